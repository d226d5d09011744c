// Stand-in for AMap 3D map SDK BitmapDescriptorFactory (not served by any registry here).
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    public static final float HUE_AZURE = 210.0f;

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }
}
