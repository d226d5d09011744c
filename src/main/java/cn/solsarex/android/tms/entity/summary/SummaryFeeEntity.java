/*
 * Read-only vehicle expense record whose values, the expense amount included, are all Strings with
 * getters only, so any arithmetic on expense needs parsing first.
 */
package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;

public class SummaryFeeEntity implements Serializable {
    private String name;
    private String expense;
    private String driver;
    private String identity;
    private String createDate;

    public String getName() {
        return name;
    }

    public String getExpense() {
        return expense;
    }

    public String getDriver() {
        return driver;
    }

    public String getIdentity() {
        return identity;
    }

    public String getCreateDate() {
        return createDate;
    }
}
