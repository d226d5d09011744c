/*
 * Shows temporary warehouses, which arrive as plain strings, and returns the tapped one to the
 * caller as a result. Unlike the entity picker it takes no list from the Intent. Every onLoad asks
 * the presenter for the list, and the presenter delivers it through showTempWarehouseList. The
 * list field is created once and shared by the adapter, the click handler and
 * showTempWarehouseList, so its contents are replaced in place.
 */
package cn.solsarex.android.tms.module.common.warehouse.tempSelect;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.common.WarehouseTempAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class WareHouseTempSelectActivity extends ProgressActivity implements WarehouseSelectContract.View {
    private WarehouseSelectPresenter presenter;
    @BindView(R.id.rv_list) RecyclerView rv_list;

    private WarehouseTempAdapter adapter;
    /**
     * The list is created at declaration so that the adapter built in onInit already holds the
     * instance that later refills change.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        adapter = new WarehouseTempAdapter(activity, list);
        presenter = new WarehouseSelectPresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // A String is returned under the same key, "intent_object", that the entity picker
                // uses, so callers read it by that key. No cast is needed here.
                intent.putExtra("intent_object", list.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onLoad() {
        // The list is fetched on every onLoad with no empty check, and each response replaces
        // whatever is currently shown.
        presenter.getTempWarehouseList();
    }

    @Override
    public void showTempWarehouseList(List<String> resource_list) {
        // Clearing and then adding keeps the instance the adapter holds. The notify call then
        // redraws the rows from the new contents.
        this.list.clear();
        this.list.addAll(resource_list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_rv_common;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择仓库";
    }
}
