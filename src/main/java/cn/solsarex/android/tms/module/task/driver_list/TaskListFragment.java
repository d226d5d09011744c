/*
 * Shows one status tab of the driver's tasks as a pull-to-refresh list that pages through
 * presenter results. newInstance stores the tab's status code in the arguments, and onLoad reads
 * it back to request a page. The presenter's success callback arrives in showMyTaskList, which
 * passes the page to the base class. Tapping a row opens that order, and the list refreshes when
 * the tab becomes visible again or when a 1002 request returns OK.
 */
package cn.solsarex.android.tms.module.task.driver_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.solsarex.android.common.ui.fragment.PullToRefreshFragment;
import cn.solsarex.android.common.ui.view.decoration.SpaceItemDecoration;
import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.task.TaskAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;
import cn.solsarex.android.tms.entity.task.OrderTaskEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.order.list.OrderActivity;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class TaskListFragment extends PullToRefreshFragment<TaskAdapter, OrderTaskEntity> implements TaskListContract.View {

    /**
     * The presenter is built with this fragment as its view, so its replies come back through
     * showMyTaskList.
     */
    private TaskListPresenter presenter = new TaskListPresenter(this);

    public static TaskListFragment newInstance(DefaultSummaryItemItemEntity item) {
        TaskListFragment fragment = new TaskListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", item.getName());
        // The state string is stored as an int under "state", for example "3" for the 配送中 tab.
        // onLoad reads it back on every request.
        bundle.putInt("state", NumberUtil.stringToInt(item.getState()));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TaskAdapter onCreateAdapter() {
        return new TaskAdapter(list);
    }

    @Override
    public void onLoad(boolean loadMore) {
        // Pages are 10 items; getPageStart(loadMore) gives the start of the next page when loading
        // more and of the first page otherwise.
        presenter.getMyTaskList(
                listData.getPageStart(loadMore),
                Constant.PAGE_NUM,
                getArguments().getInt("state")
        );
    }

    @Override
    public void showMyTaskList(ListData<OrderTaskEntity> orderTaskEntities) {
        onLoadSuccess(orderTaskEntities);
    }

    @Override
    protected void onInit(View view, @Nullable Bundle savedInstanceState) {
        // Sets 16dp of padding above and below the list, and SpaceItemDecoration adds a 16dp gap
        // between items.
        recyclerView.setPadding(0, UiUtils.dp2px(16), 0, UiUtils.dp2px(16));
        recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(16)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Intent intent = new Intent(getActivity(), OrderActivity.class);
        // position indexes the fragment's list, and that order's allot id is passed under
        // "intent_order_id".
        intent.putExtra("intent_order_id", list.get(position).getAllotOrderId());
        startActivity(intent);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A refresh runs only when the tab becomes visible and isLoadComplete() is true, so a tab
        // still in its first load is not reloaded here.
        if (isVisibleToUser && isLoadComplete()) {
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, and among OK results only request code 1002
        // triggers a refresh.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1002:
                refresh();
                break;
        }
    }


    @Override
    public int getContentResId() {
        return R.layout.layout_pull_to_refresh;
    }

}
