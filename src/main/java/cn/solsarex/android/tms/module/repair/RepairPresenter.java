/*
 * Loads vehicles and submits repair reports for RepairContract.View through CarApi. getCarList
 * delivers the list to showCarList and lets the view act as the HttpObserver page view.
 * requestReport compresses the photo files, uploads them with the form values in a single report
 * request, then calls saveSuccess. Both chains are tied to the view's lifetime through
 * bindUntilDestroy.
 */
package cn.solsarex.android.tms.module.repair;

import android.content.Context;

import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.CarEntity;
import cn.solsarex.android.tms.model.CarApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.util.ImageFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public class RepairPresenter extends BasePresenter<RepairContract.View> implements RepairContract.Presenter {

	RepairPresenter(RepairContract.View view) {
		super(view);
	}

	@Override
	public void getCarList() {
		CarApi.getCarList()
				.compose(view.<List<CarEntity>>bindUntilDestroy())
				.subscribe(new HttpObserver<List<CarEntity>>() {
					@Override protected void onSucceed(List<CarEntity> carEntities) {
						view.showCarList(carEntities);
					}

					// Returning the view lets HttpObserver drive the screen's page state for this
					// load.
					@Override protected IPageView showPageView() {
						return view;
					}
				});
	}

	@Override
	public void requestReport(int expenseType, String vehicleId, String costItem, String payMoney, String remark, List<File> files) {
		Observable.create(new ObservableOnSubscribe<List<File>>() {
			@Override
			public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
				// Compression runs inside subscribe, so it starts only when the chain below
				// subscribes, on whatever thread that chain assigns.
				emitter.onNext(ImageFileUtils.compressFile(files));
				emitter.onComplete();
			}
		}).flatMap(new Function<List<File>, ObservableSource<Object>>() {
			@Override
			public ObservableSource<Object> apply(List<File> list) throws Exception {
				return CarApi.report(expenseType, vehicleId, costItem, payMoney, remark, list);
			}
		}).compose(RxHelper.<Object>ioMainThread())
				.compose(view.<Object>bindUntilDestroy())
				.subscribe(new HttpObserver<Object>() {
					@Override protected void onSucceed(Object data) {
						view.saveSuccess();
					}

					@Override protected Context showProgressDialog() {
						return getActivity();
					}
				});
	}
}
