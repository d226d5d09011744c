package cn.solsarex.android.tms.entity.home;

import java.io.Serializable;

public class DefaultSummaryItemEntity implements Serializable {
}
