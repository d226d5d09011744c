/*
 * One order with its ids, state and status, supplier and customer objects, totals, collection
 * money, area name, note and goods. Only orderId and is_select can be changed through setters; the
 * other values are read-only here.
 */
package cn.solsarex.android.tms.entity.order;

import cn.solsarex.android.tms.entity.basic.CustomerEntity;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.basic.SupplierEntity;

import java.io.Serializable;
import java.util.List;

public class OrderEntity implements Serializable {
    private String id;
    private String orderId;
    private Integer state;
    private String status;
    /**
     * isExceptionOrder is an Integer, not a boolean, so callers compare its value and must handle
     * null.
     */
    private Integer isExceptionOrder;
    private SupplierEntity supplier;
    private CustomerEntity customer;
    private Integer amount;
    private Double weight;
    private Double volume;
    /**
     * Held as a Double, so sums of collection money carry binary floating-point rounding.
     */
    private Double collectionMoney;
    private String virtualAreaName;
    private String note;
    private String createDate;
    private List<GoodEntity> goods;
    /**
     * is_select is a primitive boolean, so it starts false on every new object and is never null,
     * unlike the wrapper fields.
     */
    private boolean is_select;

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public Integer getIsExceptionOrder() {
        return isExceptionOrder;
    }

    public SupplierEntity getSupplier() {
        return supplier;
    }

    public CustomerEntity getCustomer() {
        return customer;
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

    public Double getCollectionMoney() {
        return collectionMoney;
    }

    public String getVirtualAreaName() {
        return virtualAreaName;
    }

    public String getNote() {
        return note;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<GoodEntity> getGoods() {
        return goods;
    }

    /**
     * getIs_select and setIs_select let code flip this flag in place without touching any other
     * field.
     */
    public boolean getIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
