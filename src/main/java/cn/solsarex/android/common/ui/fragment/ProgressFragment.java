/*
 * Fragment base that puts its body inside a PageLayout and drives a single load. onCreateView
 * inflates layout_page, places the getContentResId layout in its content frame and makes a tap on
 * the error view call onLoad. onViewCreated then runs onContentCreated and onInit on the new view,
 * and onActivityCreated starts the first onLoad. The show methods switch the PageLayout's state,
 * and onDestroy fires the destroyed subject, which ends every stream bound through
 * bindUntilDestroy.
 */
package cn.solsarex.android.common.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.common.ui.view.PageLayout;
import cn.solsarex.android.tms.R;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

/**
 * Fragment counterpart of ProgressActivity: the body (getContentResId) sits in a page with
 * progress, empty and error views. onInit gets the created view; onLoad runs in onActivityCreated
 * and again when the error view is tapped.
 */
public abstract class ProgressFragment extends Fragment implements IPageView {

    private PageLayout pageLayout;

    /**
     * Emits once, in onDestroy. PublishSubject does not replay, so a stream bound after that
     * emission is not ended by it.
     */
    private final PublishSubject<Object> destroyed = PublishSubject.create();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        pageLayout = (PageLayout) inflater.inflate(R.layout.layout_page, container, false);
        // The body goes into the content frame, so PageLayout can hide it for the progress and
        // error states.
        inflater.inflate(getContentResId(), pageLayout.getContentView());
        pageLayout.findViewById(R.id.page_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoad();
            }
        });
        return pageLayout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onContentCreated(view);
        onInit(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so onInit has finished and pageLayout is set before the
        // first load calls the show methods.
        onLoad();
    }

    @Override
    public void onDestroy() {
        // Emitting before super.onDestroy means bound streams end before the fragment finishes
        // tearing down.
        destroyed.onNext(this);
        super.onDestroy();
    }

    /**
     * Runs after the body is inflated and before onInit.
     */
    void onContentCreated(View view) {
    }

    protected abstract int getContentResId();

    protected abstract void onInit(View view, @Nullable Bundle savedInstanceState);

    public abstract void onLoad();

    @Override
    public <T> ObservableTransformer<T, T> bindUntilDestroy() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(destroyed);
            }
        };
    }

    @Override
    public void showContentView() {
        pageLayout.show(PageLayout.CONTENT, null);
    }

    @Override
    public void showProgressView() {
        pageLayout.show(PageLayout.PROGRESS, null);
    }

    @Override
    public void showEmptyView() {
        pageLayout.show(PageLayout.EMPTY, null);
    }

    @Override
    public void showErrorView(String msg) {
        pageLayout.show(PageLayout.ERROR, msg);
    }
}
