package cn.solsarex.android.tms.entity.in;

import java.io.Serializable;

public class DateInEntity implements Serializable {
}
