/*
 * Lists error orders page by page with pull-to-refresh, and opens a type-specific handling screen
 * when a row is tapped. Page loads go through SummaryErrorOrderListPresenter with the error_type
 * filter, and results return through showErrorOrderList into the base class's onLoadSuccess. A tap
 * reads the row's exception first-level type and launches the matching Deal activity with the
 * row's state and exception id. That activity is started for a result under request code 1001.
 */
package cn.solsarex.android.tms.module.summary.error_order;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.solsarex.android.common.ui.activity.toolbar.PullToRefreshActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.summary.SummaryErrorOrderAdapter;
import cn.solsarex.android.tms.entity.basic.CategoryEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryErrorOrderEntity;
import cn.solsarex.android.tms.module.report.deal.loadingDeal.DealLoadingActivity;
import cn.solsarex.android.tms.module.report.deal.missDeal.DealMissActivity;
import cn.solsarex.android.tms.module.report.deal.paymentDeal.DealPaymentActivity;
import cn.solsarex.android.tms.module.report.deal.priceDeal.DealPriceActivity;
import cn.solsarex.android.tms.module.report.deal.rejectDeal.DealRejectActivity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.report.deal.returnDeal.DealReturnActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SummaryErrorOrderListActivity extends PullToRefreshActivity<SummaryErrorOrderAdapter, SummaryErrorOrderEntity> implements SummaryErrorOrderListContract.View {

    private SummaryErrorOrderListPresenter presenter = new SummaryErrorOrderListPresenter(this);
    private String error_type;
    private List<CategoryEntity> types = new ArrayList<>();

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getContentResId() {
        // Uses the plain pull-to-refresh layout, with no header view added to the adapter.
        return R.layout.layout_pull_to_refresh;
    }

    @Override
    protected SummaryErrorOrderAdapter onCreateAdapter() {
        return new SummaryErrorOrderAdapter(activity, list);
    }

    @Override
    public void onLoad(boolean loadMore) {
        // Asks for ten rows per page, filtered by error_type. The page number comes from listData
        // and depends on whether this loads the next page.
        presenter.getErrorOrderList(listData.getPageStart(loadMore), Constant.PAGE_NUM, error_type);
    }

    @Override
    public void showErrorOrderList(ListData<SummaryErrorOrderEntity> listData) {
        onLoadSuccess(listData);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The base class's click handling runs before the type-specific screen is launched.
        super.onItemClick(adapter, view, position);
        Intent intent;
        // open the handling screen matching the exception's first-level type
        switch (list.get(position).getExceptionFirstType()) {
            // Every case passes the same two extras: intent_state, the row's integer state boxed,
            // and intent_object_id, its exception id. Only the target activity differs; for
            // example, type "6" opens DealLoadingActivity and "4" opens DealMissActivity.
            case "1":
                intent = new Intent(this, DealReturnActivity.class);
                intent.putExtra("intent_state", Integer.valueOf(list.get(position).getStateInt()));
                intent.putExtra("intent_object_id", list.get(position).getExceptionId());
                // Every type uses the same request code, 1001.
                startActivityForResult(intent, Constant.INTENT_DETAIL);
                break;
            case "6":
                intent = new Intent(this, DealLoadingActivity.class);
                intent.putExtra("intent_state", Integer.valueOf(list.get(position).getStateInt()));
                intent.putExtra("intent_object_id", list.get(position).getExceptionId());
                startActivityForResult(intent, Constant.INTENT_DETAIL);
                break;
            case "4":
                intent = new Intent(this, DealMissActivity.class);
                intent.putExtra("intent_state", Integer.valueOf(list.get(position).getStateInt()));
                intent.putExtra("intent_object_id", list.get(position).getExceptionId());
                startActivityForResult(intent, Constant.INTENT_DETAIL);
                break;
            case "3":
                intent = new Intent(this, DealPaymentActivity.class);
                intent.putExtra("intent_state", Integer.valueOf(list.get(position).getStateInt()));
                intent.putExtra("intent_object_id", list.get(position).getExceptionId());
                startActivityForResult(intent, Constant.INTENT_DETAIL);
                break;
            case "2":
                intent = new Intent(this, DealRejectActivity.class);
                intent.putExtra("intent_state", Integer.valueOf(list.get(position).getStateInt()));
                intent.putExtra("intent_object_id", list.get(position).getExceptionId());
                startActivityForResult(intent, Constant.INTENT_DETAIL);
                break;
            case "5":
                intent = new Intent(this, DealPriceActivity.class);
                intent.putExtra("intent_state", Integer.valueOf(list.get(position).getStateInt()));
                intent.putExtra("intent_object_id", list.get(position).getExceptionId());
                startActivityForResult(intent, Constant.INTENT_DETAIL);
                break;
            // A type code other than "1" to "6" launches nothing, so the tap has no effect beyond
            // the base handler.
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("筛选").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // the search screen edits the chosen types and hands them back
        Intent intent = new Intent(this, SummaryErrorOrderSearchActivity.class);
        intent.putExtra(Constant.INTENT_OBJECT_LIST, (Serializable) types);
        startActivityForResult(intent, Constant.INTENT_SEARCH);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == Constant.INTENT_SEARCH) {
            types = (List<CategoryEntity>) data.getSerializableExtra(Constant.INTENT_OBJECT_LIST);
            error_type = types.isEmpty() ? null : types.get(0).getId();
            refresh();
        }
    }

    @Override
    public Resources.Theme getTheme() {
        // Applies AppTheme_Light with force set each time the theme is read, the same way as the
        // location detail screen.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
