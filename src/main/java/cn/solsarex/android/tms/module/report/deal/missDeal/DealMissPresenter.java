/*
 * Loads an exception record by id and submits a review decision for it on behalf of
 * DealMissContract.View. getErrorDetail fetches the record through ErrorApi, ties the request to
 * the view's lifecycle and hands the result to showErrorDetail. checkMiss asks for confirmation
 * first and then sends the decision, reporting success through onSuccess. Both requests use
 * HttpObserver, which gets the presenter's activity as the context for its progress dialog.
 */
package cn.solsarex.android.tms.module.report.deal.missDeal;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.model.ErrorApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

import java.io.File;
import java.util.List;

public class DealMissPresenter extends BasePresenter<DealMissContract.View> implements DealMissContract.Presenter {
	public DealMissPresenter(DealMissContract.View view) {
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
	public void checkMiss(String id, Integer state, String suggestion, List<File> files) {
		// The dialog, titled as a reminder, asks the user to confirm the review operation. Nothing
		// is sent when checkMiss itself runs: the request starts only when the dialog's negative
		// listener fires, using the id, state, suggestion and files captured from this call.
		CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒","确定进行确认审核操作？");
		dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
			@Override
			public void OnClick() {
				ErrorApi.checkMiss(id, state, suggestion, files).subscribe(new HttpObserver<Object>() {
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
