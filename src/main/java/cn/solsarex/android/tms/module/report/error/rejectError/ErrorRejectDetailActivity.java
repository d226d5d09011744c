/*
 * Form for adding or editing one hand-entered rejected good. If started with an intent_object, it
 * pre-fills the name, reject amount, reject number, unit and money. Saving parses the fields into
 * a new GoodEntity and returns it as intent_object with RESULT_OK.
 */
package cn.solsarex.android.tms.module.report.error.rejectError;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.widget.EditTextItem;

public class ErrorRejectDetailActivity extends ProgressActivity {
	@BindView(R.id.et_name)
	EditTextItem et_name;
	@BindView(R.id.et_package)
	EditTextItem et_package;
	@BindView(R.id.et_number)
	EditTextItem et_number;
	@BindView(R.id.et_unit)
	EditText et_unit;
	@BindView(R.id.et_pay)
	EditTextItem et_pay;
	@BindView(R.id.tv_save)
	TextView tv_save;

	private GoodEntity entity;

	@Override
	protected void onInit(@Nullable Bundle savedInstanceState) {
		ButterKnife.bind(this);
		// No extra means a blank form for a new item.
		entity = (GoodEntity) getIntent().getSerializableExtra("intent_object");
		if (entity != null) {
			et_name.setContent(entity.getName());
			et_package.setContent(entity.getRejectAmount() + "");
			et_number.setContent(entity.getRejectNumber() + "");
			et_unit.setText(entity.getUnit());
			et_pay.setContent("" + entity.getMoney());
		}
		tv_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A fresh entity is built instead of changing the passed one, so the caller copies
				// the fields it wants into its own item.
				GoodEntity entity = new GoodEntity();
				entity.setName(et_name.getContent());
				// The text boxes are read as strings and parsed here, so the way NumberUtil treats
				// blank or bad input decides the stored numbers.
				entity.setRejectAmount(NumberUtil.stringToInt(et_package.getContent()));
				entity.setRejectNumber(NumberUtil.stringToInt(et_number.getContent()));
				entity.setUnit(et_unit.getText().toString());
				entity.setMoney(NumberUtil.stringToDouble(et_pay.getContent()));
				Intent intent = new Intent();
				intent.putExtra("intent_object", entity);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
	}

	@Override
	public Resources.Theme getTheme() {
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@Override
	protected int getContentResId() {
		return R.layout.activity_error_reject_detail;
	}

	@Override
	protected String getToolbarTitle() {
		return "拒收商品编辑";
	}

	/**
	 * Nothing to load, since the form depends only on the intent.
	 */
	@Override
	public void onLoad() {

	}
}
