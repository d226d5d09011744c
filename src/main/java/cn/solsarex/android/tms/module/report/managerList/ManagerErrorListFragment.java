/*
 * One tab of the exception list, loaded in pages of ten and filtered by the state passed in its
 * arguments. newInstance stores the tab's name and state as "title" and "type". Every load reads
 * "type" back and asks the presenter for the page that listData chooses, and the page returns
 * through showManagerErrorList to the pull-to-refresh base class. Tapping an item opens the
 * handling screen for its first-level type, and a tab that becomes visible after a finished load
 * refreshes itself.
 */
package cn.solsarex.android.tms.module.report.managerList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.solsarex.android.common.ui.fragment.PullToRefreshFragment;
import cn.solsarex.android.common.ui.view.decoration.SpaceItemDecoration;
import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.report.ErrorAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.error.ErrorEntity;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.report.deal.loadingDeal.DealLoadingActivity;
import cn.solsarex.android.tms.module.report.deal.missDeal.DealMissActivity;
import cn.solsarex.android.tms.module.report.deal.paymentDeal.DealPaymentActivity;
import cn.solsarex.android.tms.module.report.deal.priceDeal.DealPriceActivity;
import cn.solsarex.android.tms.module.report.deal.rejectDeal.DealRejectActivity;
import cn.solsarex.android.tms.module.report.deal.returnDeal.DealReturnActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ManagerErrorListFragment extends PullToRefreshFragment<ErrorAdapter, ErrorEntity> implements ManagerErrorListContract.View {

    /**
     * Created together with the fragment, so it exists before the first load.
     */
    private ManagerErrorListPresenter presenter = new ManagerErrorListPresenter(this);

    public static ManagerErrorListFragment newInstance(DefaultSummaryItemItemEntity defaultSummaryItemItemEntity) {
        ManagerErrorListFragment fragment = new ManagerErrorListFragment();
        Bundle bundle = new Bundle();
        // onLoad reads these arguments back by key and needs "type", so this fragment must be
        // created through newInstance.
        bundle.putString("title", defaultSummaryItemItemEntity.getName());
        bundle.putString("type", defaultSummaryItemItemEntity.getState());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ErrorAdapter onCreateAdapter() {
        return new ErrorAdapter(getActivity(), list);
    }

    @Override
    public void onLoad(boolean loadMore) {
        // listData.getPageStart works out the start from loadMore; 10 is the fixed page size, and
        // the tab's state goes in as the filter.
        presenter.getManagerErrorList(listData.getPageStart(loadMore), Constant.PAGE_NUM,getArguments().getString("type"));
    }

    @Override
    public void showManagerErrorList(ListData<ErrorEntity> data) {
        onLoadSuccess(data);
    }

    @Override
    protected void onInit(View contentView, @Nullable Bundle savedInstanceState) {
        // Adds 16dp of padding above and below the list, plus 16dp gaps between items.
        recyclerView.setPadding(0, UiUtils.dp2px(16), 0, UiUtils.dp2px(16));
        recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(16)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Uses the same type mapping as ErrorListActivity: "1" to "6" open the return, reject,
        // payment, miss, price and loading handling screens, each with the exception's state and
        // exceptionId and request code 1001. Any other type opens nothing.
        switch (list.get(position).getExceptionFirstType()){
            case "1"://退货
                Intent intent = new Intent(getContext(),DealReturnActivity.class);
                intent.putExtra("intent_state",list.get(position).getState());
                intent.putExtra("intent_object_id",list.get(position).getExceptionId());
                startActivityForResult(intent,Constant.INTENT_DETAIL);
                break;
            case "2"://拒收
                Intent intent1 = new Intent(getContext(), DealRejectActivity.class);
                intent1.putExtra("intent_state",list.get(position).getState());
                intent1.putExtra("intent_object_id",list.get(position).getExceptionId());
                startActivityForResult(intent1,Constant.INTENT_DETAIL);
                break;
            case "3"://欠款
                Intent intent2 = new Intent(getContext(),DealPaymentActivity.class);
                intent2.putExtra("intent_state",list.get(position).getState());
                intent2.putExtra("intent_object_id",list.get(position).getExceptionId());
                startActivityForResult(intent2,Constant.INTENT_DETAIL);
                break;
            case "4"://缺货
                Intent intent3 = new Intent(getContext(),DealMissActivity.class);
                intent3.putExtra("intent_state",list.get(position).getState());
                intent3.putExtra("intent_object_id",list.get(position).getExceptionId());
                startActivityForResult(intent3,Constant.INTENT_DETAIL);
                break;
            case "5"://改价
                Intent intent4 = new Intent(getContext(),DealPriceActivity.class);
                intent4.putExtra("intent_state",list.get(position).getState());
                intent4.putExtra("intent_object_id",list.get(position).getExceptionId());
                startActivityForResult(intent4,Constant.INTENT_DETAIL);
                break;
            case "6":
                Intent intent5 = new Intent(getContext(),DealLoadingActivity.class);
                intent5.putExtra("intent_state",list.get(position).getState());
                intent5.putExtra("intent_object_id",list.get(position).getExceptionId());
                startActivityForResult(intent5,Constant.INTENT_DETAIL);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refreshes only when the tab is shown and isLoadComplete holds, so switching to a tab
        // that has already finished loading reloads it.
        if (isVisibleToUser && isLoadComplete()) {
            // 设置界面可见时加载数据
            refresh();
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_pull_to_refresh;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        refresh();
    }
}
