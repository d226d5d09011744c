/*
 * Pairs the manager summary screen with its presenter: getManagerSummary starts one load, and its
 * result returns through showManagerSummary.
 */
package cn.solsarex.android.tms.module.summary.manager;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.summary.SummaryManagerEntity;

public interface SummaryManagerContract {
    interface View extends IBaseView {
        void showManagerSummary(SummaryManagerEntity entity);
    }

    interface Presenter {
        void getManagerSummary();
    }
}
