/*
 * Collects a new customer's shop, contact, type, area and address in a form and sends them off to
 * be saved. onInit binds the views and creates the PostCustomerEntity that every handler writes
 * into. It then wires the type dialog, the area picker and the save button, and seeds a default
 * area. The picker reports back through onActivityResult under request code 1012. The save handler
 * validates the fields in order, copies the text into the entity and passes it to the presenter,
 * whose success callback closes the screen.
 */
package cn.solsarex.android.tms.module.common.custom.detail;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.AreaEntity;
import cn.solsarex.android.tms.entity.dto.basic.PostCustomerEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.area.select.AreaSelectActivity;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class CustomDetailActivity extends ProgressActivity implements CustomDetailContract.View {

    /**
     * Created in the constructor with this activity as its view, so it exists before onInit runs;
     * it reports back through onSaveSuccess.
     */
    private CustomDetailPresenter presenter;

    @BindView(R.id.et_shop)
    EditTextItem et_shop;

    @BindView(R.id.et_shop_keeper)
    EditTextItem et_shop_keeper;

    @BindView(R.id.ti_type)
    TextItem ti_type;

    @BindView(R.id.et_contact)
    EditTextItem et_contact;

    @BindView(R.id.et_phone)
    EditTextItem et_phone;

    @BindView(R.id.et_tel)
    EditTextItem et_tel;

    @BindView(R.id.ti_area)
    TextItem ti_area;

    @BindView(R.id.et_address)
    EditText et_address;

    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * One draft shared by the type dialog, the area result and the save handler. It is only
     * created in onInit, so picks made before saving build up in it. Its type stays null until a
     * dialog item is chosen, and the save check relies on that.
     */
    private PostCustomerEntity postCustomerEntity;

    public CustomDetailActivity() {
        presenter = new CustomDetailPresenter(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_custom_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "添加客户";
    }

    @Override
    public Resources.Theme getTheme() {
        // Applies the light style to the theme on every call, with force set to true so it
        // overrides attributes already present, then returns that same theme.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        postCustomerEntity = new PostCustomerEntity();

        ti_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of these items matters, because the index passed to onSelection picks
                // the type code stored below.
                List<String> strings = new ArrayList<>();
                strings.add("流通");
                strings.add("商超");
                new MaterialDialog.Builder(CustomDetailActivity.this)
                        .items(strings)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                // Index 0 (the first item) stores type 1 and index 1 stores type
                                // 0, so the stored code is not the list index; any other index
                                // leaves both the label and the type unchanged.
                                switch (which) {
                                    case 0: {
                                        ti_type.setContent(text.toString());
                                        postCustomerEntity.setType(Constant.CUSTOM_TYPE_NORMAL);
                                        break;
                                    }
                                    case 1: {
                                        ti_type.setContent(text.toString());
                                        postCustomerEntity.setType(Constant.CUSTOM_TYPE_SUPERMARKET);
                                        break;
                                    }
                                }
                            }
                        })
                        .show();
            }
        });

        ti_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AreaSelectActivity.class);
                // 1012 must match the case in onActivityResult, which reads the chosen area back.
                startActivityForResult(intent, Constant.INTENT_AREA_SELECT);
            }
        });

        // Seeds a default area name and code so the area check on save passes without opening the
        // picker; the address set here is overwritten from the address field when saving.
        ti_area.setContent("湖南省郴州市");
        postCustomerEntity.setAddress("湖南省郴州市");
        postCustomerEntity.setAreaCode("431000000");


        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure with a toast, so each tap
                // shows at most one message; the shop keeper and landline fields are never
                // checked.
                if (TextUtils.isEmpty(et_shop.getContent())) {
                    ToastUtils.show("请填写店名！");
                    return;
                }

                if (postCustomerEntity.getType() == null) {
                    ToastUtils.show("请选择客户属性！");
                    return;
                }

                if (TextUtils.isEmpty(et_contact.getContent())) {
                    ToastUtils.show("请填写联系人！");
                    return;
                }

                if (TextUtils.isEmpty(et_phone.getContent())) {
                    ToastUtils.show("请填写联系电话！");
                    return;
                }

                // Can only be empty if the picker returned an empty id, because onInit always
                // seeds a code.
                if (TextUtils.isEmpty(postCustomerEntity.getAreaCode())) {
                    ToastUtils.show("请选择地区！");
                    return;
                }

                if (TextUtils.isEmpty(et_address.getText().toString())) {
                    ToastUtils.show("请填写地址！");
                    return;
                }

                // Text is copied into the entity only after every check passes, so a rejected tap
                // leaves the entity's earlier values as they were.
                postCustomerEntity.setName(et_shop.getContent());
                postCustomerEntity.setShopkeeper(et_shop_keeper.getContent());
                postCustomerEntity.setContactName(et_contact.getContent());
                postCustomerEntity.setContactTel(et_phone.getContent());
                postCustomerEntity.setTel(et_tel.getContent());
                postCustomerEntity.setAddress(et_address.getText().toString());

                // The outcome comes back only through onSaveSuccess; nothing in this class reacts
                // to a failed save.
                presenter.saveCustom(postCustomerEntity);
            }
        });

    }

    @Override
    public void onSaveSuccess() {
        ToastUtils.show("添加成功！");
        // finish is called without setResult, so a caller that started this screen for a result
        // gets RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker is ignored, keeping the previous area, either the default or an
        // earlier pick.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case Constant.INTENT_AREA_SELECT: {
                // Reads the AreaEntity the picker stored under "intent_object" and updates the
                // shown name and the stored code together; the entity's address is left for the
                // save handler to fill.
                AreaEntity entity = (AreaEntity) data.getSerializableExtra("intent_object");
                ti_area.setContent(entity.getName());
                postCustomerEntity.setAreaCode(entity.getId());

                break;
            }
        }
    }

    /**
     * Left empty because this form loads nothing; the page-view contract requires the method.
     */
    @Override
    public void onLoad() {

    }

}
