/*
 * Fetches an exception record and submits its review decision for DealPaymentContract.View.
 * getErrorDetail binds the request to the view's lifecycle and forwards the result to
 * showErrorDetail. checkPayment shows a confirmation dialog and sends the decision only from that
 * dialog's negative listener, then calls onSuccess. HttpObserver receives the presenter's activity
 * as the context for its progress dialog.
 */
package cn.solsarex.android.tms.module.report.deal.paymentDeal;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.model.ErrorApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

import java.io.File;
import java.util.List;

public class DealPaymentPresenter extends BasePresenter<DealPaymentContract.View> implements DealPaymentContract.Presenter {
	public DealPaymentPresenter(DealPaymentContract.View view) {
		super(view);
	}

	@Override
	public void getErrorDetail(String id) {
		ErrorApi.getErrorDetail(id).compose(view.bindUntilDestroy()).subscribe(new HttpObserver<ErrorDetailEntity>() {
			@Override
			protected void onSucceed(ErrorDetailEntity result) {
				view.showErrorDetail(result);
			}

			@Override
			protected Context showProgressDialog() {
				return getActivity();
			}
		});
	}

	@Override
	public void checkPayment(String exceptionId, Integer state, String handlingSuggestion, List<File> list) {
		CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认审核操作？");
		dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
			@Override
			public void OnClick() {
				// Bound to the view's lifecycle; the HttpObserver shows its progress dialog on the activity
				// while the request runs.
				ErrorApi.checkPayment(exceptionId,state,handlingSuggestion,list).compose(view.bindUntilDestroy()).subscribe(new HttpObserver<Object>(){
					@Override
					protected void onSucceed(Object result) {
						view.onSuccess();
					}

					@Override
					protected Context showProgressDialog() {
						return getActivity();
					}
				});
			}
		});
		dialog.show(getActivity().getFragmentManager(), "dialog");
	}
}
