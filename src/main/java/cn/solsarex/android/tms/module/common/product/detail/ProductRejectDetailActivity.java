/*
 * Lets the user edit the reject package count and reject unit count of one GoodEntity received
 * under the "intent_object" extra, then hands the updated entity back to the caller. onInit binds
 * the views, reads the entity, caps the unit picker and wires the save button. onCreate then calls
 * setData to fill the screen. setData reads both the entity and the bound views, so it must run
 * after onInit. Save copies the edited values into the same entity object and returns it with
 * RESULT_OK under the same extra key.
 */
package cn.solsarex.android.tms.module.common.product.detail;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class ProductRejectDetailActivity extends ProgressActivity {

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

    @BindView(R.id.nv_number)
    NumberView nv_number;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Set only in onInit from the launching intent; setData and the save handler both read it and
     * never check it for null.
     */
    private GoodEntity entity;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        entity = (GoodEntity) getIntent().getSerializableExtra("intent_object");
        // The picker's upper bound is the specification parsed as an int, so the reject unit count
        // is capped at that value.
        nv_number.setMaxValue(NumberUtil.stringToInt(entity.getSpecification()));
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Only et_package and nv_number feed the result. The package text passes through
                // numberDeal2 and the picker value is turned into text the same way, and
                // Integer.parseInt then throws if either result is not a plain integer.
                entity.setRejectAmount(Integer.parseInt(NumberUtil.numberDeal2(et_package.getContent())));
                entity.setRejectNumber(Integer.parseInt(NumberUtil.numberDeal2(nv_number.getValue() + "")));
                // Uses the same key the entity arrived under, so the caller reads the result the
                // way it sent the input.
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
    }

    @Override
    public void onLoad() {
    }

    private void setData(){
        tv_name.setText(entity.getName());
        tv_format.setText(String.format("规格: 1 * %s", entity.getSpecification()));
        // The %d conversion needs getAmount and getNumber to return integer types, otherwise
        // String.format throws.
        tv_package.setText(String.format("件数: %d", entity.getAmount()));
        tv_number.setText(String.format("数量: %d", entity.getNumber()));
        // Concatenating with "" turns the stored reject amount into text before numberNullDeal0
        // normalises it for the input field.
        et_package.setContent(NumberUtil.numberNullDeal0(entity.getRejectAmount() + ""));
        nv_number.setValue(entity.getRejectNumber());
    }

    @Override
    public Resources.Theme getTheme() {
        // applyStyle with force true lays AppTheme_Light over the current theme on every call, so
        // its attributes win over the base theme's.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_product_reject_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "编辑商品信息";
    }

}
