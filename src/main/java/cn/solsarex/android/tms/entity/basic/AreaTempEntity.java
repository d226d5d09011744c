/*
 * Area record keyed by code whose name can be replaced through setName while code stays as
 * received.
 */
package cn.solsarex.android.tms.entity.basic;

import java.io.Serializable;

public class AreaTempEntity implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
