/*
 * Adds pull-to-refresh to the paged list. A pull or a call to refresh shows the spinner and
 * reloads the first page, and the spinner stops either when a page arrives (onLoadEnd) or when
 * loading fails (showErrorView).
 */
package cn.solsarex.android.common.ui.activity.toolbar;

import android.support.v4.widget.SwipeRefreshLayout;

import cn.solsarex.android.tms.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A ListActivity whose body also has R.id.swipe_refresh_layout around the list; pulling it
 * reloads the first page.
 */
public abstract class PullToRefreshActivity<Adapter extends BaseQuickAdapter, Entity> extends ListActivity<Adapter, Entity> {

    protected SwipeRefreshLayout swipeRefreshLayout;

    @Override
    void onContentCreated() {
        super.onContentCreated();
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @Override
    public void refresh() {
        // The spinner is set here as well, so it also shows when code calls refresh rather than
        // the user pulling.
        swipeRefreshLayout.setRefreshing(true);
        super.refresh();
    }

    @Override
    void onLoadEnd() {
        swipeRefreshLayout.setRefreshing(false);
        super.onLoadEnd();
    }

    @Override
    public void showErrorView(String msg) {
        // onLoadEnd does not run after a failure, so without this the spinner would keep turning.
        swipeRefreshLayout.setRefreshing(false);
        super.showErrorView(msg);
    }
}
