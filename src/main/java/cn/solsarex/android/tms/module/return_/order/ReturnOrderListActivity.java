/*
 * Lists orders in a pull-to-refresh list and lets the user confirm a return from a row's action
 * button. Pages are requested in onLoad and arrive through showReturnOrderList. The action
 * "order_comfirm_return" goes to presenter.comfirmReturn; when that succeeds, saveSuccess shows a
 * toast, sets RESULT_OK and closes this screen. Tapping a row opens OrderDetailActivity, and an OK
 * result from it refreshes the list.
 */
package cn.solsarex.android.tms.module.return_.order;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.solsarex.android.common.ui.activity.toolbar.PullToRefreshActivity;
import cn.solsarex.android.common.ui.view.decoration.SpaceItemDecoration;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.order.ReturnOrderAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.order.detail.OrderDetailActivity;
import cn.solsarex.android.tms.util.ActionButtonHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ReturnOrderListActivity extends PullToRefreshActivity<ReturnOrderAdapter, OrderEntity> implements ReturnOrderListContract.View {

    /**
     * The presenter is created with the activity itself as its view, so it is ready before onLoad
     * or any action button can use it.
     */
    private ReturnOrderListPresenter presenter = new ReturnOrderListPresenter(this);

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected ReturnOrderAdapter onCreateAdapter() {
        return new ReturnOrderAdapter(activity, list);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds 12 dp of spacing between rows, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(12f)));
        // Each row's action button reports an action name together with that row's entity.
        adapter.setActionListener(new ActionButtonHelper.ActionListener<OrderEntity>() {
            @Override
            public void OnClick(String action, OrderEntity entity) {
                // Only "order_comfirm_return" is handled, using the row's id; any other action
                // name does nothing.
                switch (action) {
                    case "order_comfirm_return":
                        presenter.comfirmReturn(entity.getId());
                        break;
                }
            }
        });
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_pull_to_refresh;
    }

    @Override
    protected String getToolbarTitle() {
        return "退货单";
    }

    @Override
    public void onLoad(boolean loadMore) {
        // listData chooses the page start for a refresh or for the next page. Every request asks
        // for ten rows.
        presenter.getReturnOrderList(listData.getPageStart(loadMore), Constant.PAGE_NUM);
    }

    @Override
    public void showReturnOrderList(ListData<OrderEntity> data) {
        // Passes the page to the base class's onLoadSuccess, which completes the load started in
        // onLoad.
        onLoadSuccess(data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        // Sends the tapped order's id under "intent_object_id". Request code 1001 is matched in
        // onActivityResult.
        intent.putExtra("intent_object_id", list.get(position).getId());
        startActivityForResult(intent, Constant.INTENT_DETAIL);
    }

    @Override
    public void saveSuccess(String action) {
        // A confirmed return shows a toast. Any other action goes straight to setting the result.
        switch (action) {
            case "order_comfirm_return":
                ToastUtils.show("退货成功！");
                break;
        }

        // After a save the screen does not refresh itself. It closes with RESULT_OK so the screen
        // that launched it can react.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public Resources.Theme getTheme() {
        // Applies the light style every time the theme is read; passing true lets it override the
        // base theme's attributes.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a detail screen that returned RESULT_OK with request code 1001 triggers a refresh;
        // every other result is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Constant.INTENT_DETAIL:
                refresh();
                break;
        }
    }
}
