package cn.solsarex.android.common.http;

import cn.solsarex.android.tms.entity.bean.ResponseData;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

public class ResponseTransformer {

    private ResponseTransformer() {}

    /**
     * Unwraps each ResponseData: code 0 emits its data (a plain Object when data is null, as RxJava
     * forbids null items); any other code fails with an ApiException carrying code, msg and data.
     */
    public static <T> ObservableTransformer<Object, T> transform() {
        return new ObservableTransformer<Object, T>() {
            @Override
            public ObservableSource<T> apply(Observable<Object> upstream) {
                return upstream.flatMap(new Function<Object, ObservableSource<T>>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public ObservableSource<T> apply(Object o) {
                        ResponseData<T> response = (ResponseData<T>) o;
                        Integer code = response.getCode();
                        if (code != null && code == 0) {
                            T data = response.getData();
                            return Observable.just(data != null ? data : (T) new Object());
                        }
                        return Observable.error(new ApiException(code, response.getMsg(), response.getData()));
                    }
                });
            }
        };
    }
}
