/*
 * Return request with a getter and a setter for each of supplier, customer, address, note and
 * returnGoods, so every field can be both written and read.
 */
package cn.solsarex.android.tms.entity.dto.return_;

import java.io.Serializable;

public class PostReturnApplyEntity implements Serializable {
    private String supplierId;
    private String customerId;
    private String address;
    private String note;
    /**
     * returnGoods is a single String rather than a list, so the goods travel as one text value
     * that this class neither builds nor parses.
     */
    private String returnGoods;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getReturnGoods() {
        return returnGoods;
    }

    public void setReturnGoods(String returnGoods) {
        this.returnGoods = returnGoods;
    }
}
