/*
 * Car record with an id and an identity; toString returns identity, so a null identity gives null
 * display text.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class CarEntity implements Serializable {
    private String id;
    private String identity;

    public String getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /** The text a list dialog shows for it. */
    @Override
    public String toString() {
        return identity;
    }
}
