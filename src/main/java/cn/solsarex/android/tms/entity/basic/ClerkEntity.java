/*
 * Contact person record with id, name and telephone, all read-only here since the class declares
 * no constructor or setters.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class ClerkEntity implements Serializable {
    private String contactId;
    private String contactName;
    private String contactTel;

    public String getContactId() {
        return contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactTel() {
        return contactTel;
    }
}
