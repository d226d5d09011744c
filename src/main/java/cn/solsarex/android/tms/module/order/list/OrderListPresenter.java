/*
 * Presenter for the order list screens. Its three loaders each fetch a page of orders from a
 * different OrderApi query, and all three hand the result to view.showMyOrderList. Each confirm
 * action first shows a confirmation dialog and sends its request only when the dialog's negative
 * listener fires. A successful action reports through view.saveSuccess with its own tag, so a
 * single view callback can tell which action finished. Most observers hand the view to HttpObserver
 * as its IPageView, which OrderListContract.View extends.
 */
package cn.solsarex.android.tms.module.order.list;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

public class OrderListPresenter extends BasePresenter<OrderListContract.View> implements OrderListContract.Presenter {
	
	public OrderListPresenter(OrderListContract.View view) {
		super(view);
	}
	
	/**
	 * The fourth OrderApi.getOrderList argument is null here, whereas OrderInSelectListPresenter
	 * passes an area code in that position.
	 */
	@Override public void getOrderList(int page, int pageSize, String state) {
		OrderApi.getOrderList(page, pageSize, state, null)
				.subscribe(new HttpObserver<ListData<OrderEntity>>() {
					@Override protected void onSucceed(ListData<OrderEntity> data) {
						view.showMyOrderList(data);
					}
					
					@Override protected IPageView showPageView() {
						return view;
					}
				});
	}
	
	/**
	 * Same flow as getOrderList, but it sends a state and a task id to the getMyOrderList query.
	 */
	@Override public void getMyOrderList(int page, int pageSize, String state, String taskId) {
		OrderApi.getMyOrderList(page, pageSize, state, taskId)
				.subscribe(new HttpObserver<ListData<OrderEntity>>() {
					@Override protected void onSucceed(ListData<OrderEntity> data) {
						view.showMyOrderList(data);
					}
					
					@Override protected IPageView showPageView() {
						return view;
					}
				});
	}
	
	/**
	 * Same flow against the driver-leader query; state and task id are passed through unchanged.
	 */
	@Override public void getDriverLeaderOrderList(int page, int pageSize, String state, String taskId) {
		OrderApi.getDriverLeaderOrderList(page, pageSize, state, taskId)
				.subscribe(new HttpObserver<ListData<OrderEntity>>() {
					@Override protected void onSucceed(ListData<OrderEntity> data) {
						view.showMyOrderList(data);
					}
					
					@Override protected IPageView showPageView() {
						return view;
					}
				});
	}
	
	/**
	 * Nothing is sent until the dialog's negative listener runs, and the listener captures id, so
	 * the confirmed order is the one given to this call.
	 */
	@Override public void confirmLoading(String id) {
		CommonDefinedDialog dialog1 = CommonDefinedDialog.newInstance("提醒", "确定进行确认装货操作？");
		dialog1.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
			@Override public void OnClick() {
				OrderApi.confirmLoading(id).subscribe(new HttpObserver<Object>() {
					@Override protected void onSucceed(Object o) {
						// The view receives this tag string exactly as spelled, and any view code
						// that compares against it must change if it changes.
						view.saveSuccess("order_comfirm_loading");
					}
					
					@Override protected IPageView showPageView() {
						return view;
					}
				});
			}
		});
		// The dialog is shown through the host activity's fragment manager under the tag "dialog",
		// the same tag every action in this class uses.
		dialog1.show(getActivity().getFragmentManager(), "dialog");
	}
	
	@Override public void confirmSign(String id) {
		CommonDefinedDialog dialog1 = CommonDefinedDialog.newInstance("提醒", "确定进行确认签收操作？");
		dialog1.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
			@Override public void OnClick() {
				OrderApi.confirmSign(id).subscribe(new HttpObserver<Object>() {
					@Override protected void onSucceed(Object o) {
						view.saveSuccess("order_comfirm_sign");
					}
					
					@Override protected IPageView showPageView() {
						return view;
					}
				});
			}
		});
		dialog1.show(getActivity().getFragmentManager(), "dialog");
	}
	
	@Override public void confirmArrive(String id) {
		CommonDefinedDialog dialog1 = CommonDefinedDialog.newInstance("提醒", "确定进行抵达网点操作？");
		dialog1.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
			@Override public void OnClick() {
				OrderApi.confirmArrive(id).subscribe(new HttpObserver<Object>() {
					@Override protected void onSucceed(Object o) {
						view.saveSuccess("order_comfirm_arrive");
					}
					
					@Override protected IPageView showPageView() {
						return view;
					}
				});
			}
		});
		dialog1.show(getActivity().getFragmentManager(), "dialog");
	}
	
	@Override public void confirmInput(String id) {
		CommonDefinedDialog dialog1 = CommonDefinedDialog.newInstance("提醒", "确定进行确认物流入库操作？");
		dialog1.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
			@Override public void OnClick() {
				// The first confirmInput argument is null here; the batch screen passes the chosen
				// warehouse text in that slot.
				OrderApi.confirmInput(null, id).subscribe(new HttpObserver<Object>() {
					@Override protected void onSucceed(Object o) {
						view.saveSuccess("order_comfirm_in");
					}
					
					@Override protected IPageView showPageView() {
						return view;
					}
				});
			}
		});
		dialog1.show(getActivity().getFragmentManager(), "dialog");
	}
	
	@Override public void confirmOutput(String id) {
		CommonDefinedDialog dialog1 = CommonDefinedDialog.newInstance("提醒", "确定进行确认出库操作？");
		dialog1.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
			@Override public void OnClick() {
				OrderApi.confirmOutput(id).subscribe(new HttpObserver<Object>() {
					@Override protected void onSucceed(Object o) {
						view.saveSuccess("order_comfirm_out");
					}
					
					@Override protected IPageView showPageView() {
						return view;
					}
				});
			}
		});
		dialog1.show(getActivity().getFragmentManager(), "dialog");
	}

	/**
	 * The pick and return observers do not override showPageView, so HttpObserver's default
	 * page-view handling applies to these two.
	 */
	@Override public void comfirmPick(final String orderId) {
		CommonDefinedDialog dialog1 = CommonDefinedDialog.newInstance("提醒", "确定进行确认提货操作？");
		dialog1.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
			@Override public void OnClick() {
				OrderApi.comfirmPick(orderId)
						.subscribe(new HttpObserver<Object>() {
							@Override protected void onSucceed(Object o) {
								view.saveSuccess("order_comfirm_pick");
							}
						});
			}
		});
		dialog1.show(getActivity().getFragmentManager(), "dialog");

	}

	@Override public void comfirmReturn(final String orderId) {
		CommonDefinedDialog dialog1 = CommonDefinedDialog.newInstance("提醒", "确定进行确认退货操作？");
		dialog1.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
			@Override public void OnClick() {
				OrderApi.comfirmReturn(orderId)
						.subscribe(new HttpObserver<Object>() {
							@Override protected void onSucceed(Object o) {
								view.saveSuccess("order_comfirm_return");
							}
						});
			}
		});
		dialog1.show(getActivity().getFragmentManager(), "dialog");
	}

}
