/*
 * Shows one paged list of inbound orders for a single state, as one tab of InActivity. Loading
 * goes from onLoad through InListPresenter to the server, then back through showOrderInList into
 * the pull-to-refresh base class. Row action buttons either run the examine action in place or
 * open InDetailActivity for a result. A successful save, an OK result from the detail or report
 * screen, or becoming visible after loading has completed each trigger refresh.
 */
package cn.solsarex.android.tms.module.in.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.solsarex.android.common.ui.fragment.PullToRefreshFragment;
import cn.solsarex.android.common.ui.view.decoration.SpaceItemDecoration;
import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.in.OrderInAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;
import cn.solsarex.android.tms.entity.in.OrderInEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.in.detail.InDetailActivity;
import cn.solsarex.android.tms.util.ActionButtonHelper;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class InListFragment extends PullToRefreshFragment<OrderInAdapter, OrderInEntity> implements InListContract.View{

    private InListPresenter presenter;
    private OrderInAdapter orderInAdapter;

    /**
     * The state string is converted to an int once here and read back in onLoad on every page
     * request; the tab title is stored alongside it.
     */
    public static InListFragment newInstance(DefaultSummaryItemItemEntity entity) {
        InListFragment fragment = new InListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", entity.getName());
        bundle.putInt("state", NumberUtil.stringToInt(entity.getState()));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected OrderInAdapter onCreateAdapter() {
        // Kept in a field because onInit attaches the action listener to it and onItemClick reads
        // rows from it.
        orderInAdapter = new OrderInAdapter(getContext(), list);
        return orderInAdapter;
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_pull_to_refresh;
    }

    @Override
    protected void onInit(View view, @Nullable Bundle savedInstanceState) {
        presenter = new InListPresenter(this);

        recyclerView.setPadding(0, UiUtils.dp2px(12), 0, 0);
        // Top padding and item spacing both use 12dp converted to pixels, so the first row has the
        // same gap above it as the rows between.
        recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(12)));

        orderInAdapter.setActionListener(new ActionButtonHelper.ActionListener<OrderInEntity>() {
            @Override
            public void OnClick(String action, final OrderInEntity entity) {
                // Only the examine action runs directly from the list. Allot, receive, check and
                // in all open the detail screen with the order id, where their confirmation posts
                // are made. Action strings not listed here fall through with no effect.
                switch (action) {
                    case "order_in_comfirm_pass"://确认审核
                        presenter.examineIn(entity.getId());
                        break;
                    case "order_in_comfirm_allot"://确认分配
                        Intent allotIntent = new Intent(getActivity(), InDetailActivity.class);
                        allotIntent.putExtra("intent_object_id", entity.getId());
                        startActivityForResult(allotIntent, Constant.INTENT_DETAIL);
                        break;
                    case "order_in_comfirm_receive"://确认接收
                        Intent receiveIntent = new Intent(getActivity(), InDetailActivity.class);
                        receiveIntent.putExtra("intent_object_id", entity.getId());
                        startActivityForResult(receiveIntent, Constant.INTENT_DETAIL);
                        break;
                    case "order_in_check"://确认验收
                        Intent checkIntent = new Intent(getActivity(), InDetailActivity.class);
                        checkIntent.putExtra("intent_object_id", entity.getId());
                        startActivityForResult(checkIntent, Constant.INTENT_DETAIL);
                        break;
                    case "order_in_comfirm_in"://入库确认
                        Intent inIntent = new Intent(getActivity(), InDetailActivity.class);
                        inIntent.putExtra("intent_object_id", entity.getId());
                        startActivityForResult(inIntent, Constant.INTENT_DETAIL);
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Intent intent = new Intent(getActivity(), InDetailActivity.class);
        // Uses the same request code as the action buttons, so returning from detail refreshes the
        // list the same way.
        intent.putExtra("intent_object_id", orderInAdapter.getItem(position).getId());
        startActivityForResult(intent, Constant.INTENT_DETAIL);
    }

    @Override
    public void onLoad(boolean loadMore) {
        // Page size is fixed at 10; loadMore picks the next page, otherwise the first one.
        presenter.requestOrderInList(listData.getPageStart(loadMore), Constant.PAGE_NUM, getArguments().getInt("state"));
    }

    @Override
    public void showOrderInList(ListData<OrderInEntity> data) {
        onLoadSuccess(data);
    }

    @Override
    public void saveSuccess(String action) {
        // The action key is ignored; any successful action simply calls refresh.
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Skipped while isLoadComplete is false, so a tab made visible before its fragment has
        // loaded does not refresh here.
        if (isVisibleToUser && isLoadComplete()) {
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK refreshes, and only for the detail or report request codes; a cancelled
        // return leaves the list as it was.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case Constant.INTENT_DETAIL:
                    case Constant.INTENT_REPORT:
                        refresh();
                        break;
                }
                break;
        }
    }
}
