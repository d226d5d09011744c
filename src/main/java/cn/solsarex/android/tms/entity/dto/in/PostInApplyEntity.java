/*
 * Inbound request assembled through setters, carrying supplier, warehouse, contact, expected date,
 * picking type, address and a list of goods lines; only type, warehouseId, contact, estimateDate,
 * pickingType and areaCode have getters, so only those can be read back.
 */
package cn.solsarex.android.tms.entity.dto.in;

import cn.solsarex.android.tms.entity.dto.basic.PostProductEntity;

import java.io.Serializable;
import java.util.List;

public class PostInApplyEntity implements Serializable {
    private Integer type;
    private String supplierId;
    private String warehouseId;
    /**
     * contactId and contact are separate fields; contact has a getter while contactId does not.
     */
    private String contactId;
    private String contact;
    private String mobile;
    /**
     * estimateDate is plain text, so its format is whatever the caller supplies; no parsing or
     * validation happens here.
     */
    private String estimateDate;
    /**
     * pickingType is boxed, so an unset value stays null.
     */
    private Integer pickingType;
    private String areaCode;
    private String address;
    private String tel;
    private String inputNote;
    /**
     * setGoodsList stores the given list itself, not a copy, so later changes to that list show up
     * in this request.
     */
    private List<PostProductEntity> goodsList;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEstimateDate() {
        return estimateDate;
    }

    public void setEstimateDate(String estimateDate) {
        this.estimateDate = estimateDate;
    }

    public Integer getPickingType() {
        return pickingType;
    }

    public void setPickingType(Integer pickingType) {
        this.pickingType = pickingType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setInputNote(String inputNote) {
        this.inputNote = inputNote;
    }

    public void setGoodsList(List<PostProductEntity> goodsList) {
        this.goodsList = goodsList;
    }
}
