package cn.solsarex.android.common.mvp;

import io.reactivex.ObservableTransformer;

public interface IBaseView {

    /**
     * Ends the stream when the view is destroyed, so no result reaches a dead screen. The raw
     * return type lets compose(view.bindUntilDestroy()) be followed by subscribe(observer of the
     * item type) without a type witness, which Java 8 inference cannot do with
     * ObservableTransformer<T, T>.
     */
    @SuppressWarnings("rawtypes")
    <T> ObservableTransformer bindUntilDestroy();
}
