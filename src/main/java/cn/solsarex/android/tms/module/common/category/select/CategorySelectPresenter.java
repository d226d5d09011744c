/*
 * Loads categories for an id through CommonApi and hands a successful result to the bound view.
 */
package cn.solsarex.android.tms.module.common.category.select;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.CategoryEntity;
import cn.solsarex.android.tms.model.CommonApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class CategorySelectPresenter extends BasePresenter<CategorySelectContract.View> implements CategorySelectContract.Presenter{

    CategorySelectPresenter(CategorySelectContract.View view) {
        super(view);
    }

    @Override
    public void getCategoryList(String id) {
        // Only onSucceed is overridden here. The data goes to view.showCategoryList exactly as
        // received, with no copying or filtering.
        CommonApi.getCategoryList(id).subscribe(new HttpObserver<List<CategoryEntity>>() {
            @Override
            protected void onSucceed(List<CategoryEntity> data) {
                view.showCategoryList(data);
            }
        });

    }
}
