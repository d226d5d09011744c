// Stand-in for AMap search SDK GeocodeSearch (not served by any registry here): AMap's servers
// cannot be reached, so a reverse geocode answers with the coordinates as the formatted address
// ("lat,lng" with 6 decimals) and the province, city and district of the small table below (empty
// outside it), on the main thread with code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    /** The districts that the seed's customers lie in, each as a box: south, west, north, east. */
    private static final double[][] BOUNDS = {{25.50, 112.60, 25.95, 113.03}, {25.40, 113.03, 26.05, 113.40},
            {28.13, 112.96, 28.24, 113.10}};
    private static final String[][] NAMES = {{"湖南省", "郴州市", "北湖区"}, {"湖南省", "郴州市", "苏仙区"},
            {"湖南省", "长沙市", "芙蓉区"}};

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        String[] names = {"", "", ""};
        for (int i = 0; i < BOUNDS.length; i++) {
            if (point.getLatitude() >= BOUNDS[i][0] && point.getLongitude() >= BOUNDS[i][1]
                    && point.getLatitude() < BOUNDS[i][2] && point.getLongitude() < BOUNDS[i][3]) {
                names = NAMES[i];
                break;
            }
        }
        final RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(
                String.format(Locale.US, "%.6f,%.6f", point.getLatitude(), point.getLongitude()), names[0], names[1], names[2]));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
