/*
 * Requests one page of orders for a keyword and hands the ListData to the view. The subscription
 * is composed with the view's bindUntilDestroy transformer. The observer also returns the view as
 * its page view.
 */
package cn.solsarex.android.tms.module.log.order;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.model.OrderOutApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {
	OrderListPresenter(OrderListContract.View view) {
		super(view);
	}

	@Override
	public void getOrderList(String keyword, int pageStart, int pageSize) {
		// The arguments are passed through unchanged, so page size and start are decided entirely
		// by the activity.
		OrderOutApi.getOrderList(keyword, pageStart, pageSize)
				.compose(view.<ListData<OrderEntity>>bindUntilDestroy())
				.subscribe(new HttpObserver<ListData<OrderEntity>>() {
					@Override
					protected void onSucceed(ListData<OrderEntity> orderEntityListData) {
						view.showOrderList(orderEntityListData);
					}

					@Override
					protected IPageView showPageView() {
						// Returns the same view that receives the data, as the IPageView the
						// observer works with.
						return view;
					}
				});
	}
}
