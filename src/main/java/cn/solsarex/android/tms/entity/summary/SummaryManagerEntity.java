/*
 * Bundles the manager summary: the module list, two SummaryAreaEntity values (chenZhouArea and
 * otherArea), vehicle expense records and customers. There are getters only and no field
 * initializers, so any of them may be null, and unlike several of its parts this class does not
 * implement Serializable.
 */
package cn.solsarex.android.tms.entity.summary;

import java.util.List;

public class SummaryManagerEntity {
    private List<SummaryModuleEntity> moduleList;
    private SummaryAreaEntity chenZhouArea;
    private SummaryAreaEntity otherArea;
    private List<SummaryFeeEntity> vehicleExpenseList;
    private List<SummaryCustomEntity> customerList;

    public List<SummaryModuleEntity> getModuleList() {
        return moduleList;
    }

    public SummaryAreaEntity getChenZhouArea() {
        return chenZhouArea;
    }

    public SummaryAreaEntity getOtherArea() {
        return otherArea;
    }

    public List<SummaryFeeEntity> getVehicleExpenseList() {
        return vehicleExpenseList;
    }

    public List<SummaryCustomEntity> getCustomerList() {
        return customerList;
    }
}
