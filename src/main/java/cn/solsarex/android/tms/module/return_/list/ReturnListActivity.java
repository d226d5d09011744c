/*
 * Shows a paged, pull-to-refresh list of return entities and opens a detail screen for a tapped
 * row. The base class calls onLoad with a load-more flag, and the activity asks ReturnListPresenter
 * for that page. The presenter answers through showPickList, which passes the page to
 * onLoadSuccess. A detail screen that finishes with RESULT_OK causes refresh to run, so the list
 * reloads.
 */
package cn.solsarex.android.tms.module.return_.list;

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
import cn.solsarex.android.tms.adapter.order.ReturnAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.return_.OrderReturnEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.return_.detail.ReturnDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ReturnListActivity extends PullToRefreshActivity<ReturnAdapter, OrderReturnEntity> implements ReturnListContract.View {

    /**
     * The presenter is created with the activity itself as its view, so it exists before any
     * lifecycle callback can reach onLoad.
     */
    private ReturnListPresenter presenter = new ReturnListPresenter(this);

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected ReturnAdapter onCreateAdapter() {
        return new ReturnAdapter(activity, list);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds 12 dp of spacing between rows, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(12f)));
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
        // listData chooses the page start depending on whether this is a refresh or a load of the
        // next page. Every request asks for ten rows.
        presenter.getPickList(listData.getPageStart(loadMore), Constant.PAGE_NUM);
    }

    @Override
    public void showPickList(ListData<OrderReturnEntity> data) {
        // Passes the fetched page to the base class's onLoadSuccess, which completes the load that
        // onLoad started.
        onLoadSuccess(data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Intent intent = new Intent(activity, ReturnDetailActivity.class);
        // Sends the tapped row's id under "intent_object_id". Request code 1001 is the only code
        // that onActivityResult acts on.
        intent.putExtra("intent_object_id", list.get(position).getId());
        startActivityForResult(intent, Constant.INTENT_DETAIL);
    }

    @Override
    public void saveSuccess(String action) {
        // Only the action "order_comfirm_return" shows a toast. Any other action skips straight to
        // setting RESULT_OK and finishing.
        switch (action) {
            case "order_comfirm_return":
                ToastUtils.show("退货成功！");
                break;
        }

        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public Resources.Theme getTheme() {
        // Applies the light style every time the theme is read; passing true lets its attributes
        // override those of the base theme.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A detail screen that was cancelled, or that returned any other result, leaves the list
        // as it is.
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
