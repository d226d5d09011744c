/*
 * Pairs the paged exception tab with its presenter: the presenter takes a page start, a page size
 * and a state filter, and returns one ListData page to showManagerErrorList.
 */
package cn.solsarex.android.tms.module.report.managerList;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.error.ErrorEntity;

public interface ManagerErrorListContract {

    interface View extends IPageView {
        void showManagerErrorList(ListData<ErrorEntity> data);
    }

    interface Presenter {
        void getManagerErrorList(int pageStart, int pageSize, String state);
    }
}
