/*
 * Declares both sides of the pick-detail screen: the view receives the fetched order and a success
 * action, and the presenter fetches or confirms by order id.
 */
package cn.solsarex.android.tms.module.pick.detail;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.order.OrderEntity;

public interface PickDetailContract {


    interface View extends IPageView {

        void showPickDetail(OrderEntity entity);

        void saveSuccess(String action);

    }

    interface Presenter {

        void getPickDetail(String orderId);

        void comfirmPick(String orderId);
    }

}
