// Stand-in for AMap location SDK AMapLocationClient (not served by any registry here): no device
// position is available, so startLocation reports the position given by the system properties
// amap.stub.lat / amap.stub.lng (default 31.2304, 121.4737) once, on the main thread, unless
// stopLocation or onDestroy comes first.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private AMapLocationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        final AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.stub.lat", "31.2304")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.stub.lng", "121.4737")));
        location.setTime(System.currentTimeMillis());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
