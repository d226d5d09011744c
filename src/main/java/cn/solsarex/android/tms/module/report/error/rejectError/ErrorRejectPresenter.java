/*
 * Drives a reject-goods report screen by loading one order for display and submitting a rejection
 * with photos. getOrderDetail passes the fetched OrderEntity to view.showOrderDetail. rejectGood
 * first runs image compression, then makes the ErrorApi request, and reports success through
 * view.onSuccess. Both observers are HttpObservers whose showProgressDialog override gives the
 * view's activity as the Context. The view passed to the constructor is the only state the methods
 * share.
 */
package cn.solsarex.android.tms.module.report.error.rejectError;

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

public class ErrorRejectPresenter extends BasePresenter<ErrorRejectContract.View> implements ErrorRejectContract.Presenter {
    public ErrorRejectPresenter(ErrorRejectContract.View view) {
        super(view);
    }

    @Override
    public void getOrderDetail(String id) {
        // Subscribes directly, with no scheduler or lifecycle transformers, unlike rejectGood.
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
    public void rejectGood(final String orderId, final String exceptionItem, final String returnContent, final String remark, final List<File> list) {
        // Compression runs inside create, so it happens only when the chain below is subscribed,
        // not when rejectGood is called. An exception from compressFile goes to the observer's
        // error path instead of being thrown to the caller.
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
                        return ErrorApi.rejectGood(orderId, exceptionItem, returnContent, remark, files);
                    }
                })
                .compose(RxHelper.<Object>ioMainThread())
                .compose(view.<Object>bindUntilDestroy())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onSucceed(Object o) {
                        // Only success is forwarded to the view; failures are left to
                        // HttpObserver.
                        view.onSuccess();
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }
}
