/*
 * Talks to the order and exception APIs for the shortage report screen. getOrderDetail hands the
 * loaded order to the view. missGood first compresses the photos, then posts the report, and tells
 * the view on success. Both requests use HttpObserver with the presenter's activity as the
 * progress-dialog context.
 */
package cn.solsarex.android.tms.module.report.error.missError;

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

public class ErrorMissPresenter extends BasePresenter<ErrorMissContract.View> implements ErrorMissContract.Presenter {

    public ErrorMissPresenter(ErrorMissContract.View view) {
        super(view);
    }

    @Override
    public void getOrderDetail(String id) {
        OrderApi.getOrderDetail(id).subscribe(new HttpObserver<OrderEntity>() {
            @Override
            protected void onSucceed(OrderEntity entity) {
                // Only onSucceed forwards to the view; nothing here handles failures.
                view.showOrderDetail(entity);
            }

            @Override
            protected Context showProgressDialog() {
                return getActivity();
            }
        });
    }

    @Override
    public void missGood(final String id, final String errorType, final String exceptionGoods, final String exceptionDesc, final List<File> list) {
        // Compression runs inside create, so it happens on subscription, emits one list and then
        // completes; flatMap starts the upload only after that emission.
        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> e) throws Exception {
                e.onNext(ImageFileUtils.compressFile(list));
                e.onComplete();
            }
        }).flatMap(new Function<List<File>, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(List<File> files) throws Exception {
                return ErrorApi.missGood(id, errorType, exceptionGoods, exceptionDesc, files);
            }
        }).compose(RxHelper.ioMainThread())
                .compose(view.<Object>bindUntilDestroy())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onSucceed(Object object) {
                        // view.onSuccess finishes the activity, so the upload result itself is not
                        // passed on.
                        view.onSuccess();
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }
}
