package cn.solsarex.android.common.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxHelper {

    private RxHelper() {}

    /**
     * Subscribes on the io scheduler and delivers on the main thread. The input is Object so the
     * model classes can name T as the type after ResponseTransformer (e.g. RxHelper.<UserEntity>
     * on a ResponseData stream); the items are passed through unchanged.
     */
    public static <T> ObservableTransformer<Object, T> ioMainThread() {
        return new ObservableTransformer<Object, T>() {
            @SuppressWarnings("unchecked")
            @Override
            public ObservableSource<T> apply(Observable<Object> upstream) {
                return (ObservableSource<T>) upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
