/*
 * Edits how many packages and loose units of a GoodEntity go in, then returns the entity. The
 * total shown in et_number is the sum of two parts: number, the full-package units (packages times
 * specification), and number_Extra, the remainder set through nv_number, which is capped at the
 * specification. Either input rewrites et_number from both parts. On save, both edit fields are
 * parsed into the entity's amount and number, and the entity is sent back under "intent_object".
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

public class ProductInDetailActivity extends ProgressActivity {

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
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.nv_number)
    NumberView nv_number;

    private GoodEntity entity;
    /**
     * Units in whole packages: the packages entered times the specification.
     */
    private int number = 0;
    /**
     * Units beyond whole packages, taken from nv_number.
     */
    private int number_Extra = 0;


    @Override
    public void onLoad() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_product_in_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "添加商品信息";
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        entity = (GoodEntity) getIntent().getSerializableExtra("intent_object");
        nv_number.setMaxValue(NumberUtil.stringToInt(entity.getSpecification()));
        nv_number.setChangeListener(new NumberView.OnNumberChangeListener() {
            @Override
            public void onNumberChange(int data) {
                // Only the remainder changes here and the package part stays as last computed. For
                // example, a package part of 24 with nv_number set to 5 shows 29.
                number_Extra = data;
                et_number.setContent(NumberUtil.numberNullDeal0(number + number_Extra + ""));
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Both fields go through NumberUtil.numberDeal2 and then Integer.parseInt. Any
                // text that parseInt rejects at this point throws NumberFormatException.
                entity.setAmount(Integer.parseInt(NumberUtil.numberDeal2(et_package.getContent())));
                entity.setNumber(Integer.parseInt(NumberUtil.numberDeal2(et_number.getContent())));
                intent.putExtra("intent_object", entity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setData();

        // This watcher is attached only after setData has filled et_package.
        et_package.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the package part from the new text. For example, 3 packages with
                // specification 12 give 36, and a remainder of 6 makes the total 42.
                number = NumberUtil.stringToInt(s.toString()) * NumberUtil.stringToInt(entity.getSpecification());
                et_number.setContent(NumberUtil.numberNullDeal0(number + number_Extra + ""));
            }
        });
    }

    private void setData() {
        // Splits the stored total into package units and a remainder. For example, number 30 with
        // specification 12 gives a remainder of 6 and 24 package units.
        int specification = NumberUtil.stringToInt(entity.getSpecification());
        number_Extra = specification == 0 ? 0 : entity.getNumber() % specification;
        number = entity.getNumber() - number_Extra;
        tv_name.setText(entity.getName());
        tv_format.setText(String.format("规格: 1 * %s", entity.getSpecification()));
        tv_package.setText(String.format("当前库存: %d", entity.getRestAmount()));
        tv_number.setText(String.format("数量: %d", entity.getRestMinUnit()));
        // The inputs start from the entity's stored amount and number, so reopening the screen
        // shows the earlier entry.
        et_package.setContent(NumberUtil.numberNullDeal0(entity.getAmount() + ""));
        et_number.setContent(NumberUtil.numberNullDeal0(entity.getNumber() + ""));
        nv_number.setValue(number_Extra);
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }


}
