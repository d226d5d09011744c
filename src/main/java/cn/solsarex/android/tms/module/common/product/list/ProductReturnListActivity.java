/*
 * Edits a list of goods being returned and hands it back to the caller. The starting list and
 * supplier id come from the intent. The whole current list is sent to ProductListSelectActivity,
 * and its result replaces the list, while single rows are edited in ProductReturnDetailActivity
 * and deleted from their row buttons. Unlike the out-pass list, saving does no quantity check.
 * list_temp is shared with the adapter, so it is changed in place and followed by
 * notifyDataSetChanged.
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
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.common.ProductListReturnAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.product.detail.ProductReturnDetailActivity;
import cn.solsarex.android.tms.module.common.product.listSelect.ProductListSelectActivity;
import cn.solsarex.android.tms.widget.TextItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductReturnListActivity extends ProgressActivity {

    @BindView(R.id.ti_product)
    TextItem ti_product;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private ProductListReturnAdapter mAdapter;
    /**
     * Stays the same object for the activity's life, even when request 1203 replaces its contents,
     * so it remains the instance passed to the adapter's constructor.
     */
    private List<GoodEntity> list_temp;
    /**
     * Row index saved on item click and used when request 1001 returns.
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

        mAdapter = new ProductListReturnAdapter(activity, list_temp);

        ti_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductListSelectActivity.class);
                intent.putExtra("intent_supplier_id", supplierId);
                // The full current list goes out with the request, so the 1203 result is treated
                // as the complete new list, not an addition.
                intent.putExtra("intent_object_list", (Serializable) list_temp);
                startActivityForResult(intent, Constant.INTENT_PRODUCT_LIST_SELECT);
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries are returned as they are, whatever their quantity.
                Intent intent = new Intent();
                intent.putExtra("intent_object_list", (Serializable) list_temp);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rv_list and mAdapter come from onInit, which must therefore have run within
        // super.onCreate.
        rv_list.setLayoutManager(new LinearLayoutManager(activity));
        rv_list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductReturnListActivity.this.position = position;
                Intent intent = new Intent(activity, ProductReturnDetailActivity.class);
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
        // The light style is applied with force set to true on every theme request, so its
        // attributes override the existing ones.
        super.getTheme().applyStyle(R.style.AppTheme_Light,true);
        return super.getTheme();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Constant.INTENT_DETAIL:
                GoodEntity entity = (GoodEntity) data.getSerializableExtra("intent_object");
                // Only amount, number and return price are copied onto the existing entry, so
                // everything else it held stays unchanged.
                GoodEntity row = list_temp.get(position);
                row.setAmount(entity.getAmount());
                row.setNumber(entity.getNumber());
                row.setReturnPrice(entity.getReturnPrice());
                mAdapter.notifyDataSetChanged();
                break;
            case Constant.INTENT_PRODUCT_LIST_SELECT:
                List<GoodEntity> list_return = (List<GoodEntity>) data.getSerializableExtra("intent_object_list");
                // Clearing and refilling keeps list_temp the same object instead of assigning the
                // returned list; an empty result empties the screen.
                list_temp.clear();
                list_temp.addAll(list_return);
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
