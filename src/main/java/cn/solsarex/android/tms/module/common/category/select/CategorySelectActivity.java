/*
 * Shows a list of CategoryEntity items loaded for an id the caller passes in, and returns the one
 * the user taps. onInit reads the "intent_object_id" extra and builds the presenter and the
 * adapter. onLoad asks the presenter for the list, and its success callback refills the shared
 * list through showCategoryList. A tap puts the chosen entity in the result Intent under
 * "intent_object" with RESULT_OK and closes the screen.
 */
package cn.solsarex.android.tms.module.common.category.select;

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
import cn.solsarex.android.tms.adapter.common.CategoryAdapter;
import cn.solsarex.android.tms.entity.basic.CategoryEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategorySelectActivity extends ProgressActivity implements CategorySelectContract.View {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    private CategoryAdapter adapter;
    private CategorySelectPresenter presenter;
    /**
     * This is the same list instance handed to the adapter in onInit. It is refilled in place and
     * never reassigned, so the adapter sees the new rows.
     */
    private List<CategoryEntity> list = new ArrayList<>();

    private String id;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // This is null when the caller sent no such extra, and it is passed on unchanged to
        // getCategoryList.
        id = getIntent().getStringExtra("intent_object_id");
        presenter = new CategorySelectPresenter(this);
        adapter = new CategoryAdapter(activity, list);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // rv_list and adapter are only assigned in onInit, so onInit must already have run by this
        // point.
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The cast needs CategoryEntity to be Serializable, or it throws
                // ClassCastException. position indexes the same list the adapter shows.
                intent.putExtra("intent_object", (Serializable) list.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public void onLoad() {
        presenter.getCategoryList(id);
    }

    @Override
    public void showCategoryList(List<CategoryEntity> list) {
        // A null argument would make addAll throw after the clear, leaving the list empty.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
    @Override
    protected int getContentResId() {
        return R.layout.activity_category_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择分类";
    }
}
