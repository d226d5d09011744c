/*
 * Defines the contract between the inbound-order list tab and its presenter: paged loading by
 * state, the in and examine actions, and saveSuccess to report a finished action.
 */
package cn.solsarex.android.tms.module.in.list;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.in.OrderInEntity;

public class InListContract {
    interface View extends IPageView {
        void showOrderInList(ListData<OrderInEntity> data);
        void saveSuccess(String action);
    }

    interface Presenter {
        void requestOrderInList(int page, int pageSize, int state);
        void in(String id);
        void examineIn(String id);
    }
}
