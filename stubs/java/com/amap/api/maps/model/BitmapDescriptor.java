// Stand-in for AMap 3D map SDK BitmapDescriptor (not served by any registry here): the stand-in
// map draws no icons, so it carries nothing.
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
