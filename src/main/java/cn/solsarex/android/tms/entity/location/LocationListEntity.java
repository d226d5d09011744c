/*
 * Groups a list of LocationEntity items under a warehouse and a warehouse area, both kept as plain
 * strings. The setter stores the list reference it is given and the getter returns that same
 * reference, so a change made through either one is seen by the other.
 */
package cn.solsarex.android.tms.entity.location;

import java.io.Serializable;
import java.util.List;

public class LocationListEntity implements Serializable {
    private String warehouse;
    private String warehouseArea;
    /**
     * Serialization succeeds only if the list object and each element in it are serializable too.
     */
    private List<LocationEntity> warehouseLocationClientDTOLis;

    public String getWarehouse() {
        return warehouse;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public String getWarehouseArea() {
        return warehouseArea;
    }

    public void setWarehouseArea(String warehouseArea) {
        this.warehouseArea = warehouseArea;
    }

    public List<LocationEntity> getWarehouseLocationClientDTOLis() {
        return warehouseLocationClientDTOLis;
    }

    public void setWarehouseLocationClientDTOLis(List<LocationEntity> warehouseLocationClientDTOLis) {
        this.warehouseLocationClientDTOLis = warehouseLocationClientDTOLis;
    }
}
