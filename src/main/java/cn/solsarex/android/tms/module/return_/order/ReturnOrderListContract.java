/*
 * Pairs the return order screen with its presenter. The presenter loads order pages and confirms
 * returns. It reports back through showReturnOrderList and saveSuccess, and the view decides what
 * each success does.
 */
package cn.solsarex.android.tms.module.return_.order;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.order.OrderEntity;

public interface ReturnOrderListContract {

    interface View extends IBaseView {
        void showReturnOrderList(ListData<OrderEntity> data);

        /**
         * action names the action that succeeded; the view shows a toast only for the actions it
         * knows.
         */
        void saveSuccess(String action);
    }

    interface Presenter {
        /**
         * 获取退货单列表
         *
         * @param pageNo
         * @param pageRow
         */
        void getReturnOrderList(int pageNo, int pageRow);

        /**
         * 确认退货
         *
         * @param id
         */
        void comfirmReturn(String id);
    }
}
