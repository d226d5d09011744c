/*
 * A named area with its child list of SummaryAreaItemEntity; getters only, so nothing here changes
 * either field.
 */
package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SummaryAreaEntity implements Serializable {
    private String name;
    /**
     * Starts as an empty ArrayList, so it is non-null after construction.
     */
    private List<SummaryAreaItemEntity> moduleSonList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public List<SummaryAreaItemEntity> getModuleSonList() {
        return moduleSonList;
    }
}
