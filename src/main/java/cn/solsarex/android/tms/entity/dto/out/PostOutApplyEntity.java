/*
 * Outbound request filled through setters with supplier, warehouse, supplier contact, customer,
 * address, money fields, overtime flag, note and goods lines; getters exist only for type,
 * supplierId, warehouseId, supplierContactId, customerId, areaCode and poundage.
 */
package cn.solsarex.android.tms.entity.dto.out;

import cn.solsarex.android.tms.entity.dto.basic.PostProductEntity;

import java.io.Serializable;
import java.util.List;

public class PostOutApplyEntity implements Serializable {
    private Integer type;
    /**
     * sn has a setter but no getter, so once set it can be read back only through reflection or
     * serialization.
     */
    private String sn;
    private String supplierId;
    private String warehouseId;
    private String supplierContactId;
    /**
     * Supplier contact id, name and telephone have separate setters; setting the id leaves name
     * and telephone unchanged.
     */
    private String supplierContactName;
    private String supplierContactTel;
    private String customerId;
    private String areaCode;
    private String address;
    /**
     * The money fields are boxed Doubles, so an amount never set stays null and is distinct from
     * 0.0; getPoundage can return that null.
     */
    private Double cllectionMoney;
    /**
     * moneyAcceptable and overtimeWarning are boxed Integers whose codes are not defined in this
     * class; left unset they stay null.
     */
    private Integer moneyAcceptable;
    private Double freight;
    private Double poundage;
    private Integer overtimeWarning;
    private String note;
    /**
     * setGoodsList keeps the caller's list itself, so edits to it after the call change this
     * request.
     */
    private List<PostProductEntity> goodsList;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSupplierId() {
        return supplierId;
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

    public String getSupplierContactId() {
        return supplierContactId;
    }

    public void setSupplierContactId(String supplierContactId) {
        this.supplierContactId = supplierContactId;
    }

    public void setSupplierContactName(String supplierContactName) {
        this.supplierContactName = supplierContactName;
    }

    public void setSupplierContactTel(String supplierContactTel) {
        this.supplierContactTel = supplierContactTel;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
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

    public void setCllectionMoney(Double cllectionMoney) {
        this.cllectionMoney = cllectionMoney;
    }

    public void setMoneyAcceptable(Integer moneyAcceptable) {
        this.moneyAcceptable = moneyAcceptable;
    }

    public void setFreight(Double freight) {
        this.freight = freight;
    }

    public Double getPoundage() {
        return poundage;
    }

    public void setPoundage(Double poundage) {
        this.poundage = poundage;
    }

    public void setOvertimeWarning(Integer overtimeWarning) {
        this.overtimeWarning = overtimeWarning;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setGoodsList(List<PostProductEntity> goodsList) {
        this.goodsList = goodsList;
    }
}
