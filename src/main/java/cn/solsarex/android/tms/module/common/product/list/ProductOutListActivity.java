/*
 * Shows the goods chosen for an outbound entry and returns the edited list to the caller. It
 * follows the same pattern as the inbound list: one list object, list_temp, is shared by the
 * adapter, the click handlers and onActivityResult. Here, though, a single-product picker appends
 * one item per pick, and the detail result copies back more fields. Save refuses any item whose
 * number is zero or less, and otherwise returns the list with RESULT_OK.
 */
package cn.solsarex.android.tms.module.common.product.list;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.common.ProductListOutAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.product.detail.ProductOutDetailActivity;
import cn.solsarex.android.tms.module.common.product.select.ProductSelectActivity;
import cn.solsarex.android.tms.widget.TextItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品出库列表页面
 */
public class ProductOutListActivity extends ProgressActivity {

	@BindView(R.id.ti_product)
	TextItem ti_product;
	@BindView(R.id.rv_list)
	RecyclerView rv_list;
	@BindView(R.id.tv_save)
	TextView tv_save;

	/**
	 * Sent on to the product picker so it can work with this supplier.
	 */
	private String supplierId;

	private ProductListOutAdapter adapter;

	/**
	 * The adapter is built on this exact object, so every change must happen in place for the rows
	 * to stay in step.
	 */
	private List<GoodEntity> list_temp;

	/**
	 * Row index saved when a detail screen opens, so the returned values go into the right entity.
	 */
	private int position;

	@Override
	protected void onInit(@Nullable Bundle savedInstanceState) {
		ButterKnife.bind(this);
		supplierId = getIntent().getStringExtra("intent_supplier_id");
		// 获取列表数据
		list_temp = (List<GoodEntity>) getIntent().getSerializableExtra("intent_object_list");
		// A missing extra falls back to an empty list, so later size and add calls are never made
		// on null.
		if (list_temp == null) {
			list_temp = new ArrayList<GoodEntity>();
		}
		adapter = new ProductListOutAdapter(activity, list_temp);

		ti_product.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 选择商品
				Intent intent = new Intent(activity, ProductSelectActivity.class);
				intent.putExtra("intent_supplier_id", supplierId);
				// Only the supplier id is sent, and the result is a single product that gets
				// appended.
				startActivityForResult(intent, Constant.INTENT_PRODUCT_SELECT);
			}
		});
		// 保存确定
		tv_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				boolean flag = true;
				// Any item with number 0 or below blocks saving. For example numbers [5, -1] set
				// flag false and show the toast. An empty list passes.
				for (int i = 0; i < list_temp.size(); i++) {
					if (list_temp.get(i).getNumber() <= 0) {
						flag = false;
					}
				}
				if (!flag) {
					ToastUtils.show("商品数量不为能0");
					return;
				}
				Intent intent = new Intent();
				// The list is sent back as the same object the screen edited, including rows
				// removed or added.
				intent.putExtra("intent_object_list", (Serializable) list_temp);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}

	/**
	 * 设置toolbar的标题
	 */
	@Override
	protected String getToolbarTitle() {
		return "货物信息";
	}

	@Override
	protected int getContentResId() {
		// Reuses the inbound list layout, whose views carry the ids bound above.
		return R.layout.activity_product_in_list;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rv_list.setLayoutManager(new LinearLayoutManager(activity));
		// Attaches the adapter created in onInit, which must have run before this line.
		rv_list.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				ProductOutListActivity.this.position = position;
				Intent intent = new Intent(activity, ProductOutDetailActivity.class);
				intent.putExtra("intent_object", (Serializable) list_temp.get(position));
				startActivityForResult(intent, Constant.INTENT_DETAIL);
			}
		});
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				if (view.getId() == R.id.iv_delete) {
					// Removes the row from the shared list itself, so the removal is part of what
					// save returns.
					list_temp.remove(position);
					adapter.notifyDataSetChanged();
				}
			}
		});
	}

	@Override
	public void onLoad() {

	}


	@Override
	public Resources.Theme getTheme() {
		// Forces AppTheme_Light over the base theme each time the theme is asked for.
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled child screen changes nothing.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case Constant.INTENT_DETAIL:
				GoodEntity entity_temp = (GoodEntity) data.getSerializableExtra("intent_object");
				// The detail result is a separate copy, so amount, number, price, production date
				// and note are copied into the entity already held at the saved position.
				GoodEntity entity_old_temp = list_temp.get(position);
				entity_old_temp.setAmount(entity_temp.getAmount());
				entity_old_temp.setNumber(entity_temp.getNumber());
				entity_old_temp.setPrice(entity_temp.getPrice());
				entity_old_temp.setProductionDate(entity_temp.getProductionDate());
				entity_old_temp.setNote(entity_temp.getNote());
				adapter.notifyDataSetChanged();
				break;
			case Constant.INTENT_PRODUCT_SELECT:
				GoodEntity picked = (GoodEntity) data.getSerializableExtra("intent_object");
				// Picks are appended without a check against existing rows, so choosing the same
				// product twice adds two rows.
				list_temp.add(picked);
				adapter.notifyDataSetChanged();
				break;
			default:
				break;
		}
	}
}
