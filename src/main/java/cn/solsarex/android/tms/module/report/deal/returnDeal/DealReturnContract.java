/*
 * Declares the screen's two sides: the view shows a fetched detail and reacts to a successful
 * submit, and the presenter fetches by id and submits a review.
 */
package cn.solsarex.android.tms.module.report.deal.returnDeal;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;

import java.io.File;
import java.util.List;

public interface DealReturnContract {

    interface View extends IPageView {

        void showErrorDetail(ErrorDetailEntity entity);

        void onSuccess();
    }

    interface Presenter {

        void getErrorDetail(String id);

        void checkReturn(String id, Integer state, String note, List<File> files);
    }

}
