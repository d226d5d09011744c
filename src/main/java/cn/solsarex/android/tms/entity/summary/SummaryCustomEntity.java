package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;

public class SummaryCustomEntity implements Serializable {
}
