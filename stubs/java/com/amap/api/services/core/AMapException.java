// Stand-in for AMap search SDK AMapException (not served by any registry here): its result code.
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
}
