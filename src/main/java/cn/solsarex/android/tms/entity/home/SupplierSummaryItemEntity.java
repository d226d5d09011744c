/*
 * Supplier summary of a boxed number and a list of state tabs, both read-only and possibly null.
 */
package cn.solsarex.android.tms.entity.home;

import java.io.Serializable;
import java.util.List;

public class SupplierSummaryItemEntity implements Serializable {
    private Integer number;
    private List<DefaultSummaryItemItemEntity> moduleSonList;

    public Integer getNumber() {
        return number;
    }

    public List<DefaultSummaryItemItemEntity> getModuleSonList() {
        return moduleSonList;
    }
}
