/*
 * Requests the transport summary from SummaryApi and passes the result to the view's
 * showTransportSummary in onSucceed. The request is composed with view.bindUntilDestroy() before
 * subscribing, and showProgressDialog gives HttpObserver the presenter's activity as its context.
 */
package cn.solsarex.android.tms.module.summary.transport;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.summary.SummaryTransportEntity;
import cn.solsarex.android.tms.model.SummaryApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class SummaryTransportPresenter
		extends BasePresenter<SummaryTransportContract.View>
		implements SummaryTransportContract.Presenter {
	
	SummaryTransportPresenter(SummaryTransportContract.View view) {
		super(view);
	}
	
	@Override
	public void getTransportSummary () {
		SummaryApi.getTransportSummary()
				.compose(view.bindUntilDestroy())
				.subscribe(new HttpObserver<SummaryTransportEntity>() {
					@Override
					protected void onSucceed (SummaryTransportEntity entity) {
						view.showTransportSummary(entity);
					}
					
					@Override
					protected Context showProgressDialog () {
						return getActivity();
					}
				});
	}
	
}
