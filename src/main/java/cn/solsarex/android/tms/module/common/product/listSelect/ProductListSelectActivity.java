/*
 * Paged list of one supplier's goods in which a tap toggles that good in a selection list kept
 * apart from the loaded rows. onInit reads the supplier and the starting selection and hands the
 * selection to the adapter. onLoad fetches pages, onItemClick edits the selection and refreshes
 * the tapped row, and the save button sends the selection back as the result. Goods chosen on
 * earlier pages stay selected across paging and refreshes, because the selection is never rebuilt
 * from the loaded list.
 */
package cn.solsarex.android.tms.module.common.product.listSelect;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.common.ui.activity.toolbar.ListActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.common.ProductListSelectAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.model.ProductApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.util.ProductHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks goods of one supplier from the server's product list. The caller's current goods arrive in
 * intent_object_list and are kept as the selection; a tap toggles a good in it, and save returns
 * the whole new selection under the same key (request code 1203).
 */
public class ProductListSelectActivity extends ListActivity<ProductListSelectAdapter, GoodEntity> {

    private String supplierId;

    /**
     * The running selection: it starts as the caller's list, and every toggle edits it directly.
     */
    private List<GoodEntity> list_temp;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        supplierId = getIntent().getStringExtra(Constant.INTENT_SUPPLIER_ID);
        list_temp = (List<GoodEntity>) getIntent().getSerializableExtra(Constant.INTENT_OBJECT_LIST);
        // When no goods come in, the selection starts empty, so save then returns an empty list
        // rather than null.
        if (list_temp == null) {
            list_temp = new ArrayList<>();
        }
        adapter.setList_temp(list_temp);
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Sends the whole selection, including goods from other pages, not just the rows
                // tapped on this visit.
                intent.putExtra(Constant.INTENT_OBJECT_LIST, (Serializable) list_temp);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected ProductListSelectAdapter onCreateAdapter() {
        return new ProductListSelectAdapter(activity, list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // ProductHelper.isHave decides whether a good counts as selected, so a tap either removes
        // a matching good or adds this one, never both.
        if (ProductHelper.isHave(list_temp, list.get(position))) {
            ProductHelper.removeProduct(list_temp, list.get(position));
        } else {
            ProductHelper.addProduct(list_temp, list.get(position));
        }
        // Only the tapped row rebinds; a toggle leaves the other rows as they are.
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onLoad(boolean loadMore) {
        // Apart from page start, page size and supplierId, every argument is null.
        ProductApi.getProductList(listData.getPageStart(loadMore), Constant.PAGE_NUM, null, null, supplierId, null)
                .compose(this.<ListData<GoodEntity>>bindUntilDestroy())
                .subscribe(new HttpObserver<ListData<GoodEntity>>() {
                    @Override
                    protected IPageView showPageView() {
                        return ProductListSelectActivity.this;
                    }

                    @Override
                    protected void onSucceed(ListData<GoodEntity> data) {
                        onLoadSuccess(data);
                    }
                });
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_product_list_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择商品";
    }
}
