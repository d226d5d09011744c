/*
 * Shows one exception record with its amounts and photos, and lets a user with a permitted role
 * approve or reject it. Launch extras carry the record id and its review state. onInit binds the
 * views, builds the photo adapters and lays out the screen by state, and onCreate attaches the two
 * photo grids. onLoad then asks the presenter for the detail, which arrives in showErrorDetail.
 * The pass and reject buttons hand the note and picked files to the presenter, and onSuccess
 * closes the screen with RESULT_OK once the submit succeeds.
 */
package cn.solsarex.android.tms.module.report.deal.paymentDeal;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.photo.PhotoViewAdapter;
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.util.UserInfoSPUtil;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class DealPaymentActivity extends ProgressActivity implements DealPaymentContract.View {

	@BindView(R.id.tv_state)
	TextView tv_state;
	@BindView(R.id.ti_error_type)
	TextItem ti_error_type;
	@BindView(R.id.ti_order_no)
	TextItem ti_order_no;
	@BindView(R.id.et_all)
	EditTextItem et_all;
	@BindView(R.id.et_get)
	EditTextItem et_get;
	@BindView(R.id.et_owe)
	EditTextItem et_owe;
	@BindView(R.id.ll_photo)
	LinearLayout ll_photo;
	@BindView(R.id.rv_photo_error)
	RecyclerView rv_photo_error;
	@BindView(R.id.rv_photo)
	RecyclerView rv_photo;
	@BindView(R.id.rv_photo_deal)
	RecyclerView rv_photo_deal;
	@BindView(R.id.et_note)
	EditText et_note;
	@BindView(R.id.et_deal_note)
	EditText et_deal_note;
	@BindView(R.id.ll_action)
	LinearLayout ll_action;
	@BindView(R.id.tv_pass)
	TextView tv_pass;
	@BindView(R.id.tv_reject)
	TextView tv_reject;

	private DealPaymentPresenter presenter = new DealPaymentPresenter(this);

	private String id;
	/**
	 * Review state from the intent. It is -1 when the extra is missing, which reaches the default
	 * case and leaves the layout as inflated.
	 */
	private int state;

	private PhotoViewAdapter viewAdapter;
	private PhotoViewAdapter viewDealAdapter;
	private PickerAdapter pickerAdapter;

	@Override
	protected void onInit(@Nullable Bundle savedInstanceState) {
		ButterKnife.bind(this);

		id = getIntent().getStringExtra("intent_object_id");
		state = getIntent().getIntExtra("intent_state",-1);
		viewDealAdapter = new PhotoViewAdapter(activity);
		viewAdapter = new PhotoViewAdapter(activity);
		pickerAdapter = new PickerAdapter();

		// Pass sends state 1 and reject sends state 0, each with the current deal note and every
		// file picked so far. The presenter asks for confirmation before anything is submitted.
		tv_pass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				List<File> list = pickerAdapter.getFileList();
				presenter.checkPayment(id,1,et_deal_note.getText().toString(),list);
			}
		});
		tv_reject.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				List<File> list = pickerAdapter.getFileList();
				presenter.checkPayment(id,0,et_deal_note.getText().toString(),list);
			}
		});
		// State 0 hides the status label and shows the action bar only for the listed role types.
		// States 1 and 2 show the outcome text, hide the buttons and the picker, and switch the
		// deal photos to a three-column grid fed by viewDealAdapter.
		switch (state){
			case 0:
				tv_state.setVisibility(View.GONE);
				// only these role types may review
				if(!UserInfoSPUtil.getRoleType().equals("11")
						&&!UserInfoSPUtil.getRoleType().equals("10")
						&&!UserInfoSPUtil.getRoleType().equals("16")){
					ll_action.setVisibility(View.GONE);
				}else{
					ll_action.setVisibility(View.VISIBLE);
					et_deal_note.setEnabled(true);
				}
				break;
			case 1:
				tv_state.setText("审核通过");
				ll_action.setVisibility(View.GONE);
				ll_photo.setVisibility(View.GONE);
				rv_photo_deal.setVisibility(View.VISIBLE);
				rv_photo_deal.setLayoutManager(new GridLayoutManager(this, 3));
				rv_photo_deal.setAdapter(viewDealAdapter);
				et_deal_note.setMinLines(1);
				break;
			case 2:
				tv_state.setText("审核驳回");
				ll_action.setVisibility(View.GONE);
				ll_photo.setVisibility(View.GONE);
				rv_photo_deal.setVisibility(View.VISIBLE);
				rv_photo_deal.setLayoutManager(new GridLayoutManager(this, 3));
				rv_photo_deal.setAdapter(viewDealAdapter);
				et_deal_note.setMinLines(1);
				break;
			default:
				break;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These calls use rv_photo_error, rv_photo, viewAdapter and pickerAdapter, so onInit must
		// already have bound the views and built the adapters by the time super.onCreate returns.
		// Otherwise these fields are still null here.
		rv_photo_error.setLayoutManager(new GridLayoutManager(this, 3));
		rv_photo_error.setAdapter(viewAdapter);

		rv_photo.setLayoutManager(new GridLayoutManager(this, 3));
		rv_photo.setAdapter(pickerAdapter);
	}

	@Override
	public void onLoad() {
		presenter.getErrorDetail(id);
	}


	@Override
	public void showErrorDetail(ErrorDetailEntity entity) {
		ti_error_type.setContent(entity.getExceptionItemName());
		ti_order_no.setContent(entity.getOrderId());
		et_note.setText(String.format("异常备注: %s",entity.getExceptionNote()));
		// The handling suggestion is written into the deal note only when it is present, so an
		// empty suggestion keeps whatever the field already holds.
		if(!TextUtils.isEmpty(entity.getHandlingSuggestion())) {
			et_deal_note.setText(String.format("处理意见: %s",entity.getHandlingSuggestion()));
		}
		et_all.setContent(NumberUtil.numberDeal2((entity.getOldMoney()) + ""));
		et_get.setContent(NumberUtil.numberDeal2((entity.getNewMoney()) + ""));
		// The outstanding amount is old money minus new money. For example, 100 and 60 give 40,
		// which is then formatted by NumberUtil.numberDeal2 like the other two amounts.
		et_owe.setContent(NumberUtil.numberDeal2((entity.getOldMoney() - entity.getNewMoney()) + ""));

		if (!TextUtils.isEmpty(entity.getPhotoUrl())) {
			// The URLs are comma-separated. "a.jpg,b.jpg" yields two grid items, while "," splits
			// to an empty array and so hides the grid.
			List<String> list = Arrays.asList(entity.getPhotoUrl().split(","));

			if (list.size() <= 0) {
				rv_photo_error.setVisibility(View.GONE);
			} else {
				rv_photo_error.setVisibility(View.VISIBLE);
				viewAdapter.setList(list);
			}
		}else{
			rv_photo_error.setVisibility(View.GONE);
		}
		// The supplier photos decide rv_photo_deal's visibility here, which overrides whatever
		// onInit chose for the state.
		if (!TextUtils.isEmpty(entity.getSupplierPhotoUrl())) {
			List<String> list = Arrays.asList(entity.getSupplierPhotoUrl().split(","));

			if (list.size() <= 0) {
				rv_photo_deal.setVisibility(View.GONE);
			} else {
				rv_photo_deal.setVisibility(View.VISIBLE);
				viewDealAdapter.setList(list);
			}
		}else{
			rv_photo_deal.setVisibility(View.GONE);
		}
	}

	@Override
	public void onSuccess() {
		ToastUtils.show("提交成功！");
		// RESULT_OK tells the launching screen that a review was submitted before this one
		// finishes.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public Resources.Theme getTheme() {
		// The light style is applied with force on every call, before the theme is returned.
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@Override
	protected int getContentResId() {
		return R.layout.activity_deal_payment;
	}

	@Override
	protected String getToolbarTitle() {
		return "异常处理";
	}
}
