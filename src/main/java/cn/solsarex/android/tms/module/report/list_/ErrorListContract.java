/*
 * Pairs the screen that shows one object's exceptions with the presenter that fetches them by id;
 * the view also takes the page-state calls of IPageView.
 */
package cn.solsarex.android.tms.module.report.list_;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.error.ErrorEntity;

import java.util.List;

public interface ErrorListContract {

    interface View extends IPageView {
        void showErrorList(List<ErrorEntity> data);
    }

    interface Presenter {
        void getErrorList(String id);
    }
}
