/*
 * Supplier record: id, name, tel and address are read-only, while the contact person's id, name
 * and telephone can be replaced through setters.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class SupplierEntity implements Serializable {
    private String id;
    private String name;
    private String tel;
    private String address;
    /**
     * The three contact setters are independent; setting contactId alone leaves the previous
     * contactName and contactTel in place.
     */
    private String contactId;
    private String contactName;
    private String contactTel;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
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
}
