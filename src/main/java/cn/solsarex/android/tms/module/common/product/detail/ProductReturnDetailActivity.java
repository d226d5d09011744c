/*
 * Edits a return line for one GoodEntity: package count, leftover units, unit price and a computed
 * payment, then returns the entity to the caller. Two counters hold the state: number is the units
 * in whole packages (packages × specification), and number_Extra is the leftover units from the
 * picker. Their sum is shown as the total and drives the payment, total × price / specification.
 * setData splits the entity's stored total into the two parts and fills the fields. The watchers
 * and the picker listener then keep total and payment in step as the user types. Save refuses an
 * empty price and writes package count, total and price back into the entity.
 */
package cn.solsarex.android.tms.module.common.product.detail;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.NumberView;
import cn.solsarex.android.tms.widget.TextItem;

public class ProductReturnDetailActivity extends ProgressActivity{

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

    @BindView(R.id.et_price)
    EditTextItem et_price;

    @BindView(R.id.ti_pay)
    TextItem ti_pay;

    @BindView(R.id.nv_number)
    NumberView nv_number;

    @BindView(R.id.tv_save)
    TextView tv_save;

    private GoodEntity entity;
    /**
     * number counts units in whole packages and number_Extra counts leftover units. Every
     * recomputation below adds the two, so both must stay in units, not packages.
     */
    private int number = 0,number_Extra = 0;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        entity = (GoodEntity) getIntent().getSerializableExtra("intent_object");
        // Caps the leftover picker at the specification value, one package's worth of units.
        nv_number.setMaxValue(NumberUtil.stringToInt(entity.getSpecification()));
        nv_number.setChangeListener(new NumberView.OnNumberChangeListener() {
            @Override
            public void onNumberChange(int value) {
                number_Extra = value;
                // Example: specification "10" and 3 packages give number 30; picking 4 sets
                // number_Extra 4, so the total field shows 34.
                et_number.setContent(NumberUtil.numberNullDeal0("" + (number + number_Extra)));
                // Multiplication and division bind tighter than string +, so the payment is
                // computed as a double before concatenation. With the numbers above and price 20
                // it is 34 * 20 / 10 = 68, then formatted by numberDeal2.
                ti_pay.setContent(NumberUtil.numberDeal2("" + (number + number_Extra) * NumberUtil.stringToDouble(et_price.getContent()) / NumberUtil.stringToInt(entity.getSpecification())));
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price is the only field checked; an empty price aborts the save with a toast and
                // leaves the activity open.
                if (TextUtils.isEmpty(et_price.getContent())) {
                    ToastUtils.show("价格不能为空！");
                    return;
                }
                Intent intent = new Intent();
                entity.setAmount(Integer.parseInt(NumberUtil.numberDeal2(et_package.getContent())));
                // et_number is read rather than the counters, and the listeners keep it equal to
                // number + number_Extra.
                entity.setNumber(Integer.parseInt(NumberUtil.numberDeal2(et_number.getContent())));
                entity.setReturnPrice(Double.parseDouble(NumberUtil.numberDeal2(et_price.getContent())));
                intent.putExtra("intent_object", entity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setData runs before the two watchers below are registered, so filling et_package and
        // et_price here does not trigger them.
        setData();
        et_package.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the package part is rebuilt; number_Extra keeps its value, so leftover
                // units survive a change in package count. Example: "3" with specification "10"
                // gives 30.
                number = NumberUtil.stringToInt(s.toString()) * NumberUtil.stringToInt(entity.getSpecification());
                et_number.setContent(NumberUtil.numberNullDeal0("" + (number + number_Extra)));
                ti_pay.setContent(NumberUtil.numberDeal2("" + (number + number_Extra) * NumberUtil.stringToDouble(et_price.getContent()) / NumberUtil.stringToInt(entity.getSpecification())));
            }
        });
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A price change leaves both counters as they are and only recomputes the payment
                // from the current total.
                ti_pay.setContent(NumberUtil.numberDeal2("" + (number + number_Extra) * NumberUtil.stringToDouble(et_price.getContent()) / NumberUtil.stringToInt(entity.getSpecification())));
            }
        });
    }

    @Override
    public void onLoad() {
    }

    private void setData(){
        // split the total into whole packages and the leftover units
        int specification = NumberUtil.stringToInt(entity.getSpecification());
        number_Extra = specification == 0 ? 0 : entity.getNumber() % specification;
        // Example: stored total 34 with specification "10" gives number_Extra 4 and number 30.
        number = entity.getNumber() - number_Extra;
        tv_name.setText(entity.getName());
        tv_format.setText(String.format("规格: 1 * %s", entity.getSpecification()));
        // The headers show remaining stock (getRestAmount, getRestMinUnit), while the editable
        // fields below start from the entity's own amount and number.
        tv_package.setText(String.format("当前库存: %d", entity.getRestAmount()));
        tv_number.setText(String.format("数量: %d", entity.getRestMinUnit()));
        et_package.setContent(NumberUtil.numberNullDeal0("" + entity.getAmount()));
        et_number.setContent(NumberUtil.numberNullDeal0("" + entity.getNumber()));
        et_price.setContent(NumberUtil.numberNullDeal2("" + entity.getReturnPrice()));
        // The initial payment uses the price text just set on et_price, so it matches what the
        // price watcher would compute.
        ti_pay.setContent(NumberUtil.numberDeal2("" + (number + number_Extra) * NumberUtil.stringToDouble(et_price.getContent()) / NumberUtil.stringToInt(entity.getSpecification())));
        // Puts the leftover units on the picker, whose listener was already registered in onInit.
        nv_number.setValue(number_Extra);
    }

    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_product_return_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "添加商品信息";
    }

}
