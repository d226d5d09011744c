/*
 * Mutable holder for one dated batch line keyed by detailId. productionDate stays as text, and
 * both counts are Integer, so an unset count is null rather than zero. Setters store values as
 * given, with no checks and no values derived.
 */
package cn.solsarex.android.tms.entity.in;

import java.io.Serializable;

/**
 * One production date batch of a received goods; number counts small units.
 */
public class DateInEntity implements Serializable {
    private String detailId;
    private String productionDate;
    private Integer amount;
    private Integer number;

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getProductionDate() {
        return productionDate;
    }

    public void setProductionDate(String productionDate) {
        this.productionDate = productionDate;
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
