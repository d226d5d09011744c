/*
 * Pairs the return-exception screen with its presenter: the presenter loads an order and submits
 * the return report, and the view receives the loaded order and the success signal.
 */
package cn.solsarex.android.tms.module.report.error.returnError;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.order.OrderEntity;

import java.io.File;
import java.util.List;

public interface ErrorReturnContract {
    interface Presenter {
        void getOrderDetail(String id);

        void returnGood(String orderId, String exceptionItem, String returnContent, String remark, List<File> files);
    }

    interface View extends IPageView {
        void showOrderDetail(OrderEntity orderEntity);

        void onSuccess();
    }
}
