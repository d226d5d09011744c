/*
 * Shows summary tasks as a pull-to-refresh, paged list. The base class calls onLoad, which asks
 * the presenter for a page at the offset listData works out. The presenter's success callback
 * returns through showErrorOrderList, which passes the page to onLoadSuccess so the base class
 * updates the list behind the adapter.
 */
package cn.solsarex.android.tms.module.summary.task;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import cn.solsarex.android.common.ui.activity.toolbar.PullToRefreshActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.summary.SummaryTaskAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryTaskEntity;
import cn.solsarex.android.tms.global.Constant;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class SummaryTaskListActivity
		extends PullToRefreshActivity<SummaryTaskAdapter, SummaryTaskEntity>
		implements SummaryTaskListContract.View {
	
	private SummaryTaskListPresenter presenter = new SummaryTaskListPresenter(this);
	
	@Override
	protected void onInit (@Nullable Bundle savedInstanceState) {
	
	}
	
	@Override
	protected int getContentResId () {
		return R.layout.layout_pull_to_refresh;
	}
	
	@Override
	protected SummaryTaskAdapter onCreateAdapter () {
		// activity and list are inherited, and the adapter is built over that same list object, so
		// it shows the rows the base class keeps there.
		return new SummaryTaskAdapter(activity, list);
	}
	
	@Override
	public void onLoad (boolean loadMore) {
		// Pages are requested ten items at a time; getPageStart(loadMore) decides whether paging
		// restarts from the beginning or continues after the rows already loaded.
		presenter.getTaskList(listData.getPageStart(loadMore), Constant.PAGE_NUM);
	}
	
	@Override
	public void showErrorOrderList (ListData<SummaryTaskEntity> list) {
		onLoadSuccess(list);
	}
	
	@Override
	public void onItemClick (BaseQuickAdapter adapter, View view, int position) {
		super.onItemClick(adapter, view, position);
	}
	
	@Override
	public Resources.Theme getTheme () {
		// applyStyle with force true lets the light style override attributes already set in the
		// theme, and this runs on every getTheme call before the theme is returned.
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}
}
