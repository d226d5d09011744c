/*
 * Read-only route record that links a driver's name, phone and identity to a routeMap string; all
 * four are Strings with no setters, so unset fields read as null.
 */
package cn.solsarex.android.tms.entity.summary;

import java.io.Serializable;

public class SummaryTaskEntity implements Serializable {
    private String driverName;
    private String driverPhone;
    private String identity;
    private String routeMap;

    public String getRouteMap() {
        return routeMap;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getIdentity() {
        return identity;
    }
}
