package cn.solsarex.android.tms.entity.home;

import java.io.Serializable;

public class SupplierSummaryItemEntity implements Serializable {
}
