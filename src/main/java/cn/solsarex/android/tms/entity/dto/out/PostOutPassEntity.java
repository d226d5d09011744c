/*
 * Outbound pass request built only through setters: order id, supplier contact, customer, address,
 * note and a list of line items, with no getters to read them back.
 */
package cn.solsarex.android.tms.entity.dto.out;

import java.io.Serializable;
import java.util.List;

public class PostOutPassEntity implements Serializable {
    private String stockOutputId;
    private String supplierContactId;
    private String customerId;
    private String address;
    private String note;
    /**
     * setList stores the caller's list by reference, not as a copy.
     */
    private List<PostOutPassItemEntity> list;

    public void setStockOutputId(String stockOutputId) {
        this.stockOutputId = stockOutputId;
    }

    public void setSupplierContactId(String supplierContactId) {
        this.supplierContactId = supplierContactId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setList(List<PostOutPassItemEntity> list) {
        this.list = list;
    }
}
