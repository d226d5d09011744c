/*
 * Backs the pick list screen with two OrderApi requests and reports their results to
 * PickListContract.View. comfirmPick first asks for confirmation in a CommonDefinedDialog and
 * sends the request only from the dialog's negative listener. On success it calls saveSuccess with
 * "order_comfirm_pick", the same key the view switches on. getPickList forwards a page request and
 * passes the returned data to showPickList.
 */
package cn.solsarex.android.tms.module.pick.list;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.pick.OrderPickEntity;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

public class PickListPresenter extends BasePresenter<PickListContract.View> implements PickListContract.Presenter {

	PickListPresenter(PickListContract.View view) {
		super(view);
	}

	@Override
	public void comfirmPick(String id) {
		CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认提货操作？");
		dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
			@Override public void OnClick() {
				// Nothing is sent to the server until this listener fires.
				OrderApi.comfirmPick(id).subscribe(new HttpObserver<Object>() {
					@Override protected void onSucceed(Object data) {
						view.saveSuccess("order_comfirm_pick");
					}
				});
			}
		});
		// getActivity() must return the hosting activity, because the dialog is shown on that
		// activity's fragment manager.
		dialog.show(getActivity().getFragmentManager(), "dialog");
	}

	@Override public void getPickList(int start, int length) {
		OrderApi.getPickList(start, length).subscribe(new HttpObserver<ListData<OrderPickEntity>>() {
			@Override protected void onSucceed(ListData<OrderPickEntity> data) {
				view.showPickList(data);
			}

			// Gives the HttpObserver the activity as the context for its progress dialog while the
			// page loads.
			@Override protected Context showProgressDialog() {
				return getActivity();
			}
		});
	}
}
