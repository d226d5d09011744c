/*
 * Form for entering or editing one returned good, started for a result by ErrorReturnActivity.
 * When the intent carries a GoodEntity under intent_object, its fields prefill the inputs. Save
 * builds a new GoodEntity from the text, converting package and number to int and pay to double
 * through NumberUtil. It then returns that object under the same key with RESULT_OK.
 */
package cn.solsarex.android.tms.module.report.error.returnError;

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

public class ErrorReturnDetailActivity extends ProgressActivity {
    @BindView(R.id.et_name)
    EditTextItem et_name;//商品名
    @BindView(R.id.et_package)
    EditTextItem et_package;//件数
    @BindView(R.id.et_number)
    EditTextItem et_number;//数量
    @BindView(R.id.et_unit)
    EditText et_unit;//单位
    @BindView(R.id.et_pay)
    EditTextItem et_pay;//应支付
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * The good being edited, or null when the screen was opened to add a new one.
     */
    private GoodEntity entity;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        entity = (GoodEntity) getIntent().getSerializableExtra("intent_object");
        if (entity != null) {
            et_name.setContent(entity.getName());
            // Numbers are concatenated with an empty string to show them as text; for example, an
            // amount of 5 becomes "5".
            et_package.setContent("" + entity.getAmount());
            et_number.setContent("" + entity.getNumber());
            et_unit.setText(entity.getUnit());
            et_pay.setContent("" + entity.getMoney());
        }

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh object is returned even when editing, and the caller copies its fields
                // onto its own row.
                GoodEntity good = new GoodEntity();
                good.setName(et_name.getContent());
                good.setAmount(NumberUtil.stringToInt(et_package.getContent()));
                good.setNumber(NumberUtil.stringToInt(et_number.getContent()));
                good.setUnit(et_unit.getText().toString());
                good.setMoney(NumberUtil.stringToDouble(et_pay.getContent()));

                Intent intent = new Intent();
                intent.putExtra("intent_object", good);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    /**
     * Nothing is loaded here, because all the data comes from the intent.
     */
    @Override
    public void onLoad() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_error_return_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "退货商品编辑";
    }
}
