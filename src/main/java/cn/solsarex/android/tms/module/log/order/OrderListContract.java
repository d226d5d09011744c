/*
 * Pairs the order list screen with its presenter: getOrderList takes a keyword, a page start and a
 * page size, and the result returns through showOrderList.
 */
package cn.solsarex.android.tms.module.log.order;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.order.OrderEntity;

public interface OrderListContract {

	interface View extends IPageView{
		void showOrderList(ListData<OrderEntity> listData);

	}

	interface Presenter{
		void getOrderList(String keyword, int pageStart, int pageSize);

	}
}
