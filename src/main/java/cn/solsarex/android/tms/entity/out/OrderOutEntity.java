package cn.solsarex.android.tms.entity.out;

import java.io.Serializable;

public class OrderOutEntity implements Serializable {
}
