/*
 * Edits one outbound goods entity and returns it with RESULT_OK on save. The quantity shown is
 * kept as two parts: whole packages times the specification, and a loose remainder set on the
 * NumberView, and changes to either part refresh the total. A switch selects buy-date mode. In
 * that mode quantity and price editing are locked, and the entity's date_out_list, shown in the
 * list, is filled through a date-selection screen. Each row can also be opened for detail editing
 * or deleted. That list lives on the entity itself, so every change to it goes back with the
 * entity.
 */
package cn.solsarex.android.tms.module.common.product.list;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.common.ProductListOutPassDetailAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.date.DateListSelectActivity;
import cn.solsarex.android.tms.util.DateOutHelper;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.NumberView;
import cn.solsarex.android.tms.widget.SwitchItem;
import cn.solsarex.android.tms.widget.TextItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 商品出库详情页面
 */
public class ProductOutPassDetailActivity extends ProgressActivity {

	@BindView(R.id.ti_name)
	TextItem ti_name;
	@BindView(R.id.nv_number)
	NumberView nv_number;
	@BindView(R.id.et_package)
	EditTextItem et_package;
	@BindView(R.id.et_number)
	EditTextItem et_number;
	@BindView(R.id.et_price)
	EditTextItem et_price;
	@BindView(R.id.ti_date)
	TextItem ti_date;
	@BindView(R.id.si_date)
	SwitchItem si_date;
	@BindView(R.id.rv_list)
	RecyclerView rv_list;
	@BindView(R.id.et_note)
	EditTextItem et_note;
	@BindView(R.id.tv_save)
	TextView tv_save;


	/**
	 * Received from the intent and changed in place. The date list it holds also backs the
	 * adapter.
	 */
	private GoodEntity entity;

	private ProductListOutPassDetailAdapter adapter;

	/**
	 * number: 按包装数乘规格得到的数量, number_Extra: 不足一包的余数
	 */
	private int number = 0;
	private int number_Extra = 0;

