/*
 * Loads the log entries for one id with two requests in sequence and passes the merged list to the
 * view. The first call's list is reused as the result, and the second call's entries are appended
 * to it. The subscription is composed with the view's bindUntilDestroy transformer before
 * subscribing.
 */
package cn.solsarex.android.tms.module.log.list;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.LogEntity;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class LogListPresenter extends BasePresenter<LogListContract.View> implements LogListContract.Presenter {
	LogListPresenter(LogListContract.View view) {
		super(view);
	}

	@Override
	public void getLogList(final String id) {
		// The second request starts only after the first emits. The view therefore gets the
		// entries from the call with argument 0 first, then those from the call with argument 1.
		// An error from either call ends the stream before any list is emitted.
		OrderApi.getLogList(id, 0)
				.flatMap(new Function<List<LogEntity>, ObservableSource<List<LogEntity>>>() {
					@Override
					public ObservableSource<List<LogEntity>> apply(final List<LogEntity> out_list) throws Exception {
						return OrderApi.getLogList(id, 1)
								.flatMap(new Function<List<LogEntity>, ObservableSource<List<LogEntity>>>() {
									@Override
									public ObservableSource<List<LogEntity>> apply(List<LogEntity> list) throws Exception {
										// The first response's list is changed in place rather
										// than copied into a new list.
										out_list.addAll(list);
										return Observable.just(out_list);
									}
								});
					}
				})
				.compose(view.<List<LogEntity>>bindUntilDestroy())
				.subscribe(new HttpObserver<List<LogEntity>>() {
					@Override
					protected void onSucceed(List<LogEntity> list) {
						view.showLogList(list);
					}

					@Override
					protected Context showProgressDialog() {
						return getActivity();
					}
				});
	}
}
