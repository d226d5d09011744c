/*
 * Records the money collected for an order. It shows the customer and collection amount from the
 * OrderEntity in the Intent, takes the received amount, a payment method picked from a dialog and
 * a note, and sends them through PayDetailPresenter. Setup runs in onInit; isAutoLoad is false and
 * onLoad is empty, so no page load happens. PayDetailPresenter calls back saveSuccess, which
 * returns RESULT_OK and closes the screen.
 */
package cn.solsarex.android.tms.module.payment.pay;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;

import com.afollestad.materialdialogs.MaterialDialog;

public class PayDetailActivity extends ProgressActivity implements PayDetailContract.View {

    @BindView(R.id.tv_custom)
    TextView tv_custom;

    @BindView(R.id.tv_pay_all_amount)
    TextView tv_pay_all_amount;

    @BindView(R.id.et_pay_amount)
    EditText et_pay_amount;

    @BindView(R.id.vg_pay_type)
    ViewGroup vg_pay_type;

    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;

    @BindView(R.id.et_note)
    EditText et_note;

    @BindView(R.id.bt_save)
    AppCompatButton bt_save;

    /**
     * Read from the "intent_object" extra in onInit. initView and the save button both dereference
     * it, so callers must supply it.
     */
    private OrderEntity entity;

    private PayDetailPresenter presenter = new PayDetailPresenter(this);

    /**
     * -1 means no payment method picked yet; the save button refuses to submit while it holds -1.
     */
    private int pay_type = -1;

    private void initView() {
        tv_custom.setText(entity.getCustomer().getName());
        // Concatenating with "" turns the amount into its string form, because setText would
        // otherwise pick an overload by argument type.
        tv_pay_all_amount.setText(entity.getCollectionMoney() + "");
    }

    @Override
    protected void onInit(@Nullable Bundle state) {
        // Must come before initView, which writes into the bound text views.
        ButterKnife.bind(this);

        entity = (OrderEntity) getIntent().getSerializableExtra("intent_object");
        initView();

        vg_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap, so it always lists the four methods afresh.
                new MaterialDialog.Builder(PayDetailActivity.this)
                        .items("微信", "支付宝", "银行卡", "现金")
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                // Positions follow the order of the items list above: for example,
                                // tapping "支付宝" is position 1, which shows "支付宝支付" and stores
                                // PAY_TYPE_ZFB. Reordering the items requires reordering these
                                // cases.
                                switch (position){
                                    case 0:
                                        tv_pay_type.setText("微信支付");
                                        pay_type = Constant.PAY_TYPE_WECHAT;
                                        break;
                                    case 1:
                                        tv_pay_type.setText("支付宝支付");
                                        pay_type = Constant.PAY_TYPE_ZFB;
                                        break;
                                    case 2:
                                        tv_pay_type.setText("银行卡支付");
                                        pay_type = Constant.PAY_TYPE_BANK_CARD;
                                        break;
                                    case 3:
                                        tv_pay_type.setText("现金支付");
                                        pay_type = Constant.PAY_TYPE_CASH;
                                        break;
                                }
                            }
                        })
                        .show();
            }
        });

        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness of the amount is checked: any non-empty text, such as "0",
                // passes, and the method check runs only after it.
                if(TextUtils.isEmpty(et_pay_amount.getText().toString() )){
                    ToastUtils.show("请填写实收金额");
                    return;
                }else if(pay_type == -1){
                    ToastUtils.show("请选择收款方式");
                    return;
                }
                // The method constant is sent as its decimal string, and the amount and note are
                // sent as typed.
                presenter.pay(entity.getOrderId(),pay_type + "",et_pay_amount.getText().toString(),et_note.getText().toString());
            }
        });

    }

    /**
     * Left empty because auto-loading is off and all displayed data comes from the Intent.
     */
    @Override
    public void onLoad() {

    }

    @Override
    public void saveSuccess(){
        ToastUtils.show("收款成功！");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getContentResId() {
        return R.layout.activity_payment_pay;
    }

    @Override
    protected String getToolbarTitle() {
        return "运单收款";
    }

    @Override
    protected boolean isAutoLoad() {
        return false;
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

}
