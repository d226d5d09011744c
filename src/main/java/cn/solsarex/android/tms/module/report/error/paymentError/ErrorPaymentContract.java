/*
 * Declares what the payment exception screen shows and which requests it makes: loading an order's
 * detail and submitting the report with amounts, note and photos.
 */
package cn.solsarex.android.tms.module.report.error.paymentError;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.order.OrderEntity;

import java.io.File;
import java.util.List;

public interface ErrorPaymentContract {

    interface View extends IPageView {

        void showOrderDetail(OrderEntity orderEntity);

        void onSuccess();

    }

    interface Presenter {

        void getOrderDetail(String orderId);

        void paymentGood(String id, String errorType, String money_all, String money_get, String note, List<File> fileList);


    }
}
