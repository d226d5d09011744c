/*
 * Edits the quantity and price of one goods line in an outbound pass. It receives a GoodEntity
 * under "intent_object" and shows the line's production date, specification and stock, then
 * returns the edited entity with RESULT_OK. The quantity is held as whole-package units (number)
 * plus loose units from the NumberView (number_Extra). Either input rewrites et_number with their
 * sum. The price is never recalculated from the quantity and is copied back as typed.
 */
package cn.solsarex.android.tms.module.common.product.detail;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.NumberView;

public class ProductOutPassDetailActivity extends ProgressActivity {

	/**
	 * Units from whole packages: the package count times the specification.
	 */
	private int number = 0;
	/**
	 * Loose units set through nv_number.
	 */
	private int number_Extra = 0;

	@BindView(R.id.tv_format)
	TextView tv_format;
	@BindView(R.id.tv_date)
	TextView tv_date;
	@BindView(R.id.tv_package)
	TextView tv_package;
	@BindView(R.id.tv_number)
	TextView tv_number;
	@BindView(R.id.et_package)
	EditTextItem et_package;
	@BindView(R.id.et_number)
	EditTextItem et_number;
	@BindView(R.id.et_price)
	EditTextItem et_price;
	@BindView(R.id.nv_number)
	NumberView nv_number;
	@BindView(R.id.tv_save)
	TextView tv_save;

	private GoodEntity entity;

	@Override
	protected int getContentResId() {
		return R.layout.activity_product_out_pass_detail;
	}

	@Override
	protected String getToolbarTitle() {
		return "添加商品信息";
	}

	@Override
	protected void onInit(@Nullable Bundle savedInstanceState) {
		ButterKnife.bind(this);
		entity = (GoodEntity) getIntent().getSerializableExtra("intent_object");

		// Splits the stored unit count. For example, 30 units with specification 12 give
		// number_Extra 6 and number 24.
		int specification = NumberUtil.stringToInt(entity.getSpecification());
		number_Extra = specification == 0 ? 0 : entity.getNumber() % specification;
		number = entity.getNumber() - number_Extra;

		tv_date.setText(entity.getProductionDate());
		tv_format.setText(String.format("规格: 1 * %s", entity.getSpecification()));

		tv_package.setText(String.format("当前库存: %s", entity.getRestAmount()));
		tv_number.setText(String.format("数量: %s", entity.getRestMinUnit()));

		// The fields are filled before the package watcher is added, so these starting values do
		// not recompute et_number.
		et_package.setContent(entity.getAmount() + "");
		et_number.setContent(entity.getNumber() + "");
		et_price.setContent(NumberUtil.numberDeal2(entity.getPrice() + ""));
		// Loose units cannot exceed one package's specification.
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

				// For example, 3 packages with specification 12 give 36, and 6 loose units make
				// et_number 42.
				number = NumberUtil.stringToInt(editable.toString()) * NumberUtil.stringToInt(entity.getSpecification());
				et_number.setContent(NumberUtil.numberNullDeal0(number + number_Extra + ""));
			}
		});

		nv_number.setChangeListener(new NumberView.OnNumberChangeListener() {
			@Override
			public void onNumberChange(int extra) {
				number_Extra = extra;
				et_number.setContent(NumberUtil.numberNullDeal0(number + number_Extra + ""));
			}
		});

		tv_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				// Writes the package count, unit count and price back through NumberUtil
				// conversions and returns the same entity under the key it arrived with.
				entity.setAmount(NumberUtil.stringToInt(et_package.getContent()));
				entity.setNumber(NumberUtil.stringToInt(et_number.getContent()));
				entity.setPrice(NumberUtil.stringToDouble(et_price.getContent()));
				intent.putExtra("intent_object", entity);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public Resources.Theme getTheme() {
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@Override
	public void onLoad() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (resultCode != RESULT_OK) {
			return;
		}
	}
}
