/*
 * Forwards the batch screen's requests to OrderApi and routes each success to the matching view
 * callback. getOrderList passes start, size, state and net_id straight through, and confirmInput
 * sends areaName together with the comma-joined ids. Neither observer overrides showPageView, so
 * failures follow HttpObserver's default handling and the view hears only about success.
 */
package cn.solsarex.android.tms.module.order.select_in;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class OrderInSelectListPresenter extends BasePresenter<OrderInSelectListContract.View> implements OrderInSelectListContract.Presenter {

	OrderInSelectListPresenter(OrderInSelectListContract.View view) {
		super(view);

	}


	@Override public void getOrderList(int start, int pagesize, String state, String net_id) {
		OrderApi.getOrderList(start,pagesize, state, net_id)
            .subscribe(new HttpObserver<ListData<OrderEntity>>() {
                @Override protected void onSucceed(ListData<OrderEntity> entity) {
                    view.showOrderList(entity);
                }
            });
	}
	@Override public void confirmInput(String areaName, String ids) {
		OrderApi.confirmInput(areaName,ids).subscribe(new HttpObserver<Object>() {
			@Override protected void onSucceed(Object entity) {
				view.saveSuccess();
			}
		});
	}

}
