/*
 * Pairs the exception report form with its presenter: the presenter loads an order's detail and
 * submits the report with a type code, a note and photo files, while the view receives the order
 * through showOrderDetail and a completion call through onSuccess.
 */
package cn.solsarex.android.tms.module.report.error.loadingError;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.order.OrderEntity;

import java.io.File;
import java.util.List;

public interface ErrorLoadingContract {
    interface Presenter{
        void getOrderDetail(String orderId);

        void loadGood(String orderId, String type,String note,List<File> fileList);
    }

    interface View extends IPageView{
        void showOrderDetail(OrderEntity orderEntity);

        void onSuccess();
    }
}
