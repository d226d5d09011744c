/*
 * Edits the missing quantity of a GoodEntity: missing packages are typed in et_package and missing
 * loose units are picked in nv_number, which is capped at the specification. setData shows the
 * name, the specification, and the entity's amount and number, and prefills both inputs from the
 * current missing values. Save writes them back with setMissAmount and setMissNumber and returns
 * the entity under "intent_object".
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

public class ProductMissDetailActivity extends ProgressActivity {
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

    @Override
    public void onLoad() {

    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_product_miss_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "编辑商品信息";
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        entity = (GoodEntity) getIntent().getSerializableExtra("intent_object");
        // Loose missing units are bounded by the size of one package, which is the specification.
        nv_number.setMaxValue(NumberUtil.stringToInt(entity.getSpecification()));
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                entity.setMissAmount(Integer.parseInt(NumberUtil.numberDeal2(et_package.getContent())));
                // The NumberView value is turned into text only so that it runs through the same
                // numberDeal2 and parseInt path as the package count.
                entity.setMissNumber(Integer.parseInt(NumberUtil.numberDeal2(nv_number.getValue() + "")));
                intent.putExtra("intent_object", entity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, by which time onInit has bound the views and read entity.
        setData();
    }

    private void setData() {
        tv_name.setText(entity.getName());
        tv_format.setText(String.format("规格: 1 * %s", entity.getSpecification()));
        // These are read-only totals of the entity, against which the missing values are entered.
        tv_package.setText(String.format("件数: %d", entity.getAmount()));
        tv_number.setText(String.format("数量: %d", entity.getNumber()));
        // Prefills from the missing values already stored, so reopening the screen continues an
        // earlier edit.
        et_package.setContent(NumberUtil.numberNullDeal0(entity.getMissAmount() + ""));
        nv_number.setValue(entity.getMissNumber());
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }


}
