/*
 * Pairs the reject screen with its presenter: the presenter loads an order and submits a
 * rejection, and the view shows the order and reacts to success.
 */
package cn.solsarex.android.tms.module.report.error.rejectError;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.order.OrderEntity;

import java.io.File;
import java.util.List;

public interface ErrorRejectContract {

	interface View extends IPageView {

		void showOrderDetail(OrderEntity value);

		void onSuccess();

	}

	interface Presenter {

		void getOrderDetail(String orderId);

		void rejectGood(String id, String errorType, String goodsString, String remarks, List<File> list);

	}

}
