/*
 * Customer record that mixes received-only fields with editable ones: contact, tel, areaCode,
 * areaCodeName, type and historyAmount have only getters, while id, name, contact person, address,
 * area and attribute can be overwritten through setters.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class CustomerEntity implements Serializable {
    private String id;
    private String name;
    private String contact;
    private String contactName;
    private String contactTel;
    private String tel;
    private String address;
    private String area;
    /**
     * areaCode has no setter, so setArea changes area without updating areaCode or areaCodeName.
     */
    private String areaCode;
    private String areaCodeName;
    private String attribute;
    /**
     * Integer rather than int, so an absent value reads as null; callers unboxing getType must
     * check for null first.
     */
    private Integer type;
    /**
     * Also boxed; unboxing a null historyAmount throws NullPointerException.
     */
    private Integer historyAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContact() {
        return contact;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaCodeName() {
        return areaCodeName;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public Integer getType() {
        return type;
    }

    public Integer getHistoryAmount() {
        return historyAmount;
    }
}
