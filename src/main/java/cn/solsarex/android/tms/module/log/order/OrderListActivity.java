/*
 * Shows a searchable, paged list of orders; tapping an order opens LogListActivity for that
 * order's id. Pressing the keyboard search action stores the typed text in keyword and reloads.
 * Each page request sends keyword, the start from listData.getPageStart and a page size of 10.
 * Results go back through showOrderList into the base class's onLoadSuccess.
 */
package cn.solsarex.android.tms.module.log.order;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.PullToRefreshActivity;
import cn.solsarex.android.common.ui.view.decoration.SpaceItemDecoration;
import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.order.OrderAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.log.list.LogListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class OrderListActivity extends PullToRefreshActivity<OrderAdapter, OrderEntity>
		implements OrderListContract.View{

	@BindView(R.id.et_search)	EditText et_search;

	private OrderListPresenter presenter = new OrderListPresenter(this);

	/**
	 * Starts empty, so the first load sends an empty keyword. Later pages keep using the last
	 * searched text until another search changes it.
	 */
	private String keyword = "";

	@Override
	protected void onInit(@Nullable Bundle savedInstanceState) {
		ButterKnife.bind(this);
		et_search.setHint("输入运单号/订单号/客户手机号");
		recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(12)));

		// 搜索
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search action triggers a load. Returning false means the listener never
				// marks the action as handled.
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					// The keyword is read only on the search action, so typing without pressing
					// search does not change what later pages request.
					keyword = et_search.getText().toString();
					onLoad(false);
				}
				return false;
			}
		});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		super.onItemClick(adapter, view, position);

		Intent intent = new Intent(activity, LogListActivity.class);
		// The position indexes the base class's list, which the adapter was built over, so it
		// matches the tapped row. The key must match the one LogListActivity reads.
		intent.putExtra("intent_object_id", list.get(position).getId());
		startActivity(intent);
	}

	@Override
	protected OrderAdapter onCreateAdapter() {
		return new OrderAdapter(activity, list);
	}

	@Override
	public void onLoad(boolean loadMore) {
		// The page size is fixed at 10, and the start comes from listData, based on whether this
		// loads the next page.
		presenter.getOrderList(keyword, listData.getPageStart(loadMore), Constant.PAGE_NUM);
	}

	@Override
	public void showOrderList(ListData<OrderEntity> data) {
		onLoadSuccess(data);
	}

	@Override
	public Resources.Theme getTheme() {
		// Overlays the light style on the activity theme each time the theme is requested.
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@Override
	protected int getContentResId() {
		return R.layout.layout_search_pull_to_refresh;
	}

	@Override
	protected String getToolbarTitle() {
		return "运单";
	}
}
