/*
 * Runs the payment exception screen's network work and reports back to its view. Loading the order
 * detail hands the order to showOrderDetail. Submitting first compresses the photos, then sends
 * the report, and calls onSuccess when the request succeeds.
 */
package cn.solsarex.android.tms.module.report.error.paymentError;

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

public class ErrorPaymentPresenter extends BasePresenter<ErrorPaymentContract.View> implements ErrorPaymentContract.Presenter{

    public ErrorPaymentPresenter(ErrorPaymentContract.View view) {
        super(view);
    }

    @Override
    public void getOrderDetail(String orderNo) {
        // Only success is handled here; the activity returned below is given as the progress
        // dialog's context.
        OrderApi.getOrderDetail(orderNo)
                .compose(view.<OrderEntity>bindUntilDestroy())
                .subscribe(new HttpObserver<OrderEntity>() {
                    @Override
                    protected void onSucceed(OrderEntity data) {
                        view.showOrderDetail(data);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }

    @Override
    public void paymentGood(final String id, final String errorType, final String money_all, final String money_get, final String note,final List<File> files) {
        // Compression runs inside create, so it happens on subscription, emitting one list and
        // then completing; the request is built in flatMap only after that emission.
        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> e) throws Exception {
                e.onNext(ImageFileUtils.compressFile(files));
                e.onComplete();
            }
        }).flatMap(new Function<List<File>, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(List<File> compressedFiles) throws Exception {
                return ErrorApi.paymentGood(id ,errorType ,money_all ,money_get ,note ,compressedFiles);
            }
        }).compose(RxHelper.ioMainThread())
                .compose(view.bindUntilDestroy())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onSucceed(Object data) {
                        // onSuccess shows a toast and closes the activity, so this is the last
                        // call made on the view.
                        view.onSuccess();
                    }
                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }

}
