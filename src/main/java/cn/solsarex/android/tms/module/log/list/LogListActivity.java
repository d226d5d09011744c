/*
 * Shows the log entries for one object whose id arrives in the launching intent under
 * "intent_object_id". onInit binds the views, reads the id and builds the adapter over the shared
 * log_list. onCreate then attaches that adapter to rv_list, so it relies on super.onCreate having
 * already run onInit. onLoad asks the presenter for entries, and the presenter hands them back
 * through showLogList, which refills log_list in place.
 */
package cn.solsarex.android.tms.module.log.list;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.common.LogAdapter;
import cn.solsarex.android.tms.entity.basic.LogEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志列表
 */
public class LogListActivity extends ProgressActivity implements LogListContract.View{

	@BindView(R.id.rv_list)	RecyclerView rv_list;
	private LogAdapter logAdapter;

	private LogListPresenter presenter = new LogListPresenter(this);

	private String id;
	/**
	 * The adapter keeps this same list instance, so it must be changed in place and never
	 * reassigned.
	 */
	private List<LogEntity> log_list = new ArrayList<>();

	@Override
	protected void onInit(@Nullable Bundle savedInstanceState) {
		ButterKnife.bind(this);
		id = getIntent().getStringExtra("intent_object_id");

		logAdapter = new LogAdapter(activity, log_list);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rv_list.setLayoutManager(new LinearLayoutManager(this));
		rv_list.setAdapter(logAdapter);
	}

	@Override
	public void onLoad() {
		// If the extra is missing or empty, no request is sent and the list stays empty.
		if(!TextUtils.isEmpty(id)){
			presenter.getLogList(id);
		}
	}

	@Override
	public void showLogList(List<LogEntity> list) {
		// Clearing and refilling the existing list keeps the adapter's reference valid;
		// reassigning log_list would leave the adapter showing stale data.
		log_list.clear();
		log_list.addAll(list);
		logAdapter.notifyDataSetChanged();
	}

	@Override
	public Resources.Theme getTheme() {
		// Every call overlays the light style on the activity theme; passing true lets its
		// attributes replace ones already set.
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@Override
	protected int getContentResId() {
		return R.layout.activity_log_list;
	}

	@Override
	protected String getToolbarTitle() {
		return "轨迹明细";
	}
}
