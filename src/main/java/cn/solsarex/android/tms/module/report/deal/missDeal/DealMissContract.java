/*
 * Defines the calls between the DealMiss screen and its presenter: the presenter fetches a record
 * and submits a decision with its note and picked photo files, and the view shows the details and
 * reacts to a successful submission.
 */
package cn.solsarex.android.tms.module.report.deal.missDeal;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;

import java.io.File;
import java.util.List;

public interface DealMissContract {

    interface Presenter {

        void getErrorDetail(String id);

        void checkMiss(String exceptionId, Integer state, String handlingSuggestion, List<File> photoList);
    }

    interface View extends IPageView {

        void showErrorDetail(ErrorDetailEntity entity);

        void onSuccess();
    }
}
