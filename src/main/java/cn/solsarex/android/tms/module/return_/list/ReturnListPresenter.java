/*
 * Runs the return list's network calls and reports results to the view given at construction.
 * getPickList requests one page from ReturnApi and hands it to showPickList. comfirmPick first
 * shows a confirmation dialog and sends its request only from that dialog's listener.
 */
package cn.solsarex.android.tms.module.return_.list;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.return_.OrderReturnEntity;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.model.ReturnApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

public class ReturnListPresenter extends BasePresenter<ReturnListContract.View> implements ReturnListContract.Presenter {


	ReturnListPresenter(ReturnListContract.View view) {
		super(view);
	}

	@Override
	public void comfirmPick(final String orderId) {
		// No request is sent here. OrderApi.comfirmPick runs only when the dialog's negative
		// listener fires.
		CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认提货操作？");
		dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
			@Override
			public void OnClick() {
				OrderApi.comfirmPick(orderId)
						.subscribe(new HttpObserver<Object>() {
							@Override
							protected void onSucceed(Object data) {
								// On success the view receives the role "order_comfirm_pick".
								view.saveSuccess("order_comfirm_pick");
							}
						});
			}
		});
		// Needs getActivity to return a live activity, because the dialog is shown through its
		// fragment manager.
		dialog.show(getActivity().getFragmentManager(), "dialog");

	}

	@Override
	public void getPickList(int pageNo, int pageRow) {
		ReturnApi.getReturnList(pageNo, pageRow)
				.subscribe(new HttpObserver<ListData<OrderReturnEntity>>() {

					@Override
					protected void onSucceed(ListData<OrderReturnEntity> data) {
						view.showPickList(data);
					}

					@Override
					protected Context showProgressDialog() {
						// Supplies the current activity as the context for the observer's progress
						// dialog while the page loads.
						return getActivity();
					}
				});
	}
}
