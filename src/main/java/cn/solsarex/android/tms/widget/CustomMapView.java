/*
 * Wraps an AMap map view that locates the device once on demand, centers the map on the fix and
 * can add markers for summary entities. Every constructor calls init, which fetches the map and
 * sets up its controls, location layer and location style. The map drives the LocationSource:
 * activate creates and starts a single-shot, high-accuracy location client, and deactivate stops
 * and destroys it. Each fix reaches aMapLocationListener. A successful fix is forwarded to the
 * map's listener and moves the camera; a failed one shows its error code and message in a toast.
 */
package cn.solsarex.android.tms.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.summary.SummaryCustomEntity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class CustomMapView extends MapView {

    private final String TAG = getClass().getSimpleName();
    private AMap aMap;

    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Handed over by the map in activate and cleared in deactivate; any fix that arrives while it
     * is null is dropped.
     */
    private LocationSource.OnLocationChangedListener mListener;

    private LocationSource locationSource = new LocationSource() {
        @Override
        public void activate(OnLocationChangedListener listener) {
            mListener = listener;
            // The client is created when absent; an activation that finds one reuses it and does not start a new fix.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getContext());
                locationOption = new AMapLocationClientOption();
                locationClient.setLocationListener(aMapLocationListener);
                locationOption.setOnceLocation(true);//单次定位
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationOption(locationOption);
                locationClient.startLocation();//开始定位
            }
        }

        @Override
        public void deactivate() {
            mListener = null;
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            // Clearing the reference lets the next activate build a fresh client and locate again.
            locationClient = null;
        }
    };

    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (mListener != null && aMapLocation != null) {
                // Error code 0 means success; any other code is shown in a toast, and the camera
                // does not move.
                if (aMapLocation.getErrorCode() == 0) {
                    mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(),aMapLocation.getLongitude());
                    // Centers the map on the fix at zoom level 16.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f));
                } else {
                    ToastUtils.show("定位失败"
                            + "," + aMapLocation.getErrorCode() + ": "
                            + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    public CustomMapView(Context context) {
        super(context);
        init();
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from each constructor after the field initializers, so locationSource and
     * aMapLocationListener already exist when setUpMap hands them to the map.
     */
    private void init() {
        if (aMap == null) {
            aMap = getMap();
            setUpMap();
        }
    }

    /**
     * Latitude and longitude are parsed from the entity's strings with Double.valueOf, which
     * throws on a null or non-numeric value; aMap must already be set by init.
     */
    public void addCustomMarker(SummaryCustomEntity entity) {
        aMap.addMarker(new MarkerOptions()
                .position(new LatLng(Double.valueOf(entity.getLatitude()), Double.valueOf(entity.getLongitude())))
                .title(entity.getName())
                .infoWindowEnable(true)
                .draggable(true));
    }

    private void setUpMap() {
        // Zoom controls are turned off here and on again below; the later call wins, so they end
        // up shown.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);

        // Once the location layer is enabled below, the map calls activate and deactivate on this
        // source, which is what starts and stops locating.
        aMap.setLocationSource(locationSource);// 设置定位监听
        aMap.getUiSettings().setZoomControlsEnabled(true);
        aMap.getUiSettings().setCompassEnabled(true);
        //设置定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        //屏蔽地图旋转手势
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        // 显示定位层并可触发定位
        aMap.setMyLocationEnabled(true);

        // Applies the custom icon and the accuracy circle after the location layer is switched on.
        setupLocationStyle();
    }

    /**
     * 设置自定义定位蓝点
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255));
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }


}
