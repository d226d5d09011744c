/*
 * Turns an AMap map view into a location picker: the map centres on the device's first location
 * fix, the user drags the map beneath a marker pinned to the screen centre, and each time the
 * camera settles the centre point is reverse geocoded and reported through OnLocationListener.
 * Control runs from the single-shot location source to a camera move, from every finished camera
 * move to geoAddress and the marker bounce, and from the geocode callback to firstItem, the
 * listener and the isLocation flag. moveCamera relies on that flag, waiting for the first
 * successful lookup before jumping to caller-supplied coordinates.
 */
package cn.solsarex.android.tms.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Interpolator;

import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.module.base.HttpObserver;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class PoiMapView extends MapView {

    private final String TAG = getClass().getSimpleName();
    private AMap aMap;

    /**
     * Built from the latest successful reverse geocode and replaced on each new result.
     */
    private PoiItem firstItem;
    private GeocodeSearch geocoderSearch;
    /**
     * Camera target from the last finished camera move. geoAddress queries this point, so a camera
     * stop must have set it before geoAddress is called.
     */
    private LatLonPoint searchLatLonPoint;
    /**
     * Each of these two flags suppresses the geocode and the bounce for a single camera stop,
     * because onCameraChangeFinish resets both after every stop.
     */
    private boolean isItemClickAction;
    private boolean isInputKeySearch;
    /**
     * Created only once the map has loaded. Until then it is null, and startJumpAnimation only
     * shows a toast.
     */
    private Marker locationMarker;
    private GeocodeSearch.OnGeocodeSearchListener onGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                if (result != null && result.getRegeocodeAddress() != null
                        && result.getRegeocodeAddress().getFormatAddress() != null) {

                    RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                    String address = regeocodeAddress.getFormatAddress();
                    String township = regeocodeAddress.getTownship();
                    // The point is taken from the query that produced this result, so the
                    // reported coordinates always match the address.
                    LatLonPoint queryPoint = result.getRegeocodeQuery().getPoint();
                    firstItem = new PoiItem("regeo", queryPoint, address, township);
                    firstItem.setProvinceName(regeocodeAddress.getProvince());
                    firstItem.setCityName(regeocodeAddress.getCity());
                    firstItem.setAdName(regeocodeAddress.getDistrict());
                    Log.v(TAG, "onRegeocodeSearched: " + regeocodeAddress.getProvince() + ", " + regeocodeAddress.getCity() + ", " + regeocodeAddress.getDistrict() + ", " + township + "\n" + address);
                    if (onLocationListener != null) {
                        // Strips the province, city and district names out of the formatted
                        // address to leave the street or building part. For example, with province
                        // "Alpha", city "Beta" and district "Gamma", the address
                        // "AlphaBetaGammaRiver Road 8" becomes "River Road 8"; every occurrence of
                        // each name is removed.
                        String buildingName = firstItem.getTitle().replace(firstItem.getProvinceName(), "").replace(firstItem.getCityName(), "").replace(firstItem.getAdName(), "");
                        // Longitude is passed before latitude, matching the order of the
                        // OnLocationListener parameters.
                        onLocationListener.onLocation(regeocodeAddress.getProvince(), regeocodeAddress.getCity(), regeocodeAddress.getDistrict(), buildingName, queryPoint.getLongitude(), queryPoint.getLatitude());
                    }

                    // Marks that at least one address has been resolved. moveCamera polls this
                    // flag, and nothing in this class sets it back to false.
                    isLocation = true;

                }
            } else {
                // A non-success code only shows a toast; firstItem, the listener and isLocation
                // keep their previous state.
                ToastUtils.show("error code is " + rCode);
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult result, int rCode) {

        }
    };
    private boolean isLocation;

    public PoiMapView(Context context) {
        super(context);
        init();
    }

    public PoiMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PoiMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PoiMapView(Context context, AMapOptions options) {
        super(context, options);
        init();
    }

    /**
     * Shared by all four constructors. It runs after the superclass constructor and after the
     * field initializers, so locationSource and onGeocodeSearchListener already exist when they
     * are handed to the map and to the search object.
     */
    private void init() {
        if (aMap == null) {
            aMap = getMap();
            setUpMap();
        }
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

                // Recorded on every stop, including suppressed ones, so a later direct geoAddress
                // call uses the current centre.
                searchLatLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);

                if (!isItemClickAction && !isInputKeySearch) {
                    geoAddress();
                    startJumpAnimation();
                }
                isInputKeySearch = false;
                isItemClickAction = false;
            }
        });
        // The centre marker needs the map's projection to turn the target into a screen pixel, so
        // it is placed only after the load callback.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
            }
        });

        geocoderSearch = new GeocodeSearch(getContext());
        geocoderSearch.setOnGeocodeSearchListener(onGeocodeSearchListener);
    }

    /**
     * 响应逆地理编码
     */
    public void geoAddress() {
        // Searches within 200 metres of the point, using AMap's coordinate system. The answer
        // arrives asynchronously in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(searchLatLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter() {

        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
                .position(latLng));
        // Pinning the marker to the pixel of the camera target keeps it fixed at the screen centre
        // while the map moves under it, so the marker always sits over the point being picked.
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);

    }

    /**
     * 定义一个Marker跳动的动画
     */
    public void startJumpAnimation() {

        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = locationMarker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            // The target is 125 dp straight above the marker on screen. It is converted back to a
            // map coordinate because TranslateAnimation takes a LatLng destination.
            point.y -= UiUtils.dp2px(125);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(new Interpolator() {
                @Override

                public float getInterpolation(float input) {
                    // 模拟重加速度的interpolator
                    if (input <= 0.5) {
                        // The curve gives 0 at input 0, 0.375 at 0.25 and 0.5 at 0.5, then 0.5 -
                        // sqrt(0.1875) ≈ 0.067 at 0.75 and 0 at 1. The marker therefore rises
                        // halfway to the target, drops back and ends where it started.
                        return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                    } else {
                        return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                    }
                }
            });
//整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            locationMarker.setAnimation(animation);
            //开始动画
            locationMarker.startAnimation();

        } else {
            ToastUtils.show("screenMarker is null");
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);// 设置默认缩放按钮是否显示
        aMap.getUiSettings().setScaleControlsEnabled(true);
        aMap.setLocationSource(locationSource);// 设置定位监听
        aMap.getUiSettings().setZoomControlsEnabled(true);//显示缩放按钮
        aMap.getUiSettings().setCompassEnabled(true);//指南针
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.getUiSettings().setRotateGesturesEnabled(false);//是否允许通过手势旋转地图
        // Enabling my-location makes the map call locationSource.activate, which starts the
        // single-shot fix.
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        setupLocationStyle();
    }

    /**
     * 自定义定位蓝点图标
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.gps_point));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255));
        // 自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));
        aMap.setMyLocationStyle(myLocationStyle);
    }

    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Feeds fixes to the map's location layer. The map calls activate and deactivate, and the
     * listener it hands over is kept in mListener until deactivation.
     */
    private LocationSource locationSource = new LocationSource() {

        @Override
        public void activate(OnLocationChangedListener listener) {

            mListener = listener;
            // The client is created once and started on every activation. Single-shot mode means
            // only one fix is delivered per activation.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getContext());
                locationOption = new AMapLocationClientOption();
                locationClient.setLocationListener(aMapLocationListener);
                locationOption.setOnceLocation(true);
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationOption(locationOption);
            }
            locationClient.startLocation();

        }

        @Override
        public void deactivate() {
            mListener = null;
            // Destroying and nulling the client means the next activate builds a fresh one with
            // the same options.
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
                locationClient = null;
            }
        }
    };
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Fixes that arrive after deactivate are dropped because mListener is then null.
            if (mListener != null && aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    mListener.onLocationChanged(aMapLocation);
                    LatLng locationLatLgn = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // Moving the camera to the fix at zoom 16 ends in onCameraChangeFinish, which
                    // geocodes the new centre and bounces the marker, so the first fix also
                    // produces the first reported address.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLgn, 16));
                } else {
                    ToastUtils.show("定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    /**
     * Polls once a second on the main thread until an address has been resolved, then stops
     * polling and centres the map on the given point at zoom 16. The hosting context must
     * implement IPageView, and the subscription is bound to that page's destruction, so it also
     * ends if the page is destroyed first.
     */
    public void moveCamera(final double longitude, final double latitude) {
        final IPageView pageView = (IPageView) getContext();
        Observable.interval(1, TimeUnit.SECONDS).compose(RxHelper.<Long>ioMainThread())
                .compose(pageView.<Long>bindUntilDestroy()).subscribe(new HttpObserver<Long>() {
            @Override
            protected void onSucceed(Long data) {
                if (isLocation) {
                    dispose();
                    LatLng locationLatLgn = new LatLng(latitude, longitude);
                    // LatLng takes latitude first, so the arguments swap order here. This camera
                    // move also leads to a fresh geocode of the point.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationLatLgn, 16));
                }
            }
        });

    }

    /**
     * Receives the picked place after each successful reverse geocode; name is the formatted
     * address with the administrative names removed.
     */
    public interface OnLocationListener {
        void onLocation(String province, String city, String district, String name, Double lng, Double lat);
    }

    private OnLocationListener onLocationListener;

    /**
     * The listener is read on each geocode result, so setting it late only misses the earlier
     * results.
     */
    public void setOnLocationListener(OnLocationListener onLocationListener) {
        this.onLocationListener = onLocationListener;
    }
}
