/*
 * Defines how an order-list page and its presenter talk. The presenter loads pages by state, using
 * one of three queries chosen by the user's role, and sends confirm actions keyed by order id. The
 * view receives list pages and a notice after an action succeeds.
 */
package cn.solsarex.android.tms.module.order.list;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.order.OrderEntity;

/**
 * 接口及约束的描述
 */
public interface OrderListContract {

    interface View extends IPageView{

        /**
         * Called after a confirm action succeeds.
         */
        void saveSuccess(String msg);

        void showMyOrderList(ListData<OrderEntity> data);


    }

    interface Presenter {

        /**
         * pageStart is the paging offset, and state is the tab's state code.
         */
        void getOrderList(int pageStart, int pageSize, String state);

        void getMyOrderList(int startIndex, int pageSize, String state, String task_id);

        void getDriverLeaderOrderList(int startIndex, int pageSize, String state, String task_id);

        void confirmInput(String orderId);

        void confirmOutput(String orderId);

        void confirmArrive(String orderId);

        void confirmSign(String orderId);

        void confirmLoading(String orderId);

        void comfirmPick(String id);

        void comfirmReturn(String id);
    }
}
