/*
 * Read-only exception detail for an order: item name, secondary item code, note, handling
 * suggestion, a definition flag, old and new amounts, two photo URLs and the affected goods.
 */
package cn.solsarex.android.tms.entity.error;

import cn.solsarex.android.tms.entity.basic.GoodEntity;

import java.io.Serializable;
import java.util.List;

public class ErrorDetailEntity implements Serializable {
    private String orderId;
    private String exceptionItemName;
    /**
     * exceptionSecItem, isDefined and the two money fields are boxed, so each may be null when
     * absent and must be checked before unboxing.
     */
    private Integer exceptionSecItem;
    private String exceptionNote;
    private String handlingSuggestion;
    private Integer isDefined;
    private Double oldMoney;
    private Double newMoney;
    private String photoUrl;
    private String supplierPhotoUrl;
    private List<GoodEntity> goods;

    public String getOrderId() {
        return orderId;
    }

    public String getExceptionItemName() {
        return exceptionItemName;
    }

    public Integer getExceptionSecItem() {
        return exceptionSecItem;
    }

    public String getExceptionNote() {
        return exceptionNote;
    }

    public String getHandlingSuggestion() {
        return handlingSuggestion;
    }

    public Integer getIsDefined() {
        return isDefined;
    }

    public Double getOldMoney() {
        return oldMoney;
    }

    public Double getNewMoney() {
        return newMoney;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getSupplierPhotoUrl() {
        return supplierPhotoUrl;
    }

    public List<GoodEntity> getGoods() {
        // getGoods returns the stored list itself, not a copy, and may be null.
        return goods;
    }
}
