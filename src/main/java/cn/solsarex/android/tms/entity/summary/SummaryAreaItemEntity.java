/*
 * One name with an Integer count for an area summary; both values are read-only, and the count may
 * be null.
 */
package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;

public class SummaryAreaItemEntity implements Serializable {
    private String name;
    private Integer number;

    public String getName() {
        return name;
    }

    public Integer getNumber() {
        return number;
    }
}
