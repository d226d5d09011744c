/*
 * Screen for reporting a payment exception on one order: the user picks a type, enters the amount
 * actually received, attaches at least one photo and an optional note, then submits. The order id
 * comes from the launching intent. onLoad asks the presenter for the order, and showOrderDetail
 * fills in the order number and the receivable amount. Choosing a type stores its id in errorType
 * and calls freshUI, and each edit of the received amount recomputes the derived amount.
 */
package cn.solsarex.android.tms.module.report.error.paymentError;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.entity.error.ErrorTypeEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ErrorPaymentActivity extends ProgressActivity implements ErrorPaymentContract.View{

    @BindView(R.id.ti_error_type)
    TextItem ti_error_type;
    @BindView(R.id.ti_order_no)
    TextItem ti_order_no;
    @BindView(R.id.et_all)
    EditTextItem et_all;//应收金额
    @BindView(R.id.et_get)
    EditTextItem et_get;//实收金额
    @BindView(R.id.et_owe)
    EditTextItem et_owe;

    @BindView(R.id.rv_photo)
    RecyclerView rv_photo;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.tv_save)
    TextView tv_save;

    private PickerAdapter pickerAdapter;

    private ErrorPaymentPresenter presenter = new ErrorPaymentPresenter(this);

    /**
     * Holds the chosen type's id (2, 0 or 1, as the picker offers). The default 2 matches the
     * label set in onInit, and the value is sent to the presenter as its decimal string, e.g. "2".
     */
    private int errorType = Constant.ERROR_TYPE_PAYMENT_DISCOUNT;
    private String id;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("intent_object_id");

        ti_error_type.setContent("抹零");
        pickerAdapter = new PickerAdapter();
        ti_error_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is rebuilt on each click, and the dialog's which index maps straight
                // into it, so list order decides the mapping: index 0 gives id 2, index 1 gives id
                // 0, index 2 gives id 1.
                final List<ErrorTypeEntity> list = new ArrayList<>();
                list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_PAYMENT_DISCOUNT ,"抹零"));
                list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_PAYMENT_ALL ,"整单欠款"));
                list.add(new ErrorTypeEntity(Constant.ERROR_TYPE_PAYMENT_PART ,"部分欠款"));

                new MaterialDialog.Builder(ErrorPaymentActivity.this)
                        .items(list)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {

                                ti_error_type.setContent(list.get(which).getName());
                                errorType = list.get(which).getId();
                                // freshUI then clears or locks the received field for the new
                                // type, discarding any amount already typed.
                                freshUI();
                            }
                        })
                        .show();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank received amount stops the save first, then an empty photo list; only
                // when both checks pass is anything sent.
                if(TextUtils.isEmpty(et_get.getContent())){
                    ToastUtils.show("请填写实收金额！");
                    return;
                }

                List<File> files = pickerAdapter.getFileList();
                if(files.size() <= 0){
                    ToastUtils.show("至少上传一张图片！");
                }else{
                    presenter.paymentGood(id ,errorType + "" ,et_all.getContent() ,et_get.getContent() ,et_note.getText().toString() ,files);
                }
            }
        });

        rv_photo.setLayoutManager(new GridLayoutManager(this, 3));
        rv_photo.setAdapter(pickerAdapter);

        et_get.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Derived amount is receivable minus received: a receivable of "100.00" and a
                // typed "80" give 100.0 - 80.0 = 20.0, whose string numberDeal2 formats. It
                // updates only when the received field changes, not when the receivable is filled
                // in.
                et_owe.setContent(NumberUtil.numberDeal2(NumberUtil.stringToDouble(et_all.getContent()) - NumberUtil.stringToDouble(s.toString())+""));
            }
        });
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the state of the default type 2, so the received field starts editable and the
        // derived field carries the write-off label.
        freshUI();
    }

    @Override
    public void onLoad() {
        presenter.getOrderDetail(id);
    }

    private void freshUI(){
        switch (errorType){
            case Constant.ERROR_TYPE_PAYMENT_ALL:
                // For a whole-order debt the received amount is fixed at 0 and locked, so the
                // watcher makes the owed amount equal the receivable, and the save check still
                // passes.
                et_get.setContent("0");
                et_get.setEnabled(false);
                et_owe.setLabel("欠款金额");

                break;
            case Constant.ERROR_TYPE_PAYMENT_PART:
                // Partial debt and write-off both clear and unlock the received amount; they
                // differ only in the derived field's label.
                et_get.setContent("");
                et_get.setEnabled(true);
                et_owe.setLabel("欠款金额");
                break;
            case Constant.ERROR_TYPE_PAYMENT_DISCOUNT:
                et_get.setContent("");
                et_get.setEnabled(true);
                et_owe.setLabel("抹零金额");
                break;
        }
    }

    @Override
    public void showOrderDetail(OrderEntity orderEntity) {
        ti_order_no.setContent(orderEntity.getOrderId());
        et_all.setContent(NumberUtil.numberDeal2(orderEntity.getCollectionMoney() + ""));
    }

    @Override
    public void onSuccess() {
        ToastUtils.show("提交成功！");
        finish();
    }

    @Override
    public Resources.Theme getTheme() {
        // Applies the light style over the current theme every time the theme is requested, with
        // force set so it overrides existing attributes.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_error_payment;
    }

    @Override
    protected String getToolbarTitle() {
        return "提交异常信息";
    }
}
