/*
 * Edits one goods line for an outbound order. It receives a GoodEntity under the extra
 * "intent_object" and shows its stock and specification. The user enters whole packages, loose
 * units, a total amount and a per-package price, and the edited entity goes back as the RESULT_OK
 * data. Text watchers keep the total, the per-package price and the unit count in step with each
 * other. onInit loads the entity and binds the views, setData fills the fields, and only then are
 * the watchers registered.
 */
package cn.solsarex.android.tms.module.common.product.detail;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.NumberView;

public class ProductOutDetailActivity extends ProgressActivity {

	/**
	 * Units that come from whole packages: the package count times the specification.
	 */
	private int number = 0;
	/**
	 * Loose units beyond whole packages, taken from nv_number, whose maximum is the specification.
	 */
	private int number_Extra = 0;
	/**
	 * Units per package. It converts between the per-unit and the per-package price.
	 */
	private int specification = 0;

	private Double price = 0.0;
	/**
	 * Price of one package, shown in et_price.
	 */
	private Double price_package = 0.0;
	/**
	 * Total price for number + number_Extra units, shown in et_amount.
	 */
	private Double amount = 0.0;

	/**
	 * Raised while one watcher writes into another field, so that field's watcher skips its own
	 * recalculation and the two fields do not keep rewriting each other.
	 */
	private Boolean is_change = false;

	@BindView(R.id.tv_name)
	TextView tv_name;
	@BindView(R.id.tv_package)
	TextView tv_package;
	@BindView(R.id.tv_format)
	TextView tv_format;
	@BindView(R.id.tv_number)
	TextView tv_number;
	@BindView(R.id.et_package)
	EditTextItem et_package;
	@BindView(R.id.et_number)
	EditTextItem et_number;
	@BindView(R.id.et_amount)
	EditTextItem et_amount;
	@BindView(R.id.et_price)
	EditTextItem et_price;
	@BindView(R.id.et_note)
	EditText et_note;
	@BindView(R.id.nv_number)
	NumberView nv_number;
	@BindView(R.id.tv_save)
	TextView tv_save;

	private GoodEntity entity;

	@Override
	protected int getContentResId() {
		return R.layout.activity_product_out_detail;
	}

	@Override
	protected String getToolbarTitle() {
		return "添加商品信息";
	}

