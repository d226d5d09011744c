/*
 * Lets the user confirm a self-pickup ("确认自提") of an order by entering the driver's name, plate
 * number, phone, an optional note and photos, then passes them to TakePresenter. onCreate binds
 * the views, then shows the keyboard on the name field and sets up the photo grid. submit
 * validates the form, reads the order id and type from the launching Intent and maps the type to a
 * "1" or "2" code. TakePresenter calls back onSuccess, which returns RESULT_OK and closes the
 * screen.
 */
package cn.solsarex.android.tms.module.out.take;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.solsarex.android.common.ui.activity.ToolbarActivity;
import cn.solsarex.android.common.util.SoftKeyboardUtils;
import cn.solsarex.android.common.util.StringUtils;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.global.Constant;

import java.io.File;
import java.util.List;

public class TakeActivity extends ToolbarActivity implements TakeContract.View {

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_car_number)
    EditText etCarNumber;

    @BindView(R.id.et_tel)
    EditText etTel;

    @BindView(R.id.et_note)
    EditText etNote;

    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;

    /**
     * Built when the field is initialised, before onCreate, holding this activity as its view; it
     * needs no bound views until submit runs.
     */
    private TakePresenter presenter = new TakePresenter(this);

    private PickerAdapter pickerAdapter = new PickerAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before the keyboard is popped below, so the window pans to keep the focused field
        // visible instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_owner_take);
        // Must run before the keyboard call and the grid setup, which read the bound fields; those
        // fields stay null until binding.
        ButterKnife.bind(this);

        //自动弹出键盘
        SoftKeyboardUtils.showSoftInput(etName);

        // Photos picked through pickerAdapter show three per row; submit later reads the chosen
        // files back from the same adapter.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhoto.setAdapter(pickerAdapter);
    }

    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            submit();
        }
    }

    private void submit() {
        if (!checkData()) {
            return;
        }
        String orderId = getIntent().getStringExtra("intent_object_id");
        // When the extra is absent, getIntExtra yields -1.
        Integer orderType = getIntent().getIntExtra("intent_order_type", -1);
        String name = etName.getText().toString();
        String carNumber = etCarNumber.getText().toString();
        String tel = etTel.getText().toString();
        String note = etNote.getText().toString();
        List<File> fileList = pickerAdapter.getFileList();

        // Only these two order types send a request, as "1" and "2"; a type matching neither
        // constant, such as the -1 fallback, makes submit return without any request or message.
        if (orderType == Constant.ORDER_TYPE_ORDER_OUT) {
            presenter.requestTake(orderId, "1", name, carNumber, tel, note, fileList);
        } else if (orderType == Constant.ORDER_TYPE_ORDER) {
            presenter.requestTake(orderId, "2", name, carNumber, tel, note, fileList);
        }
    }

    /**
     * Checks name, then plate, then phone, and stops at the first blank one, so only that field's
     * prompt is passed to StringUtils.isBlank; the note is optional.
     */
    private boolean checkData() {
        if (StringUtils.isBlank(etName, "请输入司机姓名", true)) {
            return false;
        } else if (StringUtils.isBlank(etCarNumber, "请输入车牌号码", true)) {
            return false;
        } else return !StringUtils.isBlank(etTel, "请输入手机号码", true);
    }

    /**
     * Applies AppTheme_Light over the base theme each time the theme is requested, so the light
     * style wins for attributes it defines.
     */
    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    /**
     * Called by TakePresenter after the take request succeeds; RESULT_OK lets the launching screen
     * tell a completed pickup from a back press.
     */
    @Override
    public void onSuccess() {
        ToastUtils.show("自提成功！");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected String getToolbarTitle() {
        return "确认自提";
    }
}
