/*
 * Screen for filling in and submitting an inbound stock application. onInit binds the views,
 * creates an empty request object, and wires each field. Warehouse, area, clerk and product fields
 * open selector screens whose results return through onActivityResult. Type, transport and date
 * are picked in dialogs that write straight into the request. The last step of onInit asks the
 * presenter for init data, which arrives in initApply and pre-fills the supplier, the first
 * warehouse and an optional default clerk. Save checks the fields in a fixed order, copies the
 * goods and text inputs into the request and hands it to the presenter; onApplySuccess then closes
 * the screen. Leaving takes two back presses within two seconds.
 */
package cn.solsarex.android.tms.module.in.apply;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.AreaEntity;
import cn.solsarex.android.tms.entity.basic.ClerkEntity;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.basic.WarehouseEntity;
import cn.solsarex.android.tms.entity.dto.basic.PostProductEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInApplyEntity;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.area.select.AreaSelectActivity;
import cn.solsarex.android.tms.module.common.clerk.ClerkSelectActivity;
import cn.solsarex.android.tms.module.common.product.list.ProductInListActivity;
import cn.solsarex.android.tms.module.common.warehouse.select.WarehouseSelectActivity;
import cn.solsarex.android.tms.util.DatePickerUtils;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InApplyActivity extends ProgressActivity implements InApplyContract.View {

    @BindView(R.id.ti_warehouse)
    TextItem ti_warehouse;
    @BindView(R.id.ti_type)
    TextItem ti_type;
    @BindView(R.id.ti_arrive_type)
    TextItem ti_arrive_type;
    @BindView(R.id.ti_arrive_date)
    TextItem ti_arrive_date;
    @BindView(R.id.ti_owner)
    TextItem ti_owner;
    @BindView(R.id.ti_tel)
    TextItem ti_tel;
    @BindView(R.id.ti_address)
    TextItem ti_address;
    @BindView(R.id.ti_clerk)
    TextItem ti_clerk;
    @BindView(R.id.ti_clerk_phone)
    TextItem ti_clerk_phone;
    @BindView(R.id.ti_product)
    TextItem ti_product;
    @BindView(R.id.ti_arrive_area)
    TextItem ti_arrive_area;
    @BindView(R.id.et_arrive_address)
    EditTextItem et_arrive_address;
    @BindView(R.id.et_arrive_phone)
    EditTextItem et_arrive_phone;
    @BindView(R.id.et_note)
    EditText et_note;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Starts empty and is replaced as a whole by the list the product selector returns; it is also
     * sent to that selector as the current selection.
     */
    private List<GoodEntity> product_list = new ArrayList<>();
    private InApplyPresenter presenter = new InApplyPresenter(this);
    /**
     * Stays null until initApply runs, and the product field ignores taps while it is null.
     */
    private OrderInApplyInitEntity inApplyInitEntity;
    /**
     * Built up one field at a time by the listeners, initApply and onActivityResult, then
     * submitted as a whole by the save button.
     */
    private PostInApplyEntity postInApplyEntity;

    @Override
    protected int getContentResId() {
        return R.layout.activity_in_apply_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "创建入库申请单";
    }

    @Override
    protected void onInit(@Nullable Bundle instanceState) {
        ButterKnife.bind(this);
        // Created before any listener is wired and before getInApplyInit is called, because
        // initApply and every handler write into this object.
        postInApplyEntity = new PostInApplyEntity();
        //选择入库仓库
        ti_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // activity is a context field inherited from the base activity; the selected
                // warehouse comes back under the request code INTENT_WAREHOUSE_SELECT.
                Intent intent = new Intent(activity, WarehouseSelectActivity.class);
                startActivityForResult(intent, Constant.INTENT_WAREHOUSE_SELECT);
            }
        });
        //选择采购入库或退货入库
        ti_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> lists = new ArrayList<>();
                lists.add("采购入库");
                lists.add("退货入库");
                new MaterialDialog.Builder(InApplyActivity.this)
                        .items(lists)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                // which is the index of the tapped item, in the order the list was
                                // built: 0 maps to IN_TYPE_NORMAL and 1 to IN_TYPE_RETURN. The
                                // displayed text is the tapped item's own label.
                                switch (which) {
                                    case 0://采购入库
                                        ti_type.setContent(text.toString());
                                        postInApplyEntity.setType(Constant.IN_TYPE_NORMAL);
                                        break;
                                    case 1://退货入库
                                        ti_type.setContent(text.toString());
                                        postInApplyEntity.setType(Constant.IN_TYPE_RETURN);
                                        break;
                                    default:
                                        break;

                                }

                            }
                        })
                        .show();

            }
        });
        //选择提货地区

        ti_arrive_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AreaSelectActivity.class);
                startActivityForResult(intent, Constant.INTENT_AREA_SELECT);
            }
        });
        //选择到货日期
        ti_arrive_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field's current text is passed in as the starting value. The same dateForm
                // string is used for the display and for the request, so the two always match.
                DatePickerUtils.initTime(getFragmentManager(), new com.wdullaer.materialdatetimepicker.date.DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
                        ti_arrive_date.setContent(DatePickerUtils.dateForm(year, month, day));
                        postInApplyEntity.setEstimateDate(DatePickerUtils.dateForm(year, month, day));
                    }
                }, ti_arrive_date.getContent());
            }
        });
        //选择运输方式
        ti_arrive_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> lists = new ArrayList<>();
                lists.add("直达");
                lists.add("自提");
                new MaterialDialog.Builder(InApplyActivity.this)
                        .items(lists)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                // Choosing option 0 hides the pickup area, address and phone
                                // fields, and option 1 shows them. Hiding does not clear them, and
                                // save copies the address and phone whatever the choice.
                                switch (which) {
                                    case 0://直达
                                        ti_arrive_type.setContent(text.toString());
                                        postInApplyEntity.setPickingType(Constant.IN_ARRIVE_TYPE_NORMAL);
                                        ti_arrive_area.setVisibility(View.GONE);
                                        et_arrive_address.setVisibility(View.GONE);
                                        et_arrive_phone.setVisibility(View.GONE);
                                        break;
                                    case 1://自提
                                        ti_arrive_type.setContent(text.toString());
                                        postInApplyEntity.setPickingType(Constant.IN_ARRIVE_TYPE_TAKE);
                                        ti_arrive_area.setVisibility(View.VISIBLE);
                                        et_arrive_address.setVisibility(View.VISIBLE);
                                        et_arrive_phone.setVisibility(View.VISIBLE);
                                        break;
                                    default:
                                        break;

                                }

                            }
                        })
                        .show();

            }
        });
        //选择业务员
        ti_clerk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ClerkSelectActivity.class);
                startActivityForResult(intent, Constant.INTENT_CLERK_SELECT);
            }
        });
        //选择商品
        ti_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductInListActivity.class);
                // inApplyInitEntity is set only in initApply. A tap before the init request
                // returns is therefore ignored.
                if (inApplyInitEntity == null) {
                    return;
                }
                // The supplier id from the init data lets the selector list that supplier's goods;
                // the current list goes along so that earlier picks are included.
                intent.putExtra("intent_supplier_id", inApplyInitEntity.getSupplier().getId());
                intent.putExtra("intent_object_list", (Serializable) product_list);
                startActivityForResult(intent, Constant.INTENT_PRODUCT_LIST_SELECT);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in this order: warehouse, type, date, transport, clerk, goods,
                // then the pickup fields. The first failure shows one toast and stops. The
                // warehouse is normally already set by initApply.
                if (TextUtils.isEmpty(postInApplyEntity.getWarehouseId())) {
                    ToastUtils.show("请选择入库仓库！");
                    return;
                }
                if (postInApplyEntity.getType() == null){
                    ToastUtils.show("请选择入库类型！");
                    return;
                }
                if (postInApplyEntity.getEstimateDate() == null){
                    ToastUtils.show("请选择到货日期！");
                    return;
                }
                if (postInApplyEntity.getPickingType() == null){
                    ToastUtils.show("请选择运输类型！");
                    return;
                }
                // The contact name is filled either by initApply's default clerk or by the clerk
                // selector, so an empty name means neither has supplied one.
                if (TextUtils.isEmpty(postInApplyEntity.getContact())){
                    ToastUtils.show("请选择业务员！");
                    return;
                }

                if (product_list != null && product_list.size() > 0) {
                    // Only self-pickup needs a pickup area, address and phone, so these three
                    // checks are skipped for direct delivery.
                    if (postInApplyEntity.getPickingType() == Constant.IN_ARRIVE_TYPE_TAKE) {//自提
                        if (TextUtils.isEmpty(postInApplyEntity.getAreaCode())){
                            ToastUtils.show("请选择提货地区！");
                            return;
                        }
                        if (TextUtils.isEmpty(et_arrive_address.getContent())) {
                            ToastUtils.show("请填写提货地址！");
                            return;
                        }
                        if (TextUtils.isEmpty(et_arrive_phone.getContent())) {
                            ToastUtils.show("请填写提货电话！");
                            return;
                        }
                    }
                    // Only the good id, amount and number of each selected good are copied, in
                    // list order; for example, two selected goods produce two entries.
                    List<PostProductEntity> postProductListEntities = new ArrayList<>();
                    for (int i=0; i<product_list.size(); i++){
                        PostProductEntity productEntity = new PostProductEntity();
                        productEntity.setGoodId(product_list.get(i).getGoodId());
                        productEntity.setAmount(product_list.get(i).getAmount());
                        productEntity.setNumber(product_list.get(i).getNumber());
                        postProductListEntities.add(productEntity);
                    }
                    postInApplyEntity.setGoodsList(postProductListEntities);
                    // The note, address and phone are read from the views at submit time, not on
                    // each edit, so the latest text is what gets sent.
                    postInApplyEntity.setInputNote(et_note.getText().toString());
                    postInApplyEntity.setAddress(et_arrive_address.getContent());
                    postInApplyEntity.setTel(et_arrive_phone.getContent());
                    // The presenter sends the request, and success comes back through
                    // onApplySuccess.
                    presenter.applyIn(postInApplyEntity);

                } else {
                    ToastUtils.show("商品不能为空！");
                }
            }
        });
        // Called after every listener is in place; the response lands in initApply.
        presenter.getInApplyInit();
    }

    @Override
    public void initApply(OrderInApplyInitEntity inApplyEntity) {
        // The first warehouse becomes the default. The warehouse list must hold at least one entry
        // and the supplier must be present, because get(0) and getSupplier are used without
        // checks.
        inApplyInitEntity = inApplyEntity;
        postInApplyEntity.setSupplierId(inApplyInitEntity.getSupplier().getId());
        postInApplyEntity.setWarehouseId(inApplyInitEntity.getWarehouses().get(0).getId());
        ti_owner.setContent(inApplyEntity.getSupplier().getName());
        ti_tel.setContent(inApplyEntity.getSupplier().getTel());
        ti_address.setContent(inApplyEntity.getSupplier().getAddress());
        ti_warehouse.setContent(inApplyEntity.getWarehouses().get(0).getName());
        // The default clerk is optional. Without one, the clerk fields stay empty and save asks
        // the user to pick a clerk through the selector.
        if (inApplyEntity.getClerk() != null){
            ClerkEntity clerkEntity = inApplyEntity.getClerk();
            ti_clerk.setContent(clerkEntity.getContactName());
            ti_clerk_phone.setContent(clerkEntity.getContactTel());
            postInApplyEntity.setContactId(clerkEntity.getContactId());
            postInApplyEntity.setContact(clerkEntity.getContactName());
            postInApplyEntity.setMobile(clerkEntity.getContactTel());
        }

    }

    @Override
    public void onApplySuccess() {
        ToastUtils.show("申请提交成功！");
        finish();
    }

    @Override
    public void onLoad() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed selections return early, so earlier choices are kept.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Each single selector returns its entity under "intent_object", and the product selector
        // returns "intent_object_list". Request codes without a case here are ignored.
        switch (requestCode) {
            case Constant.INTENT_WAREHOUSE_SELECT:
                WarehouseEntity warehouseEntity = (WarehouseEntity) data.getSerializableExtra("intent_object");
                ti_warehouse.setContent(warehouseEntity.getName());
                postInApplyEntity.setWarehouseId(warehouseEntity.getId());
                break;
            case Constant.INTENT_AREA_SELECT:
                AreaEntity areaEntity = (AreaEntity) data.getSerializableExtra("intent_object");
                ti_arrive_area.setContent(areaEntity.getName());
                postInApplyEntity.setAreaCode(areaEntity.getId());
                break;
            case Constant.INTENT_CLERK_SELECT:
                ClerkEntity clerkEntity = (ClerkEntity) data.getSerializableExtra("intent_object");
                ti_clerk.setContent(clerkEntity.getContactName());
                ti_clerk_phone.setContent(clerkEntity.getContactTel());
                postInApplyEntity.setContactId(clerkEntity.getContactId());
                postInApplyEntity.setContact(clerkEntity.getContactName());
                postInApplyEntity.setMobile(clerkEntity.getContactTel());
                break;
            case Constant.INTENT_PRODUCT_LIST_SELECT:
                // Replaces the whole selection instead of merging, so the product text always
                // reflects exactly the returned list.
                product_list = (List<GoodEntity>) data.getSerializableExtra("intent_object_list");
                ti_product.setContent(getProductname(product_list));
                break;
        }
    }
    /**
     * Joins the names, each followed by a space: ["A", "B"] gives "A B " with a trailing space,
     * and an empty list gives "".
     */
    private String getProductname(List<GoodEntity> goodEntities) {
        String pp_name = "";
        for (int i = 0; i < goodEntities.size(); i++) {
            pp_name = pp_name + goodEntities.get(i).getName() + " ";
        }
        return pp_name;
    }
    /**
     * Time of the last back press that showed the hint. Starting at 0 makes the first press always
     * show the hint, because the elapsed time is far above 2000.
     */
    private long clickTime = 0;

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the hardware back key into onBackPressed and consumes it, so the back key and the
        // system back action share the two-press exit rule.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // A second press within 2000 ms finishes the screen. For example, presses at t and t+1500
        // close it, while a press at t+2500 shows the hint again and restarts the timer.
        if (System.currentTimeMillis() - clickTime > 2000) {
            ToastUtils.show("再按一次后退键退出当前页面");
            clickTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }
    @Override
    public Resources.Theme getTheme() {
        // Applies AppTheme_Light over the base theme with force set to true on every call, so its
        // attributes override any the base theme already defines.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
