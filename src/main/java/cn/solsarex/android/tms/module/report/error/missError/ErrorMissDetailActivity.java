/*
 * Edits one hand-entered missing good: name, miss amount, miss number, unit and money. When
 * launched with a good in intent_object, the fields are prefilled from it; otherwise they start
 * empty. Save builds a new GoodEntity from the fields and returns it with RESULT_OK, and the
 * caller either appends it or copies it onto its row.
 */
package cn.solsarex.android.tms.module.report.error.missError;

import android.app.Activity;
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

public class ErrorMissDetailActivity extends ProgressActivity {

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
    /**
     * The good passed in, used only to prefill the fields.
     */
    private GoodEntity entity;

    @Override
    protected int getContentResId() {
        return R.layout.activity_error_miss_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "少货商品编辑";
    }

    /**
     * Nothing to load, since all data comes from the intent.
     */
    @Override
    public void onLoad() {

    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        entity= (GoodEntity) getIntent().getSerializableExtra("intent_object");
        if(entity!=null){
            et_name.setContent(entity.getName());
            // Numbers are turned into text by concatenation for the item widgets.
            et_package.setContent(entity.getMissAmount()+"");
            et_number.setContent(entity.getMissNumber()+"");
            et_unit.setText(entity.getUnit());
            et_pay.setContent(entity.getMoney()+"");
        }
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh entity is built, so fields of the passed-in good other than these five
                // are not returned.
                GoodEntity entity=new GoodEntity();
                entity.setName(et_name.getContent());
                // et_package feeds the miss amount and et_number the miss number, matching how
                // onInit prefills them.
                entity.setMissAmount(NumberUtil.stringToInt(et_package.getContent()));
                entity.setMissNumber(NumberUtil.stringToInt(et_number.getContent()));
                entity.setUnit(et_unit.getText().toString());
                entity.setMoney(NumberUtil.stringToDouble(et_pay.getContent()));

                Intent intent=new Intent();
                intent.putExtra("intent_object",entity);
                // The caller sees RESULT_OK with the good under intent_object; backing out without
                // saving leaves the result cancelled.
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }
}
