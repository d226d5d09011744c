/*
 * Home summary holding a list of module entries; the list is null until setModuleList is called.
 */
package cn.solsarex.android.tms.entity.home;

import java.util.List;

public class DefaultSummaryEntity {
    private List<DefaultSummaryItemEntity> moduleList;

    public List<DefaultSummaryItemEntity> getModuleList() {
        return moduleList;
    }

    public void setModuleList(List<DefaultSummaryItemEntity> moduleList) {
        this.moduleList = moduleList;
    }
}
