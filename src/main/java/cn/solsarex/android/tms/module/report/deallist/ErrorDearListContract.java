/*
 * Pairs the exception list screen with its presenter: the presenter takes a page start and a page
 * size, and answers through showErrorList with the page it fetched.
 */
package cn.solsarex.android.tms.module.report.deallist;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.error.ErrorEntity;

public interface ErrorDearListContract {
    interface View extends IBaseView {
        void showErrorList(ListData<ErrorEntity> listData);
    }

    interface Presenter {
        void getErrorList(int pageStart, int pageSize);
    }
}
