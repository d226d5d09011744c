/*
 * One pick summary row: a name, an Integer amount, and start and end dates kept as text, so any
 * date ordering or range check is left to callers.
 */
package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;

public class SummaryPickEntity implements Serializable {
    private String name;
    private Integer amount;
    private String startDate;
    private String endDate;

    public String getName() {
        return name;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
