/*
 * Pull-to-refresh list of outbound orders for one state, with a search box above it. Each load
 * calls OutListPresenter with the state from the arguments, the current keyword and a page start
 * from listData. Results come back through showOrderOutList into the base class's onLoadSuccess.
 * Tapping a row or one of the listed action buttons opens OutDetailActivity for that order. A
 * RESULT_OK return from the detail, take or report screens triggers a refresh, and so does the tab
 * becoming visible after a finished load.
 */
package cn.solsarex.android.tms.module.out.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import cn.solsarex.android.common.ui.fragment.PullToRefreshFragment;
import cn.solsarex.android.common.ui.view.decoration.SpaceItemDecoration;
import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.out.OrderOutAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.out.detail.OutDetailActivity;
import cn.solsarex.android.tms.util.ActionButtonHelper;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 出库单列表fragment
 */

public class OutListFragment extends PullToRefreshFragment<OrderOutAdapter, OrderOutEntity> implements OutListContract.View {
    /**
     * This field is found by id in onInit. The layout from getContentResId must contain
     * R.id.et_search, or findViewById returns null and setHint throws.
     */
    EditText etSearch;
    private OutListPresenter presenter;
    /**
     * Stays null until the user first edits the search box, so the first requests send a null
     * keyword.
     */
    private String keyword;

    public static OutListFragment newInstance(DefaultSummaryItemItemEntity groupEntity) {
        OutListFragment fragment = new OutListFragment();
        Bundle args = new Bundle();
        args.putString("title", groupEntity.getName());
        // The state string is turned into an int here and read back in onLoad under the same
        // "state" key, so both keys must match.
        args.putInt("state",NumberUtil.stringToInt(groupEntity.getState()));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OrderOutAdapter onCreateAdapter() {
        return new OrderOutAdapter(getActivity(), list);
    }

    @Override
    protected void onInit(View view, @Nullable Bundle savedInstanceState) {
        etSearch = (EditText) view.findViewById(R.id.et_search);
        etSearch.setHint("输入货主名称/订单号");
        presenter = new OutListPresenter(this);
        // Adds 16dp of padding above and below the list, and the decoration adds 16dp of spacing
        // between items.
        recyclerView.setPadding(0, UiUtils.dp2px(16),
                0, UiUtils.dp2px(16));
        recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(16)));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                keyword = etSearch.getText().toString();
                // Each text change issues a new request with no debounce, and a false flag asks
                // for the first page, as a refresh does.
                onLoad(false);
            }
        });
        // Only the six action strings below react, and any other action is ignored. Each of them
        // opens the same detail screen for the item's id instead of acting on the item directly.
        adapter.setActionListener(new ActionButtonHelper.ActionListener<OrderOutEntity>() {
            @Override
            public void OnClick(String action,  OrderOutEntity item) {
                switch (action){
                    case "order_out_comfirm_take":
                    case "order_out_comfirm_receive":
                    case "order_out_comfirm_out":
                    case "order_out_comfirm_pass":
                    case "order_out_comfirm_pick":
                    case "order_out_check":
                        Intent intent = new Intent(getActivity(), OutDetailActivity.class);
                        intent.putExtra("intent_object_id", item.getId());
                        // The result arrives in onActivityResult under INTENT_DETAIL and triggers
                        // a refresh when it is RESULT_OK.
                        startActivityForResult(intent, Constant.INTENT_DETAIL);
                        break;
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        Intent intent = new Intent(getActivity(), OutDetailActivity.class);
        // position indexes the fragment's list field, which is the same list the adapter was built
        // on in onCreateAdapter.
        intent.putExtra("intent_object_id", list.get(position).getId());
        startActivityForResult(intent, Constant.INTENT_DETAIL);
    }

    @Override
    public void onLoad(boolean loadMore) {
        // getArguments() is expected to be set by newInstance; a fragment created without it
        // throws here. listData.getPageStart turns the loadMore flag into the page number.
        presenter.requestOrderOutList(getArguments().getInt("state"),keyword,listData.getPageStart(loadMore), Constant.PAGE_NUM);
    }

    @Override
    public void showOrderOutList(ListData<OrderOutEntity> listData) {
        onLoadSuccess(listData);
    }

    @Override
    public void onSuccess(String msg) {
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager calls this when tabs switch, so returning to this tab reloads its list. No
        // refresh happens while isLoadComplete() is false.
        if (isVisibleToUser && isLoadComplete()) {
            refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled returns change nothing. A reload needs both RESULT_OK and one of the three
        // request codes.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case Constant.INTENT_TAKE:
            case Constant.INTENT_DETAIL:
            case Constant.INTENT_REPORT:
                refresh();
                break;
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_search_pull_to_refresh;
    }
}
