/*
 * Fetches one page of summary tasks from SummaryApi with the given start offset and size, and on
 * success hands the page to the view's showErrorOrderList.
 */
package cn.solsarex.android.tms.module.summary.task;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryTaskEntity;
import cn.solsarex.android.tms.model.SummaryApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class SummaryTaskListPresenter
		extends BasePresenter<SummaryTaskListContract.View>
		implements SummaryTaskListContract.Presenter {
	
	SummaryTaskListPresenter(SummaryTaskListContract.View view) {
		super(view);
	}
	
	@Override
	public void getTaskList (int start, int size) {
		// The compose step runs before subscribe, so the binding from view.bindUntilDestroy()
		// wraps the whole request.
		SummaryApi.getTaskList(start, size)
				.compose(view.bindUntilDestroy())
				.subscribe(new HttpObserver<ListData<SummaryTaskEntity>>() {
					@Override
					protected void onSucceed (ListData<SummaryTaskEntity> list) {
						view.showErrorOrderList(list);
					}
					
					@Override
					protected Context showProgressDialog () {
						return getActivity();
					}
				});
	}
	
}
