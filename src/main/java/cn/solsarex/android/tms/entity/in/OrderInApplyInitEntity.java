/*
 * Starting data for an inbound order application: one supplier, one clerk and a list of
 * warehouses. Each is read and replaced through its own getter and setter.
 */
package cn.solsarex.android.tms.entity.in;

import cn.solsarex.android.tms.entity.basic.ClerkEntity;
import cn.solsarex.android.tms.entity.basic.SupplierEntity;
import cn.solsarex.android.tms.entity.basic.WarehouseEntity;

import java.util.List;

public class OrderInApplyInitEntity {
    private SupplierEntity supplier;
    private ClerkEntity clerk;
    /**
     * Nothing creates this list, so getWarehouses returns null until setWarehouses is called.
     */
    private List<WarehouseEntity> warehouses;


    public SupplierEntity getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierEntity supplier) {
        this.supplier = supplier;
    }

    public ClerkEntity getClerk() {
        return clerk;
    }

    public void setClerk(ClerkEntity clerk) {
        this.clerk = clerk;
    }

    public List<WarehouseEntity> getWarehouses() {
        return warehouses;
    }

    public void setWarehouses(List<WarehouseEntity> warehouses) {
        this.warehouses = warehouses;
    }

}
