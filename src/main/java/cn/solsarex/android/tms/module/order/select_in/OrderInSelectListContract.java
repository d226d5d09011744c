/*
 * Pairs the batch warehouse-in screen with its presenter. The presenter loads order pages and
 * submits a warehouse with comma-joined ids, and the view receives the pages and a success signal.
 */
package cn.solsarex.android.tms.module.order.select_in;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.order.OrderEntity;

public interface OrderInSelectListContract {

	interface Presenter {

		void getOrderList(int start, int pagesize, String state, String net_id);

		void confirmInput(String areaName, String ids);

	}

	interface View extends IBaseView {

		void showOrderList(ListData<OrderEntity> listData);

		void saveSuccess();

	}

}
