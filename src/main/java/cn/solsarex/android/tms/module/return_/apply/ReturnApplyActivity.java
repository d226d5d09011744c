/*
 * Collects a return request: a chosen customer, a chosen list of goods with return prices, an
 * address and a note. onLoad asks the presenter for setup data, which comes back through initApply
 * and supplies the supplier id. The customer and product pickers are launched for result with
 * request codes 1014 and 1203, and onActivityResult fills the form and the request from what they
 * return. Save copies the form into the request, turns the goods into a JSON string and hands it
 * to the presenter, and applySuccess closes the screen.
 */
package cn.solsarex.android.tms.module.return_.apply;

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
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.dto.basic.PostProductEntity;
import cn.solsarex.android.tms.entity.dto.return_.PostReturnApplyEntity;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.custom.select.CustomSelectActivity;
import cn.solsarex.android.tms.module.common.product.list.ProductReturnListActivity;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReturnApplyActivity extends ProgressActivity implements ReturnApplyContract.View {

    @BindView(R.id.ti_custom_group) TextItem ti_custom_group;
    @BindView(R.id.ti_custom_name) TextItem ti_custom_name;
    @BindView(R.id.ti_custom_tel) TextItem ti_custom_tel;
    @BindView(R.id.ti_custom_type) TextItem ti_custom_type;
    @BindView(R.id.et_custom_address) EditTextItem et_custom_address;
    @BindView(R.id.ti_product) TextItem ti_product;
    @BindView(R.id.et_note) EditText et_note;
    @BindView(R.id.tv_save) TextView tv_save;

    /**
     * Set only when initApply runs after the setup request succeeds. The product and save handlers
     * call getSupplier on it, so they need that to have happened first.
     */
    private OrderInApplyInitEntity initEntity;

    /**
     * The current goods selection. It is sent to the product picker as its starting list and
     * replaced wholesale by the picker's result.
     */
    private List<GoodEntity> product_list = new ArrayList<>();

    private ReturnApplyPresenter presenter = new ReturnApplyPresenter(this);

    /**
     * Built up across the screen's life: customerId is set when a customer is picked, and the
     * remaining fields are filled only when save is pressed.
     */
    private PostReturnApplyEntity applyEntity = new PostReturnApplyEntity();

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        ti_custom_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CustomSelectActivity.class);
                // Request code 1014 is the one onActivityResult treats as a customer result.
                startActivityForResult(intent, Constant.INTENT_CUSTOM_SELECT);
            }
        });

        ti_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductReturnListActivity.class);
                intent.putExtra("intent_supplier_id", initEntity.getSupplier().getId());
                // Cast to Serializable so the list can travel as an intent extra. The result comes
                // back under the same key with request code 1203.
                intent.putExtra("intent_object_list", (Serializable) product_list);
                startActivityForResult(intent, Constant.INTENT_PRODUCT_LIST_SELECT);
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyEntity.setSupplierId(initEntity.getSupplier().getId());
                // The goods go to the request as a JSON string, not as objects.
                applyEntity.setReturnGoods(createGoodListString(product_list));
                // Reads the address field at save time, so a hand-edited address wins over the one
                // filled in from the chosen customer.
                applyEntity.setAddress(et_custom_address.getContent());
                applyEntity.setNote(et_note.getText().toString());
                presenter.applyReturn(applyEntity);
            }
        });

    }

    /**
     * Maps each good to a PostProductEntity, carrying goodId, amount and number over directly and
     * sending returnPrice as the price. It then serialises the list with Gson. A list of two goods
     * gives a JSON array of two objects, and an empty list gives "[]".
     */
    private String createGoodListString(List<GoodEntity> goodList) {
        List<PostProductEntity> list = new ArrayList<>();
        for (int i=0; i<goodList.size(); i++) {
            PostProductEntity entity = new PostProductEntity();
            entity.setGoodId(goodList.get(i).getGoodId());
            entity.setAmount(goodList.get(i).getAmount());
            entity.setNumber(goodList.get(i).getNumber());
            entity.setPrice(goodList.get(i).getReturnPrice());
            list.add(entity);
        }
        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @Override
    protected String getToolbarTitle() {
        return "预约退货";
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_return_apply_detail;
    }

    /**
     * Only fetches setup data; the form itself is filled through the pickers.
     */
    @Override
    public void onLoad() {
        presenter.getReturnApplyInit();
    }

    @Override
    public void applySuccess() {
        ToastUtils.show("预约提交成功！");
        finish();
    }

    @Override
    public void initApply(OrderInApplyInitEntity initEntity) {
        this.initEntity = initEntity;
    }

    /**
     * Joins the goods' names, each followed by one space. For names A and B the result is "A B "
     * with a trailing space, and an empty list gives an empty string.
     */
    private String getProductname(List<GoodEntity> list) {
        String s = "";
        for (int i=0; i<list.size(); i++) {
            s += list.get(i).getName() + " ";
        }
        return s;
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return theme;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed picker leaves both the form and the request untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {

            case Constant.INTENT_CUSTOM_SELECT:
                // Fills the display fields from the chosen customer and records its id in the
                // request, the only place customerId is set.
                CustomerEntity entity = (CustomerEntity) data.getSerializableExtra("intent_object");
                ti_custom_group.setContent(entity.getName());
                ti_custom_name.setContent(entity.getContact());
                ti_custom_tel.setContent(entity.getContactTel());
                ti_custom_type.setContent(entity.getAttribute());
                et_custom_address.setContent(entity.getAddress());
                applyEntity.setCustomerId(entity.getId());
                break;

            case Constant.INTENT_PRODUCT_LIST_SELECT:
                // Replaces the selection rather than merging, so the label shows exactly what the
                // picker returned.
                product_list = (List<GoodEntity>) data.getSerializableExtra("intent_object_list");
                ti_product.setContent(getProductname(product_list));

        }
    }
}
