/*
 * Lets the user pick products from a list passed in by the caller, and returns the chosen subset
 * as the activity result. onInit reads the full list and any earlier selection from the intent and
 * gives both to the adapter. onCreate then sets up the list view, where each tap toggles the
 * tapped product in list_temp. The save button returns list_temp under the same extra key it was
 * read from, so a caller can pass it straight back in next time.
 */
package cn.solsarex.android.tms.module.report.listSelect;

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
import cn.solsarex.android.tms.adapter.common.ProductListPriceSelectAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.ProductHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductListSelectActivity extends ProgressActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private ProductListPriceSelectAdapter adapter;
    /**
     * This empty list is replaced in onInit by whatever the intent carries under
     * intent_object_list; no default is applied there, so the caller must supply it.
     */
    private List<GoodEntity> list = new ArrayList<>();
    /**
     * Shared with the adapter and changed in place by the click handler, so the adapter sees the
     * current selection without being given a new list.
     */
    private List<GoodEntity> list_temp;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        list = (List<GoodEntity>) getIntent().getSerializableExtra("intent_object_list");
        list_temp = (List<GoodEntity>) getIntent().getSerializableExtra("intent_object_list_temp");
        // If no earlier selection was passed, start empty so that the toggle and the save button
        // never work on null.
        if(list_temp == null){
            list_temp = new ArrayList<>();
        }
        adapter = new ProductListPriceSelectAdapter(activity,list,list_temp);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("intent_object_list_temp", (Serializable) list_temp);
                setResult(RESULT_OK,intent);
                finish();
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles the selection through ProductHelper: a product it reports as
                // present in list_temp is removed, and any other product is added.
                if(ProductHelper.isHave(list_temp,list.get(position))){
                    ProductHelper.removeProduct(list_temp,list.get(position));
                }else{
                    ProductHelper.addProduct(list_temp,list.get(position));
                }
                // Only the tapped row is redrawn, which is enough to update its selected state.
                adapter.notifyItemChanged(position);
            }
        });

    }
    @Override
    public Resources.Theme getTheme() {
        // Applies the light style over the current theme every time the theme is requested; true
        // lets it override attributes that are already set.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_rv_common_list_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择商品";
    }

    @Override
    public void onLoad() {

    }
}
