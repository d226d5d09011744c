/*
 * Shows the storage locations of one object and lets the user toggle any number of them, then
 * returns the chosen ones to the caller. The launching intent supplies an id, a state code and an
 * optional preselected list. onLoad picks a presenter call from the state, and the presenter sends
 * the result back through showLocation. Item taps add or remove entries in list_temp, which is
 * also given to the adapter. Save returns list_temp under the same extra key it arrived in.
 */
package cn.solsarex.android.tms.module.common.location.listSelect;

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

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.common.LocationListSelectAdapter;
import cn.solsarex.android.tms.entity.location.LocationEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.LocationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 支持多选的列表选择页
 */
public class LocationListSelectActivity extends ProgressActivity implements LocationListSelectContract.View {

    private LocationListSelectPresenter presenter = new LocationListSelectPresenter(this);

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.tv_save)
    TextView tv_save;

    private LocationListSelectAdapter adapter;
    private List<LocationEntity> list = new ArrayList<>();      //列表数据
    /**
     * Current selection. It starts as the caller's list, or as an empty list when none was passed,
     * and item taps edit it in place.
     */
    private List<LocationEntity> list_temp;        //需要显示选中的对象

    private String id;
    /**
     * Decides which list onLoad fetches; it defaults to 0 when the extra is absent, and 0 matches
     * no branch.
     */
    private int state;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("intent_object_id");
        state = getIntent().getIntExtra("intent_state", 0);
        //默认选中的库位列表
        list_temp = (List<LocationEntity>) getIntent().getSerializableExtra("intent_object_list");
        if (list_temp == null) list_temp = new ArrayList<>();

        adapter = new LocationListSelectAdapter(activity, list, list_temp);

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection blocks saving with a toast and keeps the page open.
                if (list_temp.size() <= 0) {
                    ToastUtils.show("请选择所属库位！");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("intent_object_list", (Serializable) list_temp);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on onInit having run inside super.onCreate, because rv_list and adapter are
        // only assigned there.
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap toggles membership: a location already in list_temp is removed,
                // otherwise it is added, and only that row is refreshed.
                if (LocationHelper.isHave(list_temp,list.get(position))) {//已经存在,移除
                    LocationHelper.removeLocation(list_temp,list.get(position));
                } else {//不存在,增加
                    LocationHelper.addLocation(list_temp,list.get(position));
                }
                adapter.notifyItemChanged(position);
            }
        });

    }

    @Override
    public void onLoad() {
        // Only states 3 and 7 load data; for example a state of 0 (no extra) sends no request, and
        // the list stays empty.
        if (state == Constant.STATE_ORDER_IN_WAIT_ALLOT) {       //调拨
            presenter.getAllotLocationList(id);
        } else if (state == Constant.STATE_ORDER_IN_WAIT_IN) {   //入库
            presenter.getInLocationList(id);
        }
    }

    @Override
    public Resources.Theme getTheme() {
        // The light style is applied on top of the base theme every time the theme is requested.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    //显示库位数据
    @Override
    public void showLocation(List<LocationEntity> list) {
        // Refills the same list object that was given to the adapter rather than assigning a new
        // one, so item taps read the rows that were just loaded.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_location_list_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择库位";
    }

}
