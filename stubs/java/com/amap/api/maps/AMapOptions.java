// Stand-in for AMap 3D map SDK AMapOptions (not served by any registry here): no option is read.
package com.amap.api.maps;

public class AMapOptions {
}
