package cn.solsarex.android.common.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.solsarex.android.common.entity.BaseListData;
import cn.solsarex.android.tms.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment counterpart of PullToRefreshActivity: a paged list in R.id.recycler_view inside
 * R.id.swipe_refresh_layout. onLoad(false) asks for the first page, onLoad(true) for the next one,
 * the latter when the list is scrolled to its end while listData has a next page. Results go to
 * onLoadSuccess.
 */
public abstract class PullToRefreshFragment<Adapter extends BaseQuickAdapter, Entity> extends ProgressFragment
        implements BaseQuickAdapter.OnItemClickListener {

    protected RecyclerView recyclerView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected Adapter adapter;
    protected List<Entity> list = new ArrayList<>();
    protected BaseListData<Entity> listData = new BaseListData<>();

    private boolean loadingMore;
    private boolean loadComplete;

    @Override
    void onContentCreated(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = onCreateAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (!loadingMore && Boolean.TRUE.equals(listData.isPageNext()) && !rv.canScrollVertically(1)) {
                    loadingMore = true;
                    onLoad(true);
                }
            }
        });
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    protected abstract Adapter onCreateAdapter();

    @Override
    public void onLoad() {
        onLoad(false);
    }

    public abstract void onLoad(boolean loadMore);

    /**
     * Loads the first page again, with the pull indicator showing.
     */
    public void refresh() {
        swipeRefreshLayout.setRefreshing(true);
        onLoad(false);
    }

    /**
     * Whether a first page has arrived, so a later refresh does not repeat the initial load.
     */
    public boolean isLoadComplete() {
        return loadComplete;
    }

    /**
     * Takes a page: the first page (start null or 0) replaces list, a later one is appended.
     */
    protected void onLoadSuccess(BaseListData<Entity> data) {
        Integer start = data.getPageStart();
        if (start == null || start == 0) {
            list.clear();
        }
        if (data.getList() != null) {
            list.addAll(data.getList());
        }
        listData = data;
        loadComplete = true;
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
        if (list.isEmpty()) {
            showEmptyView();
        } else {
            showContentView();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void showProgressView() {
        if (list.isEmpty()) {
            super.showProgressView();
        }
    }

    @Override
    public void showErrorView(String msg) {
        loadingMore = false;
        swipeRefreshLayout.setRefreshing(false);
        if (list.isEmpty()) {
            super.showErrorView(msg);
        } else {
            showContentView();
        }
    }
}
