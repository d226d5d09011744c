/*
 * Driver record whose name can be changed and also serves as toString, so renaming changes the
 * text shown for it.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class DriverEntity implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The text a list dialog shows for it. */
    @Override
    public String toString() {
        return name;
    }
}