	@Override
	protected void onInit(@Nullable Bundle savedInstanceState) {
		ButterKnife.bind(this);
		entity = (GoodEntity) getIntent().getSerializableExtra("intent_object");
		specification = NumberUtil.stringToInt(entity.getSpecification());
		nv_number.setMaxValue(NumberUtil.stringToInt(entity.getSpecification()));
		// A change of loose units rewrites et_number, and the et_number watcher then recomputes
		// the total.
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
				// The entity is updated only when the package count is within getRestAmount and a
				// total has been entered.
				if (NumberUtil.stringToInt(et_package.getContent()) > entity.getRestAmount()) {
					ToastUtils.show("出库件数超出库存，请重新编辑！");
				} else if (TextUtils.isEmpty(et_amount.getContent())) {
					ToastUtils.show("价格不能为空！");
				} else {
					// Converts the per-package price back to the per-unit price stored on the
					// entity. For example, 15.0 with specification 10 gives 1.5.
					countPrice();
					Intent intent = new Intent();
					entity.setAmount(NumberUtil.stringToInt(et_package.getContent()));
					entity.setNumber(NumberUtil.stringToInt(et_number.getContent()));
					entity.setPrice(price);
					entity.setNote(et_note.getText().toString());
					intent.putExtra("intent_object", entity);
					setResult(RESULT_OK, intent);
					finish();
				}

			}
		});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setData needs the entity and the views that onInit sets. It runs before the watchers are
		// added, so its own setContent calls trigger no recalculation.
		setData();

		et_package.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {

				// For example, 3 packages with specification 10 give 30 units; with 5 loose units
				// et_number shows 35.
				number = NumberUtil.stringToInt(editable.toString()) * NumberUtil.stringToInt(entity.getSpecification());
				et_number.setContent(NumberUtil.numberNullDeal0(number + number_Extra + ""));
				is_change = false;
			}
		});


		et_amount.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// A total typed while the quantity is zero is cleared, since the per-package price
				// divides by the unit count.
				if (!et_amount.getContent().equals("") && number == 0 && number_Extra == 0) {
					ToastUtils.show("请先填写出库数量！");
					et_amount.setContent("");
					return;
				}
				// Skipped when another watcher wrote this text. The flag stays up while et_price
				// is written, so et_price's watcher does not write back here.
				if (!is_change && (number + number_Extra) != 0) {
					is_change = true;
					amount = NumberUtil.stringToDouble(editable.toString());
					countPricePackage();
					et_price.setContent(NumberUtil.numberDeal2(price_package.toString()));
					is_change = false;
				}
			}
		});

		et_price.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				if (!et_price.getContent().equals("") && number == 0 && number_Extra == 0) {
					ToastUtils.show("请先填写出库数量！");
					et_price.setContent("");
					return;
				}
				// This mirrors the amount watcher. For example, a per-package price of 15.0 with
				// specification 10 and 25 units gives a total of 37.5.
				if (!is_change) {
					is_change = true;
					price_package = NumberUtil.stringToDouble(editable.toString());
					countAmount();
					et_amount.setContent(NumberUtil.numberDeal2(amount.toString()));
					is_change = false;
				}
			}
		});


		et_number.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// A new unit count keeps the per-package price and recomputes the total from it.
				if (!is_change) {
					is_change = true;
					countAmount();
					et_amount.setContent(NumberUtil.numberNullDeal2(amount.toString()));
					is_change = false;
				}
			}
		});
	}


	/**
	 * 核算每件价格
	 */
	private void countPricePackage() {
		// For example, 37.5 over 25 units with specification 10 gives 15.0 per package.
		price_package = amount / (number + number_Extra) * specification;
	}

	/**
	 * 核算总价
	 */
	private void countAmount() {
		// Inverse of countPricePackage: 15.0 / 10 * 25 gives 37.5.
		amount = price_package / specification * (number + number_Extra);
	}

	/**
	 * 核算价格
	 */
	private void countPrice() {
		price = price_package / specification;
	}


	/**
	 * 设置数据
	 */
	private void setData() {
		// Splits the stored unit count. For example, 25 units with specification 10 give
		// number_Extra 5 and number 20.
		number_Extra = specification == 0 ? 0 : entity.getNumber() % specification;
		number = entity.getNumber() - number_Extra;
		if (entity.getPrice() != null) {
			price = entity.getPrice();
		}
		tv_name.setText(entity.getName());
		tv_format.setText(String.format("规格: 1 * %s", entity.getSpecification()));

		tv_package.setText(String.format("当前库存: %d", entity.getRestAmount()));
		tv_number.setText(String.format("数量: %d", entity.getRestMinUnit()));

		et_package.setContent(NumberUtil.numberNullDeal0(entity.getAmount() + ""));
		et_number.setContent(NumberUtil.numberNullDeal0(entity.getNumber() + ""));
		et_price.setContent(NumberUtil.numberNullDeal2(entity.getPrice() + ""));
		et_note.setText(entity.getNote());
		nv_number.setValue(number_Extra);

		// For example, 1.5 per unit over 25 units gives 37.5, and with specification 10 a package
		// costs 15.0.
		amount = price * (number + number_Extra);
		price_package = price * specification;

		et_amount.setContent(NumberUtil.numberNullDeal2(amount.toString()));
		// Replaces the per-unit price written into et_price above, so the field shows the
		// per-package price.
		et_price.setContent(NumberUtil.numberNullDeal2(price_package.toString()));
	}

	@Override
	public Resources.Theme getTheme() {
		// Forces the light style over the current theme each time the theme is requested.
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@Override
	public void onLoad() {

	}
}
