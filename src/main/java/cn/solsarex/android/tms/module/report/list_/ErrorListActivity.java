/*
 * Shows the exceptions recorded for one object, whose id arrives in the intent, and opens the
 * handling screen that matches each exception's first-level type. Every load, whether a refresh or
 * not, asks ErrorListPresenter for the whole list for that id. The presenter then calls
 * showErrorList, which passes the data to the pull-to-refresh base class. Each handling screen is
 * started with request code 1001, and when it returns RESULT_OK, onActivityResult refreshes the
 * list so changed states appear.
 */
package cn.solsarex.android.tms.module.report.list_;

import android.app.Activity;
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
import cn.solsarex.android.tms.entity.error.ErrorEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.report.deal.loadingDeal.DealLoadingActivity;
import cn.solsarex.android.tms.module.report.deal.missDeal.DealMissActivity;
import cn.solsarex.android.tms.module.report.deal.paymentDeal.DealPaymentActivity;
import cn.solsarex.android.tms.module.report.deal.priceDeal.DealPriceActivity;
import cn.solsarex.android.tms.module.report.deal.rejectDeal.DealRejectActivity;
import cn.solsarex.android.tms.module.report.deal.returnDeal.DealReturnActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Description : app 异常处理
 */

public class ErrorListActivity extends PullToRefreshActivity<ErrorAdapter,ErrorEntity> implements ErrorListContract.View {

    /**
     * Read once in onInit and sent with every load; it is null when the intent has no
     * intent_object_id extra.
     */
    private String id;
    /**
     * Built when the field is initialised, with this activity as its view, so it exists before any
     * load.
     */
    private ErrorListPresenter presenter = new ErrorListPresenter(this);

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("intent_object_id");
    }

    @Override
    protected ErrorAdapter onCreateAdapter() {
        // The adapter wraps the base class's list, which is the same list the click handler
        // indexes by position.
        return new ErrorAdapter(activity,list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds 12dp spacing between items; recyclerView must be available once super.onCreate has
        // returned.
        recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(12)));
    }

    @Override
    public void onLoad(boolean loadMore) {
        presenter.getErrorList(id);
    }

    @Override
    public void showErrorList(List<ErrorEntity> data) {
        onLoadSuccess(data);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Types "1" to "6" open DealReturnActivity, DealRejectActivity, DealPaymentActivity,
        // DealMissActivity, DealPriceActivity and DealLoadingActivity, in that order. Each screen
        // receives the exception's state and exceptionId, and any other type value opens nothing.
        switch (list.get(position).getExceptionFirstType()){
            case "1"://退货
                Intent intent = new Intent(activity,DealReturnActivity.class);
                intent.putExtra("intent_state",list.get(position).getState());
                intent.putExtra("intent_object_id",list.get(position).getExceptionId());
                // 1001 is the only request code that onActivityResult answers with a refresh.
                startActivityForResult(intent,Constant.INTENT_DETAIL);
                break;
            case "2"://拒收
                Intent intent1 = new Intent(activity, DealRejectActivity.class);
                intent1.putExtra("intent_state",list.get(position).getState());
                intent1.putExtra("intent_object_id",list.get(position).getExceptionId());
                startActivityForResult(intent1,Constant.INTENT_DETAIL);
                break;
            case "3"://欠款
                Intent intent2 = new Intent(activity,DealPaymentActivity.class);
                intent2.putExtra("intent_state",list.get(position).getState());
                intent2.putExtra("intent_object_id",list.get(position).getExceptionId());
                startActivityForResult(intent2,Constant.INTENT_DETAIL);
                break;
            case "4"://缺货
                Intent intent3 = new Intent(activity,DealMissActivity.class);
                intent3.putExtra("intent_state",list.get(position).getState());
                intent3.putExtra("intent_object_id",list.get(position).getExceptionId());
                startActivityForResult(intent3,Constant.INTENT_DETAIL);
                break;
            case "5"://改价
                Intent intent4 = new Intent(activity,DealPriceActivity.class);
                intent4.putExtra("intent_state",list.get(position).getState());
                intent4.putExtra("intent_object_id",list.get(position).getExceptionId());
                startActivityForResult(intent4,Constant.INTENT_DETAIL);
                break;
            case "6":
                Intent intent5 = new Intent(activity,DealLoadingActivity.class);
                intent5.putExtra("intent_state",list.get(position).getState());
                intent5.putExtra("intent_object_id",list.get(position).getExceptionId());
                startActivityForResult(intent5,Constant.INTENT_DETAIL);
                break;
        }
    }
    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed handling screen leaves the list unchanged; only RESULT_OK together
        // with code 1001 reloads it.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode){
            case Constant.INTENT_DETAIL:
                refresh();
                break;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_pull_to_refresh;
    }

    @Override
    protected String getToolbarTitle() {
        return "异常列表";
    }
}
