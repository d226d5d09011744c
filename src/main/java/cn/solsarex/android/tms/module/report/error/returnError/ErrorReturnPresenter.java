/*
 * Loads an order for the return-exception screen and submits the return report with photos.
 * getOrderDetail passes the fetched order to view.showOrderDetail. returnGood compresses the photo
 * files, then calls ErrorApi.returnGood, and on success calls view.onSuccess, leaving failures to
 * HttpObserver. Both observers give the view's activity as the Context that HttpObserver asks for.
 */
package cn.solsarex.android.tms.module.report.error.returnError;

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

public class ErrorReturnPresenter extends BasePresenter<ErrorReturnContract.View> implements ErrorReturnContract.Presenter {
    public ErrorReturnPresenter(ErrorReturnContract.View view) {
        super(view);
    }

    @Override
    public void getOrderDetail(String id) {
        OrderApi.getOrderDetail(id).subscribe(new HttpObserver<OrderEntity>() {
            @Override
            protected void onSucceed(OrderEntity orderEntity) {
                view.showOrderDetail(orderEntity);
            }

            @Override
            protected Context showProgressDialog() {
                return getActivity();
            }
        });
    }

    @Override
    public void returnGood(final String orderId, final String exceptionItem, final String returnContent, final String remark, final List<File> list) {
        // Compression runs only when the chain below is subscribed, and any exception from
        // compressFile reaches the observer as an error.
        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> e) throws Exception {
                e.onNext(ImageFileUtils.compressFile(list));
                e.onComplete();
            }
        })
                .flatMap(new Function<List<File>, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(List<File> files) throws Exception {
                        return ErrorApi.returnGood(orderId, exceptionItem, returnContent, remark, files);
                    }
                })
                .compose(RxHelper.<Object>ioMainThread())
                .compose(view.<Object>bindUntilDestroy())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onSucceed(Object o) {
                        view.onSuccess();
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }
}
