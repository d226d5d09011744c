/*
 * Pairs the price error screen with its presenter. The presenter loads an order and submits the
 * price list, note and photos, and the view receives the order and the success signal.
 */
package cn.solsarex.android.tms.module.report.error.priceError;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.order.OrderEntity;

import java.io.File;
import java.util.List;

/**
 * 价格异常信息录入
 * ErrorPriceContract
 */

public interface ErrorPriceContract {
    interface View extends IPageView {
        void showOrderDetail(OrderEntity entity);

        void onSuccess();
    }

    interface Presenter {
        void getOrderDetail(String id);

        void priceGood(String id, String price_list, String note, List<File> picture_list);
    }
}
