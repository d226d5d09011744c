package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;

public class SummaryAreaItemEntity implements Serializable {
}
