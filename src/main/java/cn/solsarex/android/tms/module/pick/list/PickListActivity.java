/*
 * Shows a paged, pull-to-refresh list of pick orders and lets the user confirm a pick or open its
 * detail. The activity is the View side of PickListContract: onLoad asks PickListPresenter for a
 * page, and showPickList hands the result to the base class through onLoadSuccess. An item action
 * of "order_comfirm_pick" goes to the presenter, and its success callback saveSuccess closes this
 * screen with RESULT_OK. Opening a detail uses request code 1001, and an OK result from that
 * detail triggers refresh().
 */
package cn.solsarex.android.tms.module.pick.list;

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
import cn.solsarex.android.tms.adapter.order.PickAdapter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.pick.OrderPickEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.pick.detail.PickDetailActivity;
import cn.solsarex.android.tms.util.ActionButtonHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class PickListActivity extends PullToRefreshActivity<PickAdapter, OrderPickEntity> implements PickListContract.View {
	/**
	 * The presenter is created with this activity as its view, so its callbacks arrive in
	 * showPickList and saveSuccess.
	 */
	private PickListPresenter presenter = new PickListPresenter(this);

	@Override protected void onInit(@Nullable Bundle savedInstanceState) {
		recyclerView.setPadding(0, UiUtils.dp2px(12), 0, UiUtils.dp2px(12));
		recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(12)));
	}

	@Override protected PickAdapter onCreateAdapter() {
		return new PickAdapter(activity, list);
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The listener is set after super.onCreate, which this code relies on to have built
		// adapter. Only the "order_comfirm_pick" action type is handled; any other type is
		// ignored.
		adapter.setActionListener(new ActionButtonHelper.ActionListener<OrderPickEntity>() {
			@Override public void OnClick(String type, OrderPickEntity item) {
				switch (type) {
					case "order_comfirm_pick":
						presenter.comfirmPick(item.getId());
						break;
				}
			}
		});
	}

	@Override protected int getContentResId() {
		return R.layout.layout_pull_to_refresh;
	}

	@Override protected String getToolbarTitle() {
		return "提货单";
	}

	@Override public void onLoad(boolean loadMore) {
		// Pages hold 10 items, and loadMore is passed to listData to pick the start offset.
		presenter.getPickList(listData.getPageStart(loadMore), Constant.PAGE_NUM);
	}

	@Override public void showPickList(ListData<OrderPickEntity> list) {
		onLoadSuccess(list);
	}

	@Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		super.onItemClick(adapter, view, position);
		Intent intent = new Intent(activity, PickDetailActivity.class);
		// The id is read from list at the clicked position, and request code 1001 links the result
		// back to onActivityResult.
		intent.putExtra("intent_object_id", this.list.get(position).getId());
		startActivityForResult(intent, Constant.INTENT_DETAIL);
	}

	@Override public void saveSuccess(String type) {
		switch (type) {
			case "order_comfirm_pick":
				ToastUtils.show("提货成功！");
				break;
		}
		// This runs for every type, so any successful save closes the list and reports RESULT_OK
		// to the screen that started it.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public Resources.Theme getTheme() {
		// applyStyle with force set to true lays AppTheme_Light over the theme each time the theme
		// is fetched.
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results leave the list as it is; only an OK result for request 1001 reloads
		// it.
		if (resultCode != RESULT_OK) return;
		switch (requestCode) {
			case Constant.INTENT_DETAIL:
				refresh();
				break;
		}
	}
}
