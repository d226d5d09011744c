/*
 * Runs the two network steps of the price error screen and reports back through the view.
 * getOrderDetail fetches the order and passes it to showOrderDetail. priceGood first compresses
 * the photos, then uploads them with the id, price list and note, and calls onSuccess when the
 * request succeeds. Both calls show a progress dialog on the activity.
 */
package cn.solsarex.android.tms.module.report.error.priceError;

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

/**
 * 价格异常信息录入
 * ErrorPricePresenter
 */

public class ErrorPricePresenter extends BasePresenter<ErrorPriceContract.View> implements ErrorPriceContract.Presenter {


    public ErrorPricePresenter(ErrorPriceContract.View view) {
        super(view);
    }

    @Override
    public void getOrderDetail(String id) {
        OrderApi.getOrderDetail(id)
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
    public void priceGood(final String id, final String price_list, final String note, final List<File> picture_list) {
        // Compression runs inside subscribe, so it happens only once the chain is subscribed and
        // on the thread the chain subscribes on. The compressed files are emitted once, and then
        // the stream completes.
        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> e) throws Exception {
                e.onNext(ImageFileUtils.compressFile(picture_list));
                e.onComplete();
            }
        })
                .flatMap(new Function<List<File>, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(List<File> fileList) throws Exception {
                        return ErrorApi.priceGood(id, price_list, note, fileList);
                    }
                })
                .compose(RxHelper.<Object>ioMainThread())
                .compose(view.<Object>bindUntilDestroy())
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    protected void onSucceed(Object data) {
                        view.onSuccess();
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }
}
