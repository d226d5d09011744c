/*
 * Shows a searchable, paged list of outbound orders; tapping a row opens LogListActivity for that
 * row's id. The search action copies the typed text into keyword and reloads. Each page request
 * sends keyword, listData's page start and a size of 10. Results return through showOutList into
 * onLoadSuccess of the base class.
 */
package cn.solsarex.android.tms.module.log.out;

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
import cn.solsarex.android.tms.adapter.out.OrderOutAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.log.list.LogListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class OutListActivity extends PullToRefreshActivity<OrderOutAdapter, OrderOutEntity>
		implements OutListContract.View{

	@BindView(R.id.et_search)	EditText et_search;

	private OutListPresenter presenter = new OutListPresenter(this);

	/**
	 * Empty until the first search, so initial loads send an empty keyword. The stored value is
	 * reused for every later page.
	 */
	private String keyword = "";

	@Override
	protected void onInit(@Nullable Bundle savedInstanceState) {
		ButterKnife.bind(this);
		recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(12)));

		// 搜索
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the search action reloads. Returning false never marks the action as
				// handled.
				if(actionId == EditorInfo.IME_ACTION_SEARCH){
					// The text is captured only here, so edits that are not followed by a search
					// leave later page requests unchanged.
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
		// The position indexes the base class's list, which backs the adapter. The extra key must
		// match the one LogListActivity reads.
		intent.putExtra("intent_object_id", list.get(position).getId());
		startActivity(intent);
	}

	@Override
	protected OrderOutAdapter onCreateAdapter() {
		return new OrderOutAdapter(activity, list);
	}

	@Override
	public void onLoad(boolean loadMore) {
		// The page size is fixed at 10, and the start comes from listData, depending on whether
		// this load is of the next page.
		presenter.getOutList(keyword, listData.getPageStart(loadMore), Constant.PAGE_NUM);
	}

	@Override
	public void showOutList(ListData<OrderOutEntity> listData) {
		onLoadSuccess(listData);
	}

	@Override
	public Resources.Theme getTheme() {
		// Overlays the light style on the activity theme on each request for the theme.
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@Override
	protected int getContentResId() {
		return R.layout.layout_search_pull_to_refresh;
	}

	@Override
	protected String getToolbarTitle() {
		return "出库单";
	}
}
