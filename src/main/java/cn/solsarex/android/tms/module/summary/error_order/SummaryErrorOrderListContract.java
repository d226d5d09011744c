/*
 * Pairs the error-order list screen with its presenter: the presenter fetches a page of error
 * orders filtered by error type, and the view receives it through showErrorOrderList.
 */
package cn.solsarex.android.tms.module.summary.error_order;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryErrorOrderEntity;

public interface SummaryErrorOrderListContract {

    interface View extends IBaseView{
        void showErrorOrderList(ListData<SummaryErrorOrderEntity> listData);
    }
    interface Presenter{
        void getErrorOrderList(int page, int pageSize, String errorType);
    }
}
