/*
 * Loads an order's detail for the report form and submits the report with its photos. Both
 * requests go through HttpObserver, with the view's activity as the progress dialog context, and
 * report back to the view only on success. The submit chain first compresses the files and then
 * calls ErrorApi.loadGood.
 */
package cn.solsarex.android.tms.module.report.error.loadingError;

import android.content.Context;

import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.model.ErrorApi;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.util.ImageFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public class ErrorLoadingPresenter extends BasePresenter<ErrorLoadingContract.View> implements ErrorLoadingContract.Presenter{

    public ErrorLoadingPresenter(ErrorLoadingContract.View view) {
        super(view);
    }

    @Override
    public void getOrderDetail(String orderId) {
        OrderApi.getOrderDetail(orderId)
                .subscribe(new HttpObserver<OrderEntity>() {
                    @Override
                    protected void onSucceed(OrderEntity orderDetail) {
                        view.showOrderDetail(orderDetail);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }

    @Override
    public void loadGood(String orderId, String type,String note,List<File> list) {
        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> e) throws Exception {
                // Compression runs inside create, so it starts only on subscription, on the thread
                // chosen by the scheduler composed below.
                e.onNext(ImageFileUtils.compressFile(list));
                // Emits exactly one list and then completes, so flatMap issues a single upload.
                e.onComplete();
            }
        }).flatMap(new Function<List<File>, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(List<File> compressedList) throws Exception {
                // The single emitted list becomes one upload request, and its Object result is
                // passed straight on to onSucceed.
                return ErrorApi.loadGood(orderId,type,note,compressedList);
            }
        }).compose(RxHelper.<Object>ioMainThread())
        .compose(view.<Object>bindUntilDestroy())
        .subscribe(new HttpObserver<Object>() {
            @Override
            protected void onSucceed(Object o) {
                // Only a successful upload reaches the view; errors stay with HttpObserver.
                view.onSuccess();
            }

            @Override
            protected Context showProgressDialog() {
                return getActivity();
            }
        });
    }

}
