// Stand-in for AMap location SDK AMapLocation (not served by any registry here): a fix of the
// stand-in client, which always succeeds.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }
}
