/*
 * Outgoing customer data filled through setters; only areaCode and type can be read back, and the
 * other fields are write-only here.
 */
package cn.solsarex.android.tms.entity.dto.basic;

import java.io.Serializable;

public class PostCustomerEntity implements Serializable {
    private String name;
    /**
     * shopkeeper is a separate field from contactName, so both must be set to carry both values.
     */
    private String shopkeeper;
    private String contactName;
    private String contactTel;
    private String tel;
    private String areaCode;
    private String address;
    /**
     * type is boxed; leaving it unset keeps null, and getType then returns null rather than zero.
     */
    private Integer type;

    public void setName(String name) {
        this.name = name;
    }

    public void setShopkeeper(String shopkeeper) {
        this.shopkeeper = shopkeeper;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setTel(String tel) {
        this.tel = tel;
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

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
