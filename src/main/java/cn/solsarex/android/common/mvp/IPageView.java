package cn.solsarex.android.common.mvp;

/**
 * A screen whose body is in one of four states: content, progress, empty (content stays visible
 * under a "no data" note) or error (tapping it loads again).
 */
public interface IPageView extends IBaseView {

    void showContentView();

    void showProgressView();

    void showEmptyView();

    void showErrorView(String msg);
}
