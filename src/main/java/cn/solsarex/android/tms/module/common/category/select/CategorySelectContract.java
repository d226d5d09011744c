/*
 * Pairs the presenter call that loads categories for an id with the view callback that receives
 * the loaded list.
 */
package cn.solsarex.android.tms.module.common.category.select;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.CategoryEntity;

import java.util.List;

public class CategorySelectContract {

    interface Presenter {

        void getCategoryList(String id);

    }

    interface View extends IPageView{

        void showCategoryList(List<CategoryEntity> list);

    }

}
