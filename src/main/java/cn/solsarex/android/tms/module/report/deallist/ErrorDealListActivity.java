/*
 * Shows a pull-to-refresh list of exception records fetched ten at a time through
 * ErrorDealListPresenter, and sends a tapped record to one of five handling screens chosen by its
 * first-level exception type. The base class calls onLoad, the presenter answers through
 * showErrorList, and onLoadSuccess hands the page back to the base class's paging flow. A handling
 * screen started with request code 1001 that finishes with RESULT_OK triggers refresh, so the list
 * reloads and shows the record's new state.
 */
package cn.solsarex.android.tms.module.report.deallist;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.solsarex.android.common.ui.activity.toolbar.PullToRefreshActivity;
import cn.solsarex.android.common.ui.view.decoration.SpaceItemDecoration;
import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.report.ErrorAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.error.ErrorEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.report.deal.missDeal.DealMissActivity;
import cn.solsarex.android.tms.module.report.deal.paymentDeal.DealPaymentActivity;
import cn.solsarex.android.tms.module.report.deal.priceDeal.DealPriceActivity;
import cn.solsarex.android.tms.module.report.deal.rejectDeal.DealRejectActivity;
import cn.solsarex.android.tms.module.report.deal.returnDeal.DealReturnActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ErrorDealListActivity extends PullToRefreshActivity<ErrorAdapter, ErrorEntity> implements ErrorDearListContract.View {
    /**
     * The presenter is built with this activity as its view, so it answers back here and lives as
     * long as the activity does.
     */
    private ErrorDealListPresenter presenter = new ErrorDealListPresenter(this);

    @Override
    protected ErrorAdapter onCreateAdapter() {
        // list is the base class's shared data list; the adapter renders it and onItemClick reads
        // from it by position, so both see the same items.
        return new ErrorAdapter(activity, list);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds a 12dp gap between rows, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(12.0F)));
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onLoad(boolean loadMore) {
        // The page size is fixed at 10; the start value comes from the base class's listData,
        // depending on whether this load is of the next page.
        presenter.getErrorList(listData.getPageStart(loadMore), Constant.PAGE_NUM);
    }

    @Override
    public void showErrorList(ListData<ErrorEntity> listData) {
        // Passes the presenter's result back into the base class's paging flow that onLoad
        // started.
        onLoadSuccess(listData);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Every case sends the same two extras, the record's state and its exception id, to a
        // different handling screen; a type outside "1" to "5" matches no case and opens nothing.
        switch (list.get(position).getExceptionFirstType()){
            case "1": {
                Intent it = new Intent(activity, DealReturnActivity.class);
                it.putExtra("intent_state", list.get(position).getState());
                it.putExtra("intent_object_id", list.get(position).getExceptionId());
                // Request code 1001 is the one onActivityResult checks before reloading the list.
                startActivityForResult(it, Constant.INTENT_DETAIL);
                break;
            }
            case "2": {
                Intent it = new Intent(activity, DealRejectActivity.class);
                it.putExtra("intent_state", list.get(position).getState());
                it.putExtra("intent_object_id", list.get(position).getExceptionId());
                startActivityForResult(it, Constant.INTENT_DETAIL);
                break;
            }
            case "3": {
                Intent it = new Intent(activity, DealPaymentActivity.class);
                it.putExtra("intent_state", list.get(position).getState());
                it.putExtra("intent_object_id", list.get(position).getExceptionId());
                startActivityForResult(it, Constant.INTENT_DETAIL);
                break;
            }
            case "4": {
                Intent it = new Intent(activity, DealMissActivity.class);
                it.putExtra("intent_state", list.get(position).getState());
                it.putExtra("intent_object_id", list.get(position).getExceptionId());
                startActivityForResult(it, Constant.INTENT_DETAIL);
                break;
            }
            case "5": {
                Intent it = new Intent(activity, DealPriceActivity.class);
                it.putExtra("intent_state", list.get(position).getState());
                it.putExtra("intent_object_id", list.get(position).getExceptionId());
                startActivityForResult(it, Constant.INTENT_DETAIL);
                break;
            }
        }
    }

    @Override
    public Resources.Theme getTheme() {
        // Overlays the light app style on the theme, forcing its attributes, each time the theme
        // is requested.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_pull_to_refresh;
    }

    @Override
    protected String getToolbarTitle() {
        return "异常";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A handling screen that was cancelled or did not report success leaves the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == Constant.INTENT_DETAIL) {
            // Reloads the list so a record that was just handled shows its changed state.
            refresh();
        }
    }
}
