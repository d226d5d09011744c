/*
 * Builds the transport summary screen: two module panels, a task list and an error order list, all
 * filled from one presenter request. onLoad asks SummaryTransportPresenter for the summary.
 * showTransportSummary puts the first two module entries into the panels and appends the route and
 * exception lists to the lists the two adapters were built over. The two list headers open the
 * full task and error order screens, and tapping an error order opens a handling screen chosen by
 * its first exception type.
 */
package cn.solsarex.android.tms.module.summary.transport;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.solsarex.android.common.ui.fragment.ProgressFragment;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.summary.SummaryErrorOrderAdapter;
import cn.solsarex.android.tms.adapter.summary.SummaryTaskAdapter;
import cn.solsarex.android.tms.entity.summary.SummaryErrorOrderEntity;
import cn.solsarex.android.tms.entity.summary.SummaryTaskEntity;
import cn.solsarex.android.tms.entity.summary.SummaryTransportEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.report.deal.loadingDeal.DealLoadingActivity;
import cn.solsarex.android.tms.module.report.deal.missDeal.DealMissActivity;
import cn.solsarex.android.tms.module.report.deal.paymentDeal.DealPaymentActivity;
import cn.solsarex.android.tms.module.report.deal.priceDeal.DealPriceActivity;
import cn.solsarex.android.tms.module.report.deal.rejectDeal.DealRejectActivity;
import cn.solsarex.android.tms.module.report.deal.returnDeal.DealReturnActivity;
import cn.solsarex.android.tms.module.summary.error_order.SummaryErrorOrderListActivity;
import cn.solsarex.android.tms.module.summary.task.SummaryTaskListActivity;
import cn.solsarex.android.tms.widget.ModuleView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class SummaryTransportFragment
		extends ProgressFragment
		implements SummaryTransportContract.View {
	
	private ModuleView mv_task, mv_order_error;
	private RecyclerView recycler_view_task, recycler_view_error_order;
	private TextView tv_task_list, tv_error_order_list;
	private SummaryTaskAdapter taskAdapter;
	/**
	 * Backs taskAdapter: showTransportSummary adds to this list and then notifies the adapter, so
	 * the list object must not be replaced.
	 */
	private List<SummaryTaskEntity> list = new ArrayList<>();
	private SummaryErrorOrderAdapter errorOrderAdapter;
	/**
	 * Backs errorOrderAdapter the same way, and the click listener also reads rows from it by
	 * adapter position.
	 */
	private List<SummaryErrorOrderEntity> list_error_order = new ArrayList<>();
	/**
	 * Built at field initialisation with this fragment as its view, so getTransportSummary results
	 * come back to showTransportSummary.
	 */
	private SummaryTransportPresenter presenter = new SummaryTransportPresenter(this);
	
	@Override
	protected void onInit (View view, @Nullable Bundle savedInstanceState) {
		mv_task = (ModuleView) view.findViewById(R.id.mv_task);
		mv_order_error = (ModuleView) view.findViewById(R.id.mv_order_error);
		recycler_view_task = (RecyclerView) view.findViewById(R.id.recycler_view_task);
		recycler_view_error_order = (RecyclerView) view.findViewById(R.id.recycler_view_error_order);
		tv_task_list = (TextView) view.findViewById(R.id.tv_task_list);
		tv_error_order_list = (TextView) view.findViewById(R.id.tv_error_order_list);
		
		//任务
		taskAdapter = new SummaryTaskAdapter(getActivity(), list);
		// A RecyclerView lays out no items without a layout manager, so each list gets a vertical
		// LinearLayoutManager before its adapter.
		recycler_view_task.setLayoutManager(new LinearLayoutManager(getActivity()));
		recycler_view_task.setAdapter(taskAdapter);
		
		//错误订单
		errorOrderAdapter = new SummaryErrorOrderAdapter(getActivity(), list_error_order);
		recycler_view_error_order.setLayoutManager(new LinearLayoutManager(getActivity()));
		recycler_view_error_order.setAdapter(errorOrderAdapter);
		
		tv_task_list.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				// Opens the full, paged task list screen with no extras.
				Intent intent = new Intent(getContext(), SummaryTaskListActivity.class);
				startActivity(intent);
			}
		});
		tv_error_order_list.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick (View v) {
				Intent intent = new Intent(getContext(), SummaryErrorOrderListActivity.class);
				startActivity(intent);
			}
		});
		
		/*/错误订单点击事件
		'1' => "退货处理",
		'2' => "拒收处理",
		'3' => "收款差异",
		'4' => "少货处理",
		'5' => "实际价格",
		'6' => "部分装车",
		*/
		errorOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick (BaseQuickAdapter adapter, View view, int position) {
				// Switches on the exception's first type string. A value outside "1" to "6"
				// matches no case and nothing opens, while a null type throws NullPointerException
				// from the string switch. For example, a row whose type is "3" opens
				// DealPaymentActivity.
				switch (list_error_order.get(position).getExceptionFirstType()) {
					case "1":
						Intent intent_1 = new Intent(getContext(), DealReturnActivity.class);
						// Every branch sends the same two extras, the state as an Integer under
						// intent_state and the exception id under intent_object_id, so each
						// handling screen receives the same keys.
						intent_1.putExtra("intent_state", Integer.valueOf(list_error_order.get(position).getStateInt()));
						intent_1.putExtra("intent_object_id", list_error_order.get(position).getExceptionId());
						// All six branches use the same request code, Constant.INTENT_DETAIL, so a
						// returned result does not tell which handling screen it came from.
						startActivityForResult(intent_1, Constant.INTENT_DETAIL);
						break;
					case "2":
						Intent intent_2 = new Intent(getContext(), DealRejectActivity.class);
						intent_2.putExtra("intent_state", Integer.valueOf(list_error_order.get(position).getStateInt()));
						intent_2.putExtra("intent_object_id", list_error_order.get(position).getExceptionId());
						startActivityForResult(intent_2, Constant.INTENT_DETAIL);
						break;
					case "3":
						Intent intent_3 = new Intent(getContext(), DealPaymentActivity.class);
						intent_3.putExtra("intent_state", Integer.valueOf(list_error_order.get(position).getStateInt()));
						intent_3.putExtra("intent_object_id", list_error_order.get(position).getExceptionId());
						startActivityForResult(intent_3, Constant.INTENT_DETAIL);
						break;
					case "4":
						Intent intent_4 = new Intent(getContext(), DealMissActivity.class);
						intent_4.putExtra("intent_state", Integer.valueOf(list_error_order.get(position).getStateInt()));
						intent_4.putExtra("intent_object_id", list_error_order.get(position).getExceptionId());
						startActivityForResult(intent_4, Constant.INTENT_DETAIL);
						break;
					case "5":
						Intent intent_5 = new Intent(getContext(), DealPriceActivity.class);
						intent_5.putExtra("intent_state", Integer.valueOf(list_error_order.get(position).getStateInt()));
						intent_5.putExtra("intent_object_id", list_error_order.get(position).getExceptionId());
						startActivityForResult(intent_5, Constant.INTENT_DETAIL);
						break;
					case "6":
						Intent intent_6 = new Intent(getContext(), DealLoadingActivity.class);
						intent_6.putExtra("intent_state", Integer.valueOf(list_error_order.get(position).getStateInt()));
						intent_6.putExtra("intent_object_id", list_error_order.get(position).getExceptionId());
						startActivityForResult(intent_6, Constant.INTENT_DETAIL);
						break;
				}
			}
		});
		
	}
	
	@Override
	public void onActivityCreated (@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	protected int getContentResId () {
		return R.layout.fragemt_summary_transport;
	}
	
	@Override
	public void onLoad () {
		// Each result is appended to both lists in showTransportSummary, so calling onLoad again
		// adds the new rows after those already shown.
		presenter.getTransportSummary();
	}
	
	@Override
	public void showTransportSummary (SummaryTransportEntity entity) {
		// The module list must hold at least two entries: index 0 fills the task panel and index 1
		// the error order panel, and a shorter list throws IndexOutOfBoundsException.
		mv_task.setData(entity.getModuleList().get(0));
		mv_order_error.setData(entity.getModuleList().get(1));
		// addAll appends without clearing first, and notifyDataSetChanged afterwards redraws each
		// list from its backing data.
		list.addAll(entity.getRouteMapList());
		taskAdapter.notifyDataSetChanged();
		list_error_order.addAll(entity.getExceptionList());
		errorOrderAdapter.notifyDataSetChanged();
	}
	
}
