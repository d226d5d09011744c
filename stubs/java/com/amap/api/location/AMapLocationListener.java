// Stand-in for AMap location SDK AMapLocationListener (not served by any registry here).
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
