/*
 * Carries only a location name, which can be read but never set through this class.
 */
package cn.solsarex.android.tms.entity.location;

import java.io.Serializable;

public class LocationOutEntity implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
