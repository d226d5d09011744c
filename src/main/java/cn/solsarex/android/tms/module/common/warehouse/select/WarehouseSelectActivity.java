/*
 * Shows warehouses in a RecyclerView and returns the one the user taps to the calling screen as a
 * result. A list passed in the launching Intent under "intent_object_list" is shown as given. Only
 * when that list is empty does onLoad ask the presenter to fetch warehouses, which come back
 * through showWarehouseList. The adapter, the click handler and showWarehouseList all share the
 * single list field, so it is refilled in place and never replaced.
 */
package cn.solsarex.android.tms.module.common.warehouse.select;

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
import cn.solsarex.android.tms.adapter.common.WarehouseAdapter;
import cn.solsarex.android.tms.entity.basic.WarehouseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WarehouseSelectActivity extends ProgressActivity implements WarehouseSelectContract.View {
    private WarehouseSelectPresenter presenter;
    @BindView(R.id.rv_list) RecyclerView rv_list;

    private WarehouseAdapter adapter;
    private List<WarehouseEntity> list;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        list = (List<WarehouseEntity>) getIntent().getSerializableExtra("intent_object_list");
        // A missing extra falls back to an empty list, so the adapter and the size check in onLoad
        // always have a non-null list.
        if (list == null) {
            list = new ArrayList<>();
        }

        // The adapter gets this same list object, so changing its contents and calling
        // notifyDataSetChanged is enough to update the screen.
        adapter = new WarehouseAdapter(activity, list);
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
                // Position indexes the same list the adapter shows. The cast requires
                // WarehouseEntity to be Serializable, and the picked entity goes back under the
                // key "intent_object".
                intent.putExtra("intent_object", (Serializable) list.get(position));
                // The result is set before finish so that the caller receives RESULT_OK together
                // with the entity.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onLoad() {
        // The network fetch happens only when the caller passed nothing. For example, if three
        // warehouses came in the Intent, size is 3 and no request is made.
        if (list.size() <= 0) {
            presenter.getWarehouseList();
        }
    }

    @Override
    public void showWarehouseList(List<WarehouseEntity> list) {
        // Clearing and then adding keeps the instance the adapter holds. Assigning a new list to
        // the field would leave the adapter showing the old one.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Resources.Theme getTheme() {
        // AppTheme_Light is applied with force set to true each time the theme is asked for, so
        // its attributes override the base theme's.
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
