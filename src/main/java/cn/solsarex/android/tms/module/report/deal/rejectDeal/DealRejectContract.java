/*
 * Declares both sides of the exception handling screen: the view shows a loaded detail and reacts
 * to a finished submission, and the presenter loads by id and submits a review.
 */
package cn.solsarex.android.tms.module.report.deal.rejectDeal;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;

import java.io.File;
import java.util.List;

public interface DealRejectContract {
    interface View extends IPageView {
        void showErrorDetail(ErrorDetailEntity entity);

        void onSuccess();
    }

    interface Presenter {
        void getErrorDetail(String id);

        void checkReject(String id, Integer checkStatus, String processRemark, List<File> files);
    }
}
