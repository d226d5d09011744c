/*
 * Batch warehouse-in screen. It lists orders 30 per page and lets the user pick an area filter and
 * a target warehouse in other activities. The user ticks orders one by one or all at once, then
 * submits them in one request. The selection lives in each OrderEntity's is_select flag on the
 * shared list, which the adapter, the select-all box and the submit check all read. The chosen
 * warehouse is kept only as the header TextView's text and is read back at submit. On success the
 * screen returns RESULT_OK and closes.
 */
package cn.solsarex.android.tms.module.order.select_in;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ListActivity;
import cn.solsarex.android.common.ui.view.decoration.SpaceItemDecoration;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.common.util.UiUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.order.OrderInSelectAdapter;
import cn.solsarex.android.tms.entity.basic.AreaTempEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.area.tempSelect.AreaSelectActivity;
import cn.solsarex.android.tms.module.common.warehouse.tempSelect.WareHouseTempSelectActivity;
import cn.solsarex.android.tms.module.order.detail.OrderDetailActivity;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class OrderInSelectListActivity extends ListActivity<OrderInSelectAdapter, OrderEntity> implements OrderInSelectListContract.View {

	/**
	 * Created at field initialisation with this as its view, so it exists before any load is
	 * triggered.
	 */
	private OrderInSelectListPresenter presenter = new OrderInSelectListPresenter(this);

	@BindView(R.id.cb_select_all) CheckBox cb_select_all;
	@BindView(R.id.tv_in) TextView tv_in;

	/**
	 * These header views come from a layout inflated by hand in onCreate, not from ButterKnife
	 * bindings.
	 */
	private TextView tv_warehouse_area;
	private TextView tv_area;
	/**
	 * Stays null until an area is picked, and is sent as the net_id filter on every load.
	 */
	private String area_id;


	@Override protected void onInit(@Nullable Bundle savedInstanceState) {
		// Adds 12dp padding above and below the list and 12dp spacing between items.
		recyclerView.setPadding(0, UiUtils.dp2px(12), 0, UiUtils.dp2px(12));
		recyclerView.addItemDecoration(new SpaceItemDecoration(UiUtils.dp2px(12)));
	}

	@Override protected OrderInSelectAdapter onCreateAdapter() {
		return new OrderInSelectAdapter(activity, list);
	}

	@Override protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binds cb_select_all and tv_in, which must happen before the listeners below are attached
		// to them.
		ButterKnife.bind(this);

		//设置头部筛选
		View view = LayoutInflater.from(this).inflate(R.layout.layout_head_order_list_in, null);
		tv_area = (TextView)view.findViewById(R.id.tv_area);
		tv_warehouse_area = (TextView)view.findViewById(R.id.tv_warehouse_area);

		tv_area.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, AreaSelectActivity.class);
				// Request code 1012 is handled in onActivityResult, which stores the picked area
				// and reloads.
				startActivityForResult(intent, Constant.INTENT_AREA_SELECT);
			}
		});

		tv_warehouse_area.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				Intent intent = new Intent(activity, WareHouseTempSelectActivity.class);
				// Request code 1011 brings back the warehouse text shown in the header.
				startActivityForResult(intent, Constant.INTENT_WAREHOUSE_SELECT);
			}
		});


		tv_in.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				// The checks run in order: a warehouse must be chosen, then at least one order
				// must be ticked, and only then does the confirmation dialog open.
				if (TextUtils.isEmpty(tv_warehouse_area.getText().toString())) {
					ToastUtils.show("请选择入库仓库！");
					return;
				}
				// Stays true only when no loaded order has is_select set.
				Boolean noneSelected = true;
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i).getIs_select()) {
						noneSelected = false;
					}
				}
				if (noneSelected) {
					ToastUtils.show("请选择运单入库！");
					return;
				}

				CommonDefinedDialog dialog;
				// When more pages remain, only orders already loaded can be ticked, so the dialog
				// warns that the list is incomplete before the user submits.
				if(listData.isPageNext()){
					dialog = CommonDefinedDialog.newInstance("提醒", "数据尚未加载完毕，是否继续入库？");
				}else{
					dialog = CommonDefinedDialog.newInstance("提醒", "确定进行物流入库操作？");
				}
				dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
					@Override public void OnClick() {
						// comma-separated ids of the selected orders
						String ids = "";
						for (int i = 0; i < list.size(); i++) {
							if (list.get(i).getIs_select()) {
								// The empty check keeps a leading comma off the result: selecting
								// ids 7 then 9 gives "7" and then "7,9".
								if (ids.isEmpty()) {
									ids = ids + list.get(i).getId();
								} else {
									ids = ids + "," + list.get(i).getId();
								}
							}
						}
						// The header TextView's text is sent as areaName, so what is displayed is
						// exactly what gets submitted.
						presenter.confirmInput(tv_warehouse_area.getText().toString(), ids);
					}
				});
				dialog.show(getFragmentManager(), "dialog");
			}
		});
		// The filter header sits above the list rows.
		adapter.addHeaderView(view);

		// Sets or clears is_select on the orders loaded so far; orders loaded later are not
		// touched by this listener.
		cb_select_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b) {
					for (OrderEntity entity : list) {
						entity.setIs_select(true);
					}
				} else {
					for (OrderEntity entity : list) {
						entity.setIs_select(false);
					}
				}
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override public void onLoad(boolean loadMore) {
		// The page size is fixed at 30, the state is always "10", and area_id is null until an
		// area is chosen.
		presenter.getOrderList(listData.getPageStart(loadMore), 30, "10", area_id);
	}

	@Override public void showOrderList(ListData<OrderEntity> listData) {
		onLoadSuccess(listData);
	}

	/**
	 * RESULT_OK lets the screen that opened this one for a result react to the completed batch.
	 */
	@Override public void saveSuccess() {
		ToastUtils.show("入库成功！");
		setResult(RESULT_OK);
		finish();
	}

	@Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		super.onItemClick(adapter, view, position);
		Intent intent = new Intent(activity, OrderDetailActivity.class);
		intent.putExtra("intent_object_id", list.get(position).getId());
		// Request code 1001 causes a list refresh when the detail screen returns RESULT_OK.
		startActivityForResult(intent, Constant.INTENT_DETAIL);
	}


	@Override
	public Resources.Theme getTheme() {
		// Applies AppTheme_Light on every call; force is true, so its attributes override ones
		// already set on the theme.
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Non-OK results return early, so the data reads below happen only after a successful
		// return.
		if (resultCode != RESULT_OK) return;
		switch (requestCode) {
			case Constant.INTENT_AREA_SELECT :
				// The area's name is displayed and its code becomes the load filter; the list then
				// reloads from the first page, with loadMore false.
				AreaTempEntity areaTempEntity = (AreaTempEntity)data.getSerializableExtra("intent_object");
				tv_area.setText(areaTempEntity.getName());
				area_id = areaTempEntity.getCode();
				onLoad(false);
				break;
			case Constant.INTENT_WAREHOUSE_SELECT:
				// Only the warehouse text is kept; it is read back from the TextView at submit
				// time.
				String area = data.getStringExtra("intent_object");
				tv_warehouse_area.setText(area);
				break;
			case Constant.INTENT_DETAIL:
				refresh();
			default:
				break;
		}
	}

	@Override protected int getContentResId() {
		return R.layout.activity_order_in_list_select;
	}

	@Override protected String getToolbarTitle() {
		return "批量入库";
	}

}
