/*
 * Collects a repair request (fee type, vehicle, item name, amount, note and at least one photo)
 * and submits it through RepairPresenter. onLoad fetches the vehicle list, which showCarList
 * stores for the picker dialog. The fee type comes back from FeeTypeSelectActivity under request
 * code 1023 and sets both the label and fee_type_id. Saving checks the fields in order, requires
 * one or more photos from PickerAdapter and hands everything to requestReport. saveSuccess then
 * closes the screen with RESULT_OK.
 */
package cn.solsarex.android.tms.module.repair;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.StringUtils;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.entity.basic.CarEntity;
import cn.solsarex.android.tms.entity.basic.FeeTypeEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.fee.feeType.select.FeeTypeSelectActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RepairActivity extends ProgressActivity implements RepairContract.View {
	@BindView(R.id.tv_fee_type)
	TextView tv_fee_type;
	@BindView(R.id.tv_car_number)
	TextView tv_car_number;
	@BindView(R.id.et_name)
	EditText et_name;
	@BindView(R.id.et_fee)
	EditText et_fee;
	@BindView(R.id.et_note)
	EditText et_note;
	@BindView(R.id.rv_photo)
	RecyclerView rvPhoto;
	@BindView(R.id.btn_save)
	AppCompatButton btn_save;

	private PickerAdapter pickerAdapter;
	/**
	 * Set only in onActivityResult, together with the text of tv_fee_type. It stays null until a
	 * fee type has been chosen.
	 */
	private Integer fee_type_id;

	RepairPresenter presenter = new RepairPresenter(this);

	/**
	 * Starts empty, so selectCar shows the no-vehicle toast until showCarList replaces this list.
	 */
	private List<CarEntity> carList = new ArrayList<>();

	@Override
	protected void onInit(@Nullable Bundle savedInstanceState) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding must happen before rvPhoto is used below; without it the view fields are still
		// null.
		ButterKnife.bind(this);

		pickerAdapter = new PickerAdapter();
		// Photos are laid out three per row.
		rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
		rvPhoto.setAdapter(pickerAdapter);
	}

	@Override
	protected int getContentResId() {
		return R.layout.activity_repair_detail;
	}

	@Override
	protected String getToolbarTitle() {
		return "报修申请";
	}

	@Override
	public void onLoad() {
		presenter.getCarList();
	}

	@Override
	public void showCarList(List<CarEntity> list) {
		// The reference is replaced, not copied. A null list is caught later by selectCar.
		carList = list;
	}

	@Override
	public void saveSuccess() {
		ToastUtils.show("申请成功");
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public Resources.Theme getTheme() {
		super.getTheme().applyStyle(R.style.AppTheme_Light, true);
		return super.getTheme();
	}

	@OnClick({R.id.tv_fee_type, R.id.tv_car_number, R.id.btn_save})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_fee_type:
				Intent intent = new Intent(activity, FeeTypeSelectActivity.class);
				startActivityForResult(intent, Constant.INTENT_FEE_TYPE_SELECT);
				break;
			case R.id.tv_car_number:
				selectCar(this.carList);
				break;
			case R.id.btn_save:
				save();
				break;
		}
	}

	private boolean checkData() {
		// The checks run in form order and return at the first blank field, so only that field's
		// message is used. The note is optional and is not checked.
		if (StringUtils.isBlank(tv_fee_type, "请选择费用类型", true)) return false;
		if (StringUtils.isBlank(tv_car_number, "请选择报修车辆", true)) return false;
		if (StringUtils.isBlank(et_name, "请输入报修项目", true)) return false;
		if (StringUtils.isBlank(et_fee, "请输入报修金额", true)) return false;
		return true;
	}

	private void save() {
		if (!checkData()) return;
		String carNumber = tv_car_number.getText().toString();
		String name = et_name.getText().toString();
		String fee = et_fee.getText().toString();
		String note = et_note.getText().toString();
		List<File> files = pickerAdapter.getFileList();
		// Photos are checked after the text fields, so an empty photo list is reported only once
		// the rest of the form is complete.
		if (files.size() > 0) {
			presenter.requestReport(fee_type_id, carNumber, name, fee, note, files);
		} else {
			ToastUtils.show("至少上传一张图片！");
		}
	}

	private void selectCar(final List<CarEntity> list) {
		// Covers both a load that never replaced the list and an empty result.
		if (list == null || list.isEmpty()) {
			ToastUtils.show("暂无车辆信息！");
			return;
		}
		new MaterialDialog.Builder(this)
				.items(list)
				.itemsCallback(new MaterialDialog.ListCallback() {
					@Override
					public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
						// The label shows the chosen car's identity, and save sends that text as
						// vehicleId.
						tv_car_number.setText(list.get(position).getIdentity());
					}
				}).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode != RESULT_OK) return;
		switch (requestCode) {
			case Constant.INTENT_FEE_TYPE_SELECT:
				// The chosen FeeTypeEntity is read from the "intent_object" extra. data is read
				// only after the RESULT_OK check.
				FeeTypeEntity feeType = (FeeTypeEntity) data.getSerializableExtra("intent_object");
				tv_fee_type.setText(feeType.getName());
				fee_type_id = feeType.getId();
				break;
		}
	}
}
