package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class CustomerEntity implements Serializable {
}
