package cn.solsarex.android.common.ui.activity.toolbar;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.common.ui.activity.ToolbarActivity;
import cn.solsarex.android.common.ui.view.PageLayout;
import cn.solsarex.android.tms.R;

/**
 * A toolbar screen whose body (getContentResId, without a toolbar of its own) can show progress,
 * empty or error instead. super.onCreate inflates the body, sets the toolbar title, then calls
 * onInit; onLoad runs once the subclass's onCreate has finished (onPostCreate), and again when the
 * error view is tapped.
 */
public abstract class ProgressActivity extends ToolbarActivity implements IPageView {

    private PageLayout pageLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress);
        pageLayout = findViewById(R.id.page_layout);
        getLayoutInflater().inflate(getContentResId(), pageLayout.getContentView());
        pageLayout.findViewById(R.id.page_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLoad();
            }
        });
        onContentCreated();
        onInit(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isAutoLoad()) {
            onLoad();
        }
    }

    /**
     * Runs after the body is inflated and before onInit.
     */
    void onContentCreated() {
    }

    protected abstract int getContentResId();

    /**
     * Whether onLoad runs on start.
     */
    protected boolean isAutoLoad() {
        return true;
    }

    protected abstract void onInit(@Nullable Bundle savedInstanceState);

    public abstract void onLoad();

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
