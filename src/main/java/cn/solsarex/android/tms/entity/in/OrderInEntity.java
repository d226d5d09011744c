/*
 * Read-mostly record of one incoming-goods order with its supplier, warehouse, totals and goods.
 * Every field except goodsList has only a getter, so through this class callers can replace the
 * goods list and change nothing else. Because the numbers are wrapper types, any of them may come
 * back null and must be checked before unboxing.
 */
package cn.solsarex.android.tms.entity.in;

import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.basic.SupplierEntity;

import java.io.Serializable;
import java.util.List;

public class OrderInEntity implements Serializable {
    private String id;
    private String sn;
    private Integer type;
    /**
     * state is numeric while status is separate text; nothing here derives one from the other, so
     * the two can disagree.
     */
    private Integer state;
    private String status;
    private Integer pickingType;
    /**
     * Held as a whole SupplierEntity object, not an id, so supplier details travel with the order.
     */
    private SupplierEntity supplierEntity;
    private String warehouseName;
    private String master;
    private Integer amount;
    private Double weight;
    private Double volume;
    private String inputNote;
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

    public Integer getPickingType() {
        return pickingType;
    }

    public SupplierEntity getSupplierEntity() {
        return supplierEntity;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getMaster() {
        return master;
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

    public String getInputNote() {
        return inputNote;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<GoodEntity> getGoodsList() {
        return goodsList;
    }

    /**
     * Replaces the list reference outright; the previous list is neither merged nor copied.
     */
    public void setGoodsList(List<GoodEntity> goodsList) {
        this.goodsList = goodsList;
    }
}
