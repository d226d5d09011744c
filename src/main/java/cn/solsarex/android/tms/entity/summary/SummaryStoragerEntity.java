/*
 * Bundles the storage-side summary of modules, pick entries and location levels; all three lists
 * start null, have getters only, and the class is not Serializable.
 */
package cn.solsarex.android.tms.entity.summary;

import java.util.List;

public class SummaryStoragerEntity {
    private List<SummaryModuleEntity> moduleList;
    private List<SummaryPickEntity> pickList;
    private List<SummaryLevelEntity> locationList;

    public List<SummaryModuleEntity> getModuleList() {
        return moduleList;
    }

    public List<SummaryLevelEntity> getLocationList() {
        return locationList;
    }

    public List<SummaryPickEntity> getPickList() {
        return pickList;
    }
}
