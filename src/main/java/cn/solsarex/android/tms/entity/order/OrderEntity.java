package cn.solsarex.android.tms.entity.order;

import java.io.Serializable;

public class OrderEntity implements Serializable {
}
