package cn.solsarex.android.common.mvp;

import android.app.Activity;
import android.support.v4.app.Fragment;

public class BasePresenter<V extends IBaseView> {

    protected V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    /**
     * The activity behind the view: the view itself, or a fragment view's host.
     */
    protected Activity getActivity() {
        if (view instanceof Fragment) {
            return ((Fragment) view).getActivity();
        }
        return (Activity) view;
    }
}
