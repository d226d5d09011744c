/*
 * Keeps three query inputs (a search keyword, a category path and the supplier id from the intent)
 * and reloads from the first page whenever a keyword is submitted or a new path comes back. onLoad
 * turns these inputs into a stock query and wraps the plain list reply in a ListData so the paging
 * base class can handle it. Tapping a row ends the screen with that good as the result.
 */
package cn.solsarex.android.tms.module.common.product.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.common.ui.activity.toolbar.ListActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.common.ProductSelectAdapter;
import cn.solsarex.android.tms.entity.basic.CategoryEntity;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.model.ProductApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.module.common.category.home.CategoryHomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches a supplier's stock by name or barcode and by category path (CategoryHomeActivity), and
 * returns the tapped good under intent_object (request code 1021).
 */
public class ProductSelectActivity extends ListActivity<ProductSelectAdapter, GoodEntity> {

    private TextView tv_category;

    private String supplierId;

    /**
     * Starts empty, not null, so the first load sends an empty keyword; it changes only on a
     * search action, not on each keystroke.
     */
    private String keyword = "";

    /**
     * Holds the chosen path from the top level down, so the last entry is the deepest level.
     */
    private List<CategoryEntity> categoryList = new ArrayList<>();

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        supplierId = getIntent().getStringExtra(Constant.INTENT_SUPPLIER_ID);
        tv_category = findViewById(R.id.tv_category);
        final EditText et_search = findViewById(R.id.et_search);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions are ignored, and returning false leaves the action
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_search.getText().toString();
                    onLoad(false);
                }
                return false;
            }
        });
        tv_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CategoryHomeActivity.class);
                intent.putExtra(Constant.INTENT_OBJECT_LIST, (Serializable) categoryList);
                startActivityForResult(intent, Constant.INTENT_CATEGORY_SELECT);
            }
        });
    }

    @Override
    protected ProductSelectAdapter onCreateAdapter() {
        return new ProductSelectAdapter(activity, list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra(Constant.INTENT_OBJECT, list.get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onLoad(boolean loadMore) {
        // Kept in a final local because onSucceed runs later and must stamp the reply with the
        // page that was asked for, even if another load has started since.
        final int pageStart = listData.getPageStart(loadMore);
        // The deepest chosen level narrows the search.
        String categoryId = categoryList.isEmpty() ? null : categoryList.get(categoryList.size() - 1).getId();
        // With a two-level path, the second level's id is sent as categoryId; an empty path sends
        // null.
        ProductApi.getStockList(pageStart, Constant.PAGE_NUM, keyword, categoryId, supplierId)
                .compose(this.<List<GoodEntity>>bindUntilDestroy())
                .subscribe(new HttpObserver<List<GoodEntity>>() {
                    @Override
                    protected IPageView showPageView() {
                        return ProductSelectActivity.this;
                    }

                    @Override
                    protected void onSucceed(List<GoodEntity> goods) {
                        // The stock list is not paged by the server's envelope: a full page means
                        // there may be a next one.
                        ListData<GoodEntity> data = new ListData<>();
                        data.setPageStart(pageStart);
                        // For example, if PAGE_NUM were 20, a reply of 20 goods allows another
                        // page and a reply of 7 ends paging, while a total that is an exact
                        // multiple costs one final empty request.
                        data.setPageNext(goods.size() >= Constant.PAGE_NUM);
                        data.setList(goods);
                        onLoadSuccess(data);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == Constant.INTENT_CATEGORY_SELECT) {
            // The returned path replaces the old one entirely, so an empty list sends no category
            // id on the next load.
            categoryList = (List<CategoryEntity>) data.getSerializableExtra(Constant.INTENT_OBJECT_LIST);
            StringBuilder path = new StringBuilder();
            for (CategoryEntity entity : categoryList) {
                // The separator goes before every name but the first, so a path of Food then
                // Drinks reads Food/Drinks; an empty path shows 分类.
                path.append(path.length() > 0 ? "/" : "").append(entity.getName());
            }
            tv_category.setText(path.length() > 0 ? path.toString() : "分类");
            // A new path starts again from the first page.
            onLoad(false);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_product_select;
    }

    @Override
    protected String getToolbarTitle() {
        return "选择商品";
    }
}
