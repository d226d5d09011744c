/*
 * A named group that holds its child SummaryModuleItemEntity rows, each a name with a count;
 * neither field has a setter.
 */
package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;
import java.util.List;

public class SummaryModuleEntity implements Serializable {
    private String name;
    private List<SummaryModuleItemEntity> moduleSonList;

    public String getName() {
        return name;
    }

    public List<SummaryModuleItemEntity> getModuleSonList() {
        return moduleSonList;
    }
}
