/*
 * Bundles the transport summary: modules, route records as SummaryTaskEntity, and order exceptions
 * as SummaryErrorOrderEntity. The three lists have getters only and start null.
 */
package cn.solsarex.android.tms.entity.summary;

import java.util.List;

public class SummaryTransportEntity {
    private List<SummaryModuleEntity> moduleList;
    private List<SummaryTaskEntity> routeMapList;
    private List<SummaryErrorOrderEntity> exceptionList;

    public List<SummaryModuleEntity> getModuleList() {
        return moduleList;
    }

    public List<SummaryTaskEntity> getRouteMapList() {
        return routeMapList;
    }

    public List<SummaryErrorOrderEntity> getExceptionList() {
        return exceptionList;
    }
}
