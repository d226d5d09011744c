package cn.solsarex.android.common.http;

import android.content.Context;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.common.util.ToastUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for requests. While the request runs it can show a progress dialog (showProgressDialog)
 * and drive a page view (showPageView: progress, then content or error). A failed response or a
 * network error ends in onApiException; network errors use code -1 and no data.
 */
public abstract class HttpObserver<T> implements Observer<T> {

    private Disposable disposable;
    private MaterialDialog dialog;
    private IPageView pageView;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        onBefore();
    }

    protected void onBefore() {
        Context context = showProgressDialog();
        if (context != null) {
            dialog = new MaterialDialog.Builder(context)
                    .content("加载中...")
                    .progress(true, 0)
                    .cancelable(false)
                    .show();
        }
        pageView = showPageView();
        if (pageView != null) {
            pageView.showProgressView();
        }
    }

    @Override
    public void onNext(T t) {
        if (pageView != null) {
            pageView.showContentView();
        }
        onSucceed(t);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onError(Throwable e) {
        dismissDialog();
        String msg = e.getMessage();
        if (pageView != null) {
            pageView.showErrorView(msg);
        }
        if (e instanceof ApiException) {
            ApiException ex = (ApiException) e;
            onApiException(ex.getCode(), msg, (T) ex.getData());
        } else {
            onApiException(-1, msg, null);
        }
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    protected abstract void onSucceed(T t);

    protected void onApiException(Integer code, String msg, T obj) {
        ToastUtils.show(msg);
    }

    /**
     * The Context for a progress dialog shown while the request runs; null shows none.
     */
    protected Context showProgressDialog() {
        return null;
    }

    /**
     * The page whose state follows the request; null leaves every page alone.
     */
    protected IPageView showPageView() {
        return null;
    }

    public void dispose() {
        dismissDialog();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
