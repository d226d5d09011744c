/*
 * Requests one page of outbound orders for a keyword and passes the ListData to the view. The
 * subscription is composed with the view's bindUntilDestroy transformer. The observer is given the
 * view as its page view.
 */
package cn.solsarex.android.tms.module.log.out;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;
import cn.solsarex.android.tms.model.OrderOutApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class OutListPresenter extends BasePresenter<OutListContract.View> implements OutListContract.Presenter {
	OutListPresenter(OutListContract.View view) {
		super(view);
	}

	@Override
	public void getOutList(String keyword, int pageStart, int pageSize) {
		// The keyword, start and size pass through unchanged from the activity's onLoad.
		OrderOutApi.getOrderOutList(keyword, pageStart, pageSize)
				.compose(view.<ListData<OrderOutEntity>>bindUntilDestroy())
				.subscribe(new HttpObserver<ListData<OrderOutEntity>>() {
					@Override
					protected void onSucceed(ListData<OrderOutEntity> listData) {
						view.showOutList(listData);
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