	@Override
	protected void onInit(@Nullable Bundle savedInstanceState) {
		ButterKnife.bind(this);
		entity = (GoodEntity) getIntent().getSerializableExtra("intent_object");
		// The adapter is given the entity's own date list, so later clear, addAll and remove calls
		// on that list show up in the rows.
		adapter = new ProductListOutPassDetailAdapter(activity, entity.getDate_out_list());

		int specification = NumberUtil.stringToInt(entity.getSpecification());
		// The guard skips the modulo when the specification reads as 0, and the whole number then
		// counts as packaged. For example, specification "12" and number 30 give number_Extra 6
		// and number 24.
		number_Extra = specification == 0 ? 0 : entity.getNumber() % specification;
		number = entity.getNumber() - number_Extra;
		ti_name.setContent(entity.getName());
		et_package.setContent("" + entity.getAmount());
		et_number.setContent("" + entity.getNumber());
		et_price.setContent(NumberUtil.numberDeal2("" + entity.getPrice()));
		et_note.setContent(entity.getNote());
		// The remainder picker is capped at one package's size, so it cannot reach a full package.
		nv_number.setMaxValue(NumberUtil.stringToInt(entity.getSpecification()));
		nv_number.setValue(number_Extra);

		et_package.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Only the packaged part is recomputed, and the remainder is kept. For example 3
				// packages at specification 12 give 36, plus a remainder of 6 shows 42.
				number = NumberUtil.stringToInt(editable.toString()) * NumberUtil.stringToInt(entity.getSpecification());
				et_number.setContent(NumberUtil.numberNullDeal0((number + number_Extra) + ""));
			}
		});
		nv_number.setChangeListener(new NumberView.OnNumberChangeListener() {
			@Override
			public void onNumberChange(int value) {
				// The remainder is stored so the next package edit adds it back.
				number_Extra = value;
				et_number.setContent(NumberUtil.numberNullDeal0((number + number_Extra) + ""));
			}
		});
		si_date.setOnToggleChangedListener(new SwitchItem.OnToggleChangedListener() {
			@Override
			public void OnToggleChanged(boolean flag) {
				// On: hides the remainder picker and price, shows the date picker and locks both
				// quantity fields. Off: restores manual entry and empties the entity's date list,
				// so no dated entries stay behind.
				if (flag) {
					entity.setIs_out_buy_date(true);
					nv_number.setVisibility(View.GONE);
					et_price.setVisibility(View.GONE);
					ti_date.setVisibility(View.VISIBLE);
					et_package.setEnabled(false);
					et_number.setEnabled(false);
				} else {
					entity.setIs_out_buy_date(false);
					nv_number.setVisibility(View.VISIBLE);
					et_price.setVisibility(View.VISIBLE);
					ti_date.setVisibility(View.GONE);
					et_package.setEnabled(true);
					et_number.setEnabled(true);
					entity.getDate_out_list().clear();
					adapter.notifyDataSetChanged();
				}
			}
		});
		ti_date.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(activity, DateListSelectActivity.class);
				// The entity and its current date list are both sent, and the result replaces that
				// list.
				intent.putExtra("intent_object", entity);
				intent.putExtra("intent_object_list", (Serializable) entity.getDate_out_list());
				startActivityForResult(intent, Constant.INTENT_DATE_LIST_SELECT);
			}
		});
		tv_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Values are read back from the text fields, so the number saved is whatever
				// et_number shows, including manual edits.
				entity.setAmount(NumberUtil.stringToInt(et_package.getContent()));
				entity.setNumber(NumberUtil.stringToInt(et_number.getContent()));
				entity.setPrice(NumberUtil.stringToDouble(et_price.getContent()));
				entity.setNote(et_note.getContent());
				Intent intent = new Intent();
				intent.putExtra("intent_object", entity);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		// Sets the switch from the entity's stored flag, after all listeners above are in place.
		if (entity.getIs_out_buy_date()) {
			si_date.setStart(true);
		} else if (!entity.getIs_out_buy_date()) {
			si_date.setStart(false);
		}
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
		// This layout must contain every view id bound above, including the switch and the date
		// list.
		return R.layout.activity_product_date_list;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rv_list.setLayoutManager(new LinearLayoutManager(activity));
		rv_list.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Opens the detail screen of the same simple name in the detail package, not this
				// class.
				Intent intent = new Intent(activity, cn.solsarex.android.tms.module.common.product.detail.ProductOutPassDetailActivity.class);
				intent.putExtra("intent_object", (Serializable) entity.getDate_out_list().get(position));
				startActivityForResult(intent, Constant.INTENT_DETAIL);
			}
		});
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				if (view.getId() == R.id.iv_delete) {
					// Deleting changes the entity's list itself, so the removal is saved with the
					// entity.
					entity.getDate_out_list().remove(position);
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
		// Forces AppTheme_Light over the base theme on every call.
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled child screen leaves the entity unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case Constant.INTENT_DETAIL:
				GoodEntity entity_temp = (GoodEntity) data.getSerializableExtra("intent_object");
				// The returned entry is handed to DateOutHelper.addDateOut together with the
				// entity's list, which is then redrawn.
				DateOutHelper.addDateOut(entity.getDate_out_list(), entity_temp);
				adapter.notifyDataSetChanged();
				break;
			case Constant.INTENT_DATE_LIST_SELECT:
				List<GoodEntity> list_temp = (List<GoodEntity>) data.getSerializableExtra("intent_object_list");
				// Clear and addAll keep the same list object the adapter and entity share, while
				// replacing its contents with the selection.
				entity.getDate_out_list().clear();
				entity.getDate_out_list().addAll(list_temp);
				adapter.notifyDataSetChanged();
				break;
			default:
				break;
		}
	}



}
