/*
 * Editable customer detail record for one order: name, phone, province, city, district, address
 * and coordinates have setters, while photoUrls and state are only read.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

/**
 * 补充信息 of an order's customer; photoUrls is a comma separated list.
 */
public class MoreMessageEntity implements Serializable {
    /**
     * orderId and customerId tie the details to an order and a customer, and both can be
     * reassigned.
     */
    private String orderId;
    private String customerId;
    private String name;
    private String tel;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Primitive doubles, so unset coordinates read as 0.0 rather than null and cannot be told
     * apart from a real zero.
     */
    private double longitude;
    private double latitude;
    /**
     * No setter exists, so the photo URLs stay as received; splitting the text is left to callers.
     */
    private String photoUrls;
    /**
     * state is text, not a number, and is read-only here.
     */
    private String state;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getPhotoUrls() {
        return photoUrls;
    }

    public String getState() {
        return state;
    }
}
