/*
 * Holds one storage location picked for an inbound entry: its id, name and two Integer quantities.
 * It is filled either field by field through the constructors and setters, or in one step from a
 * LocationEntity by init. It implements Serializable, so an instance can be written with Java
 * object serialization.
 */
package cn.solsarex.android.tms.entity.location;

import java.io.Serializable;

public class LocationInEntity implements Serializable {
    private String warehouseLocationId;//储位ID
    private String warehouseLocationName;//储位名称
    /**
     * Integer rather than int, so it may be null; unboxing a null value into an int throws
     * NullPointerException.
     */
    private Integer amount;//载重
    private Integer number;

    public LocationInEntity() {
    }

    /**
     * Leaves warehouseLocationName null; use init or the setter when a name is needed.
     */
    public LocationInEntity(String warehouseLocationId, Integer amount, Integer number) {
        this.warehouseLocationId = warehouseLocationId;
        this.amount = amount;
        this.number = number;
    }

    /**
     * Copies id, name, amount and number from a LocationEntity.
     */
    public static LocationInEntity init(LocationEntity locationEntity){
        // A null locationEntity throws NullPointerException at the first getter call, before
        // anything is copied.
        LocationInEntity entity = new LocationInEntity();
        entity.setWarehouseLocationId(locationEntity.getId());
        entity.setWarehouseLocationName(locationEntity.getName());
        entity.setAmount(locationEntity.getAmount());
        entity.setNumber(locationEntity.getNumber());
        return entity;
    }

    public String getWarehouseLocationId() {
        return warehouseLocationId;
    }

    public void setWarehouseLocationId(String warehouseLocationId) {
        this.warehouseLocationId = warehouseLocationId;
    }

    public String getWarehouseLocationName() {
        return warehouseLocationName;
    }

    public void setWarehouseLocationName(String warehouseLocationName) {
        this.warehouseLocationName = warehouseLocationName;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }


    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }
}
