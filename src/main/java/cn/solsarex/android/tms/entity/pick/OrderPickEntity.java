package cn.solsarex.android.tms.entity.pick;

import java.io.Serializable;

public class OrderPickEntity implements Serializable {
}
