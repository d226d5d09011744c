/*
 * Submits a self-pickup as one Rx chain: compress the picked photos, send them with the form
 * fields through OrderOutApi.take, then call view.onSuccess. Thread switching comes from
 * RxHelper.ioMainThread, and the view's bindUntilDestroy transformer is applied after it.
 * HttpObserver handles the response and asks this presenter for a Context for its progress dialog.
 */
package cn.solsarex.android.tms.module.out.take;

import android.content.Context;

import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.model.OrderOutApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.util.ImageFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public class TakePresenter extends BasePresenter<TakeContract.View> implements TakeContract.Presenter {

    TakePresenter(TakeContract.View view) {
        super(view);
    }

    @Override
    public void requestTake(final String orderId, final String taken_type, final String taken_driver, final String taken_driver_plates, final String taken_driver_mobile, final String taken_note, final List<File> fileList) {
        // Compression runs inside create, so it starts only when the chain is subscribed and on
        // the thread the ioMainThread transformer arranges, not on the calling thread.
        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> e) throws Exception {
                // A single emission followed by completion means flatMap issues exactly one take
                // request per call.
                e.onNext(ImageFileUtils.compressFile(fileList));
                e.onComplete();
            }
        }).flatMap(new Function<List<File>, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply(List<File> files) throws Exception {
                return OrderOutApi.take(orderId, taken_type, taken_driver, taken_driver_plates, taken_driver_mobile, taken_note, files);
            }
        }).compose(RxHelper.<Object>ioMainThread())
                .compose(view.<Object>bindUntilDestroy())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onSucceed(Object result) {
                        view.onSuccess();
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }
}
