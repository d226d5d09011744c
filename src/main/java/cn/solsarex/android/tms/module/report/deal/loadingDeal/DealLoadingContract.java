/*
 * Defines the calls between the DealLoading screen and its presenter: the presenter fetches a
 * record and submits a pass or reject decision, and the view shows the details and reacts to a
 * successful submission.
 */
package cn.solsarex.android.tms.module.report.deal.loadingDeal;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;

public interface DealLoadingContract {

    interface Presenter {

        void getErrorDetail(String id);

        void checkLoad(String exceptionId, Integer state, String handlingSuggestion);
    }

    interface View extends IPageView {

        void showErrorDetail(ErrorDetailEntity entity);

        void onSuccess();
    }
}
