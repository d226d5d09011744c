/*
 * Lets the user build a list of goods and pass it back to the caller. It takes a supplier id and
 * an optional starting list from the intent, appends goods picked in ProductSelectActivity, edits
 * single entries in ProductOutPassDetailActivity and deletes entries from their row buttons.
 * list_temp is the one list shared by the adapter, the click handlers and onActivityResult, so
 * every change is made on it and followed by notifyDataSetChanged. Saving is refused while any
 * entry has a quantity of zero or less.
 */
package cn.solsarex.android.tms.module.common.product.list;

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
import cn.solsarex.android.tms.adapter.common.ProductListOutPassAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.product.select.ProductSelectActivity;
import cn.solsarex.android.tms.widget.TextItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductOutPassListActivity extends ProgressActivity {

    @BindView(R.id.ti_product)
    TextItem ti_product;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private ProductListOutPassAdapter mAdapter;
    /**
     * Starts as the list passed in the intent, or as an empty list; it is the same object given to
     * the adapter and returned on save.
     */
    private List<GoodEntity> list_temp;
    /**
     * Row index saved by the item click and read when request 1001 returns.
     */
    private int position;
    private String supplierId;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        supplierId = getIntent().getStringExtra("intent_supplier_id");
        list_temp = (List<GoodEntity>) getIntent().getSerializableExtra("intent_object_list");
        if (list_temp == null) {
            list_temp = new ArrayList<>();
        }

        mAdapter = new ProductListOutPassAdapter(activity, list_temp);

        ti_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductSelectActivity.class);
                intent.putExtra("intent_supplier_id", supplierId);
                // Request code 1021 makes onActivityResult append the picked good instead of
                // replacing a row.
                startActivityForResult(intent, Constant.INTENT_PRODUCT_SELECT);
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean bResult = true;
                // Every entry is checked, and one number at or below zero blocks saving. For
                // example, numbers 3 and 0 give a toast and the screen stays open. An empty list
                // passes, and an empty list is returned.
                for (int i = 0; i < list_temp.size(); i++) {
                    if (list_temp.get(i).getNumber().intValue() <= 0) {
                        bResult = false;
                    }
                }
                if (bResult) {
                    Intent intent = new Intent();
                    intent.putExtra("intent_object_list", (Serializable) list_temp);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show("商品数量不为能0");
                }
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rv_list and mAdapter are set only in onInit, so onInit must have run within
        // super.onCreate before these lines.
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductOutPassListActivity.this.position = position;
                Intent intent = new Intent(activity, ProductOutPassDetailActivity.class);
                intent.putExtra("intent_object", (Serializable) list_temp.get(position));
                startActivityForResult(intent, Constant.INTENT_DETAIL);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.iv_delete) {
                    list_temp.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public Resources.Theme getTheme() {
        // The light style is applied with force set to true each time the theme is requested, so
        // its attributes override those already on the theme.
        super.getTheme().applyStyle(R.style.AppTheme_Light,true);
        return super.getTheme();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results leave the list untouched; data is read only after RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Constant.INTENT_DETAIL:
                GoodEntity entity = (GoodEntity) data.getSerializableExtra("intent_object");
                // Swaps in the edited copy as a whole entry at the saved position. For example,
                // editing row 2 of 5 replaces element 2 and keeps the size at 5.
                list_temp.set(position, entity);
                mAdapter.notifyDataSetChanged();
                break;
            case Constant.INTENT_PRODUCT_SELECT:
                GoodEntity picked = (GoodEntity) data.getSerializableExtra("intent_object");
                // Picked goods go to the end of the list; nothing stops the same good from being
                // added twice.
                list_temp.add(picked);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onLoad() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_product_in_list;
    }

    @Override
    protected String getToolbarTitle() {
        return "货物信息";
    }
}
