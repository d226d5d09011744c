/*
 * Summary group with a name and a list of state tabs; getModuleSonList returns the stored list
 * itself and may be null.
 */
package cn.solsarex.android.tms.entity.home;

import java.io.Serializable;
import java.util.List;

public class DefaultSummaryItemEntity implements Serializable {
    private String name;
    private List<DefaultSummaryItemItemEntity> moduleSonList;

    public String getName() {
        return name;
    }

    public List<DefaultSummaryItemItemEntity> getModuleSonList() {
        return moduleSonList;
    }
}
