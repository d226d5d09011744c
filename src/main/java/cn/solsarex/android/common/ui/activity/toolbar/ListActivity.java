package cn.solsarex.android.common.ui.activity.toolbar;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.solsarex.android.common.entity.BaseListData;
import cn.solsarex.android.tms.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list in R.id.recycler_view of the body. The adapter from onCreateAdapter shows list and
 * exists before onInit. onLoad(false) asks for the first page, onLoad(true) for the next one (see
 * BaseListData.getPageStart(boolean)); the first runs on start when isAutoLoad, the second when the
 * list is scrolled to its end while listData has a next page. Results go to onLoadSuccess.
 */
public abstract class ListActivity<Adapter extends BaseQuickAdapter, Entity> extends ProgressActivity
        implements BaseQuickAdapter.OnItemClickListener {

    protected RecyclerView recyclerView;
    protected Adapter adapter;
    protected List<Entity> list = new ArrayList<>();
    /**
     * The last page received; before the first one it has no start and no next page.
     */
    protected BaseListData<Entity> listData = new BaseListData<>();

    private boolean loadingMore;

    @Override
    void onContentCreated() {
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
    }

    protected abstract Adapter onCreateAdapter();

    @Override
    public void onLoad() {
        onLoad(false);
    }

    public abstract void onLoad(boolean loadMore);

    /**
     * Loads the first page again.
     */
    public void refresh() {
        onLoad(false);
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
        onLoadEnd();
    }

    /**
     * Takes a whole, unpaged list in place of the current one.
     */
    protected void onLoadSuccess(List<Entity> data) {
        list.clear();
        list.addAll(data);
        listData = new BaseListData<>();
        onLoadEnd();
    }

    void onLoadEnd() {
        loadingMore = false;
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

    /**
     * Only a list with nothing to show gives way to the progress view.
     */
    @Override
    public void showProgressView() {
        if (list.isEmpty()) {
            super.showProgressView();
        }
    }

    /**
     * The error view replaces only an empty list; otherwise the list stays (the observer toasts).
     */
    @Override
    public void showErrorView(String msg) {
        loadingMore = false;
        if (list.isEmpty()) {
            super.showErrorView(msg);
        } else {
            showContentView();
        }
    }
}
