/*
 * One outgoing order with its type, state and status, supplier, customer, totals, note and goods.
 * Setters exist only for supplier, customer, note and goodsList, so these four are the only parts
 * a caller can fill in or replace before passing the object on. Ids, state and totals cannot be
 * changed through this class.
 */
package cn.solsarex.android.tms.entity.out;

import cn.solsarex.android.tms.entity.basic.CustomerEntity;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.basic.SupplierEntity;

import java.io.Serializable;
import java.util.List;

public class OrderOutEntity implements Serializable {
    private String id;
    private String sn;
    private Integer type;
    private Integer state;
    private String status;
    private SupplierEntity supplier;
    private CustomerEntity customer;
    private Integer amount;
    private Double weight;
    private Double volume;
    private String note;
    private String createDate;
    private List<GoodEntity> goodsList;

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public Integer getType() {
        return type;
    }

    public Integer getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public SupplierEntity getSupplier() {
        return supplier;
    }

    /**
     * Stores the reference given; null is accepted, and later reads then return null.
     */
    public void setSupplier(SupplierEntity supplier) {
        this.supplier = supplier;
    }

    public CustomerEntity getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerEntity customer) {
        this.customer = customer;
    }

    public Integer getAmount() {
        return amount;
    }

    public Double getWeight() {
        return weight;
    }

    public Double getVolume() {
        return volume;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<GoodEntity> getGoodsList() {
        return goodsList;
    }

    /**
     * Replacing goodsList does not recompute amount, weight or volume, which have no setters and
     * keep their earlier values.
     */
    public void setGoodsList(List<GoodEntity> goodsList) {
        this.goodsList = goodsList;
    }
}
