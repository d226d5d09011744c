/*
 * Shows a form for filling in a customer's shop details on an order: name, area, address, phone
 * and photos, placed on a location map. The order and customer ids and a name arrive as extras
 * from start(). onLoad asks the presenter for the stored record, and showData copies it into the
 * form. Location callbacks from the map then overwrite the area and coordinates in the same
 * entity. Saving copies the edited text fields into that entity and hands it to the presenter with
 * the picked photos.
 */
package cn.solsarex.android.tms.module.order.info;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.entity.basic.MoreMessageEntity;
import cn.solsarex.android.tms.util.PermissionHelper;
import cn.solsarex.android.tms.widget.PoiMapView;

public class InfoCompletionActivity extends ProgressActivity implements InfoCompletionContract.View {

    /**
     * Kept so initMap, which runs later from the permission callback, can pass the original state
     * to mapView.onCreate.
     */
    private Bundle savedInstanceState;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        // Prefills the shop field with name, the value onInit reads from the "name" extra.
        // showData later replaces it with the loaded name.
        et_shop.setText(name);
    }

    @Override
    public Resources.Theme getTheme() {
        // Forces the light style onto the theme, with overwrite set to true, every time the theme
        // is requested.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @BindView(R.id.map)
    PoiMapView mapView;
    @BindView(R.id.et_shop)
    EditText et_shop;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.btn_save)
    AppCompatButton btn_save;


    /**
     * Holds both the newly picked local files and the URLs of photos already loaded. requestSave
     * passes the two separately.
     */
    private PickerAdapter pickerAdapter = new PickerAdapter();

    private String orderId;
    private String customerId;
    private String name;
    /**
     * The extra keys here must match the ones onInit reads back.
     */
    public static void start(Activity activity, String orderId,String customerId,String name) {
        Intent intent = new Intent(activity, InfoCompletionActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("customerId", customerId);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    private InfoCompletionPresenter presenter = new InfoCompletionPresenter(this);

    /**
     * Starts empty so location callbacks that arrive before data loads still have an object to
     * write into. showData replaces it with a new object.
     */
    private MoreMessageEntity entity = new MoreMessageEntity();

    @Override
    protected String getToolbarTitle() {
        return "信息补全";
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {

        ButterKnife.bind(this);

        orderId = getIntent().getStringExtra("orderId");
        customerId = getIntent().getStringExtra("customerId");
        name = getIntent().getStringExtra("name");

        // The map is set up only once location permission is granted. Without it, the map never
        // gets onCreate and never reports a location.
        PermissionHelper.requestLocation(activity, new PermissionHelper.OnRequestListener() {
            @Override
            public void onGranted() {
                initMap();
            }
        });
        // Picked photos are shown in a three-column grid.
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo.setAdapter(pickerAdapter);
    }

    private void initMap() {
        mapView.onCreate(savedInstanceState);
        mapView.setOnLocationListener(new PoiMapView.OnLocationListener() {
            @Override
            public void onLocation(String province, String city, String district, String street, Double longitude, Double latitude) {
                entity.setProvince(province);
                entity.setCity(city);
                entity.setDistrict(district);
                entity.setLongitude(longitude);
                entity.setLatitude(latitude);
                // The three parts are joined with no separator, so "A", "B" and "C" display as
                // "ABC". A null part shows as "null".
                tv_area.setText(String.format("%1$s%2$s%3$s",
                        entity.getProvince(),
                        entity.getCity(),
                        entity.getDistrict()));
            }
        });
    }

    @Override
    public void onLoad() {
        // Fetches the stored record for this order and customer. The result arrives in showData.
        presenter.requestData(orderId,customerId);
    }

    @Override
    public void showData(MoreMessageEntity entity) {
        // Replaces the whole entity, so any area or coordinates a location callback wrote earlier
        // are dropped. The ids are then set again so that a later save targets this order and
        // customer.
        this.entity = entity;
        this.entity.setOrderId(orderId);
        this.entity.setCustomerId(customerId);
        et_shop.setText(entity.getName());
        tv_area.setText(String.format("%1$s%2$s%3$s", entity.getProvince(), entity.getCity(), entity.getDistrict()));
        et_address.setText(entity.getAddress());
        et_tel.setText(entity.getTel());
        pickerAdapter.addNewData(entity.getPhotoUrls());
        // Coordinates of (0, 0) are treated as "no position", and the camera moves only when at
        // least one of them is non-zero.
        if (entity.getLongitude() != 0 || entity.getLatitude() != 0){
            mapView.moveCamera(entity.getLongitude(),entity.getLatitude());
        }

    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_order_custom_info;
    }

    @OnClick({R.id.btn_save})
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {

            // A record in state "2" cannot be submitted again. Any other state, including an empty
            // or null one, goes on to save.
            if (!TextUtils.isEmpty(entity.getState()) && entity.getState().equals("2")) {
                ToastUtils.show("该信息未审核通过，请勿重复提交！");
                return;
            }

            requestSave();
        }
    }

    private void requestSave() {
        // Only the name, address and phone come from the text fields. Area and coordinates are
        // already in the entity, set by showData or the location callback.
        entity.setName(et_shop.getText().toString());
        entity.setAddress(et_address.getText().toString());
        entity.setTel(et_tel.getText().toString());
        presenter.requestSave(entity, pickerAdapter.getFileList(),pickerAdapter.getImgUrlsStr());
    }
}
