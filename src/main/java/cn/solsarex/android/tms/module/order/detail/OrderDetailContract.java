/*
 * Declares the two sides of the order detail screen: a presenter that loads an order and sends
 * seven confirm steps, and a view that shows the order and learns which step succeeded.
 */
package cn.solsarex.android.tms.module.order.detail;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.order.OrderEntity;

public interface OrderDetailContract {

  interface View extends IPageView {

    void showOrderDetail(OrderEntity order);

    void saveSuccess(String action);

  }

  interface Presenter {

    void getOrderDetail(String orderId);

    void confirmInput(String warehouse, String id);

    void confirmOutput(String id);

    void confirmLoading(String id);

    void confirmSign(String id);

    void comfirmReturn(String orderId);

    void confirmArrive(String id);

    void comfirmPick(String orderId);
  }

}
