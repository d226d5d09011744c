/*
 * Lets the user spread one goods line's pieces across warehouse locations and submit that split.
 * It reads the goods line, an id and a mode from its intent and shows the goods. onLoad then asks
 * the presenter for the initial locations, which come back through showLocation into the shared
 * list. That list is edited per row in a dialog or replaced as a whole by the location picker. It
 * is saved only when its piece counts add up, and the presenter's success callback hands the list
 * back to the caller.
 */
package cn.solsarex.android.tms.module.common.location.inlist;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.common.LocationInListAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInAllotItemEntity;
import cn.solsarex.android.tms.entity.location.LocationEntity;
import cn.solsarex.android.tms.entity.location.LocationInEntity;
import cn.solsarex.android.tms.entity.location.LocationListEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.location.listSelect.LocationListSelectActivity;
import cn.solsarex.android.tms.widget.LocationEditInDialog;
import cn.solsarex.android.tms.widget.TextItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明：入库选择库位列表
 */
public class LocationInActivity extends ProgressActivity implements LocationInContract.View {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_package)
    TextView tv_package;
    @BindView(R.id.tv_size)
    TextView tv_size;

    @BindView(R.id.ti_warehouse)
    TextItem ti_warehouse;
    @BindView(R.id.ti_storey)
    TextItem ti_storey;
    @BindView(R.id.ti_warehouse_location)
    TextItem ti_warehouse_location;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * The presenter gets this activity as its view, so server results come back through
     * showLocation and onSuccess.
     */
    private LocationInPresenter presenter = new LocationInPresenter(this);

    private LocationInListAdapter adapter;
    /**
     * This one list is shared by the adapter, the row dialogs, the picker request and the result
     * intent, and it is always refilled in place rather than reassigned.
     */
    private List<LocationEntity> list = new ArrayList<>();

    private String id;
    /**
     * The mode from the caller is 3 for allocation and 7 for stock-in; any other value makes both
     * loading and saving do nothing.
     */
    private int state;
    private GoodEntity goodEntity;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("intent_object_id");
        state = getIntent().getIntExtra("intent_state", 0);
        // goodEntity must be in the intent, because its fields are read right away below.
        goodEntity = (GoodEntity) getIntent().getSerializableExtra("intent_object");

        tv_name.setText(String.format("商品名称: %s", goodEntity.getName()));
        tv_package.setText(String.format("件数: %s 件", goodEntity.getAmount()));
        tv_size.setText(String.format("单位体积: %s 立方米", goodEntity.getVolume()));
        // The adapter is built here and attached in onCreate, so it must exist before that attach
        // runs.
        adapter = new LocationInListAdapter(activity, list, goodEntity.getVolume(), goodEntity.getSpecification());

        ti_warehouse_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 选择仓位
                Intent intent = new Intent(activity, LocationListSelectActivity.class);
                intent.putExtra("intent_object_id", id);
                intent.putExtra("intent_state", state);

                // The current selection goes to the picker, and its answer comes back under the
                // same key and request code 1201 in onActivityResult.
                intent.putExtra("intent_object_list", (Serializable) list);
                startActivityForResult(intent, Constant.INTENT_LOCATION_LIST_SELECT);
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                // The dialog edits the tapped entity from list directly; on its negative action
                // only that row is redrawn, so the shown values match the entity.
                final LocationEditInDialog dialog = LocationEditInDialog.newInstance(list.get(position), goodEntity.getSpecification());
                dialog.setNegativeListener(new LocationEditInDialog.NegativeListener() {
                    @Override
                    public void OnClick() {
                        adapter.notifyItemChanged(position);
                    }
                });
                dialog.show(getFragmentManager(), "dialog");
            }
        });

    }

    /**
     * Loads the initial locations by mode, keyed by the goods line id rather than the intent id.
     */
    @Override
    public void onLoad() {
        // 3：调拨，7：入库
        if (state == Constant.STATE_ORDER_IN_WAIT_ALLOT) {
            presenter.getAllotLocationInit(goodEntity.getId());
        } else if (state == Constant.STATE_ORDER_IN_WAIT_IN) {
            presenter.getInLocationInit(goodEntity.getId());
        }
    }

    @Override
    public void onSuccess() {
        // Returns the saved split to the caller under the same key the picker uses.
        Intent intent = new Intent();
        intent.putExtra("intent_object_list", (Serializable) list);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showLocation(LocationListEntity entity) {
        ti_warehouse.setContent(entity.getWarehouse());
        ti_storey.setContent(entity.getWarehouseArea());

        // The list is refilled in place so the adapter and later intents keep seeing the same list
        // object.
        list.clear();
        list.addAll(entity.getWarehouseLocationClientDTOLis());
        adapter.notifyDataSetChanged();
    }

    @Override
    public Resources.Theme getTheme() {
        // The light style is applied on every call, forcing its attributes over the activity's own
        // theme.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @OnClick(R.id.tv_save)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save: //保存
                // Adds up the pieces over all rows. For example, a goods amount of 10 with rows of
                // 4 and 6 passes, while rows of 4 and 5 stop here with a toast and nothing is
                // sent.
                Integer sum = 0;
                for (int i = 0; i < list.size(); i++) {
                    sum = sum + list.get(i).getAmount();
                }

                if(goodEntity.getAmount().intValue() != sum.intValue()){
                    ToastUtils.show("件数不齐！");
                    return;
                }

                // The request body holds the goods line id plus one entry per row with its id,
                // piece count and number.
                PostInAllotItemEntity entity = new PostInAllotItemEntity();
                entity.setDetailId(goodEntity.getId());

                List<LocationInEntity> distributionLocations = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    distributionLocations.add(new LocationInEntity(list.get(i).getId(), list.get(i).getAmount(), list.get(i).getNumber()));
                }

                entity.setDistributionLocations(distributionLocations);

                // Uses the same mode split as onLoad; the activity closes only once the presenter
                // reports success.
                if (state == Constant.STATE_ORDER_IN_WAIT_ALLOT) {
                    presenter.examineLocationList(entity);
                } else if (state == Constant.STATE_ORDER_IN_WAIT_IN) {
                    presenter.inLocationList(entity);
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancel leaves the list untouched; only an OK for request 1201 replaces it with the
        // picker's returned list.
        switch (resultCode) {
            case Activity.RESULT_CANCELED:
                return;
            case Activity.RESULT_OK:

                switch (requestCode) {
                    case Constant.INTENT_LOCATION_LIST_SELECT:
                        List<LocationEntity> temp = (List<LocationEntity>) data.getSerializableExtra("intent_object_list");
                        list.clear();
                        list.addAll(temp);
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_location_list;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择入库库位";
    }
}
