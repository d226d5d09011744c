/*
 * Declares the calls between the return detail screen and its presenter: the presenter loads a
 * detail by id, and the view shows it and reacts to a saved action.
 */
package cn.solsarex.android.tms.module.return_.detail;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.return_.OrderReturnEntity;

public interface ReturnDetailContract {
    interface View extends IPageView {
        void showReturnDetail(OrderReturnEntity entity);
        void saveSuccess(String action);
    }

    interface Presenter {
        void getReturnDetail(String id);
    }
}
