/*
 * Shows one page-by-page, pull-to-refresh list of orders for a single state code passed in the
 * arguments. onLoad picks the query by the user's role and asks the presenter for ten orders from
 * the current offset. Results come back through showMyOrderList. Action buttons on each row either
 * call a presenter confirm method or open a detail or error screen for a result. Screens opened
 * for a result, finished confirm actions, and the tab becoming visible again all trigger refresh,
 * which reloads the list.
 */
package cn.solsarex.android.tms.module.order.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import cn.solsarex.android.common.ui.fragment.PullToRefreshFragment;
import cn.solsarex.android.common.ui.view.decoration.SpaceItemDecoration;
import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.order.OrderAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.order.detail.OrderDetailActivity;
import cn.solsarex.android.tms.module.order.select_in.OrderInSelectListActivity;
import cn.solsarex.android.tms.module.pick.detail.PickDetailActivity;
import cn.solsarex.android.tms.module.report.error.loadingError.ErrorLoadingActivity;
import cn.solsarex.android.tms.module.report.select.ErrorSelectActivity;
import cn.solsarex.android.tms.util.ActionButtonHelper;
import cn.solsarex.android.tms.util.ActionHelper;
import cn.solsarex.android.tms.util.RoleHelper;
import cn.solsarex.android.tms.util.UserInfoSPUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class OrderListFragment extends PullToRefreshFragment<OrderAdapter, OrderEntity> implements OrderListContract.View {
    /**
     * The title and state are read back from the arguments. The state code picks which orders the
     * page loads.
     */
    public static OrderListFragment newInstance(DefaultSummaryItemItemEntity entity) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", entity.getName());
        bundle.putString("state", entity.getState());
        fragment.setArguments(bundle);
        return fragment;
    }

    //逻辑层对应
    private OrderListPresenter presenter;

    @Override
    public int getContentResId() {
        return R.layout.layout_pull_to_refresh;
    }

    @Override
    protected OrderAdapter onCreateAdapter() {
        return new OrderAdapter(getContext(), list);
    }


    @Override
    protected void onInit(View view, @Nullable Bundle savedInstanceState) {

        // The header appears only for state "10", and only if the user has the "order_comfirm_in"
        // action. The default tab list in OrderActivity has no "10", so this occurs only when a
        // caller supplies such a tab. The arguments must include "state", or equals would throw.
        if (getArguments().getString("state").equals("10")){
            if (ActionHelper.haveAction(ActionHelper.getAllAction(),"order_comfirm_in")) {
                View headerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_head_order_list, null);
                adapter.addHeaderView(headerView);
                headerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(getContext(), OrderInSelectListActivity.class);
                        // Request code 1001 makes the list refresh when the selection screen
                        // returns RESULT_OK.
                        startActivityForResult(intent,1001);
                    }
                });
            }
        }
        // The presenter is created here, before onLoad can use it.
        presenter = new OrderListPresenter(this);
        recyclerView.setPadding(0, UiUtils.dp2px(12), 0, UiUtils.dp2px(12));
        recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(12)));
        // Action strings that match no case below do nothing.
        adapter.setActionListener(new ActionButtonHelper.ActionListener<OrderEntity>() {
            @Override
            public void OnClick(String action, final OrderEntity entity) {
                switch (action) {
                    // Regular and station shipping both go through confirmOutput.
                    case "order_comfirm_out":
                        presenter.confirmOutput(entity.getId());
                        break;
                    case "order_comfirm_station_out":
                        presenter.confirmOutput(entity.getId());
                        break;
                    // Payment, warehouse-in and pickup actions open the detail screen with code
                    // 1001 instead of confirming directly. The result refreshes the list.
                    case "order_get_payment":
                        Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                        intent.putExtra("intent_object_id", entity.getId());
                        startActivityForResult(intent, Constant.INTENT_DETAIL);
                        break;
                    case "order_comfirm_loading":
                        presenter.confirmLoading(entity.getId());
                        break;
                    case "order_comfirm_sign":
                        presenter.confirmSign(entity.getId());
                        break;
                    // Error reports use code 1002. onActivityResult handles it the same way as
                    // 1001.
                    case "order_report_error":
                        Intent intent1 = new Intent(getActivity(), ErrorSelectActivity.class);
                        intent1.putExtra("intent_object_id", entity.getId());
                        startActivityForResult(intent1, Constant.INTENT_REPORT);
                        break;
                    case "order_comfirm_arrive"://抵达
                        presenter.confirmArrive(entity.getId());
                        break;
                    case "order_comfirm_in"://入库
                        Intent intent2 = new Intent(getActivity(), OrderDetailActivity.class);
                        intent2.putExtra("intent_object_id", entity.getId());
                        startActivityForResult(intent2, Constant.INTENT_DETAIL);
                        break;
                    case "order_comfirm_station_in"://网点入库
                        presenter.confirmInput(entity.getId());
                        break;
                    case "order_comfirm_take"://提货确认
                        Intent intent3 = new Intent(getActivity(), OrderDetailActivity.class);
                        intent3.putExtra("intent_object_id", entity.getId());
                        startActivityForResult(intent3, Constant.INTENT_DETAIL);
                        break;
                    // Scan-to-pick and scan-to-return each call their own presenter method. A
                    // success is expected to come back through saveSuccess.
                    case "order_comfirm_pick"://扫码取货
                        presenter.comfirmPick(entity.getId());
                        break;
                    case "order_comfirm_return"://扫码退货
                        presenter.comfirmReturn(entity.getId());
                        break;
                    case "order_report_loading_error"://装车异常
                        Intent intent4 = new Intent(getActivity(), ErrorLoadingActivity.class);
                        intent4.putExtra("intent_object_id", entity.getId());
                        startActivityForResult(intent4, Constant.INTENT_REPORT);
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);

        // Orders in state 14, the same code as the "待提货" default tab, open the pick detail screen.
        // All other states open the order detail screen.
        if (list.get(position).getState() ==Constant.STATE_ORDER_WAIT_PICK) {
            Intent intent = new Intent(getActivity(), PickDetailActivity.class);
            intent.putExtra("intent_object_id", list.get(position).getId());
            startActivityForResult(intent, Constant.INTENT_DETAIL);
        } else {
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("intent_object_id", list.get(position).getId());
            startActivityForResult(intent, Constant.INTENT_DETAIL);
        }

    }


    @Override
    public void onLoad(boolean loadMore) {
        // Checks role 12 before role 2, so a user with both roles gets the driver-leader query.
        // Every query asks for 10 items, starting at the offset that listData gives for a refresh
        // or for the next page.
        if (RoleHelper.haveRole(UserInfoSPUtil.getRoleType(), 12)) {
            // The task id is the value OrderActivity last stored from its "intent_order_id" extra.
            // It may be null.
            presenter.getDriverLeaderOrderList(listData.getPageStart(loadMore), Constant.PAGE_NUM, getArguments().getString("state"),OrderActivity.getTask_id());
        } else if (RoleHelper.haveRole(UserInfoSPUtil.getRoleType(), Constant.ROLE_TYPE_DRIVER)) {
            presenter.getMyOrderList(listData.getPageStart(loadMore), Constant.PAGE_NUM, getArguments().getString("state"),OrderActivity.getTask_id());
        } else {
            // The fallback query ignores the task id.
            presenter.getOrderList(listData.getPageStart(loadMore), Constant.PAGE_NUM, getArguments().getString("state"));
        }
    }

    //视图返回
    public void showMyOrderList(ListData<OrderEntity> data) {
        // Hands the page to the base class, which appends it to list, or replaces list on a
        // refresh.
        onLoadSuccess(data);
    }

    /**
     * The message is ignored, and the list simply reloads so row states and buttons reflect the
     * action.
     */
    public void saveSuccess(String msg) {
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes when the tab becomes visible again, but only after an earlier load has
        // finished. The first display relies on the normal initial load.
        if (isVisibleToUser && isLoadComplete()) {
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed returns leave the list unchanged. Only codes 1001 and 1002 trigger a
        // refresh.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case Constant.INTENT_DETAIL:
            case Constant.INTENT_REPORT:
                refresh();
                break;
        }
    }
}
