/*
 * Runs an outbound-apply form that fills one shared PostOutApplyEntity step by step and submits
 * it. onLoad asks the presenter for init data, and initApply fills in the supplier, the first
 * warehouse and an optional default clerk. Warehouse, customer, clerk and goods pickers are
 * started for a result, and onActivityResult copies each pick into both the labels and the entity.
 * The collection-fee switch and freshUI derive the collected amount from product_list. Save checks
 * the required ids, turns product_list into PostProductEntity rows, copies the typed fields and
 * calls presenter.applyOut; applySuccess then closes the screen.
 */
package cn.solsarex.android.tms.module.out.apply;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.ClerkEntity;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;
import cn.solsarex.android.tms.entity.basic.FeeEntity;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.basic.WarehouseEntity;
import cn.solsarex.android.tms.entity.dto.basic.PostProductEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutApplyEntity;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.clerk.ClerkSelectActivity;
import cn.solsarex.android.tms.module.common.custom.detail.CustomDetailActivity;
import cn.solsarex.android.tms.module.common.custom.select.CustomSelectActivity;
import cn.solsarex.android.tms.module.common.product.list.ProductOutListActivity;
import cn.solsarex.android.tms.module.common.warehouse.select.WarehouseSelectActivity;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OutApplyActivity extends ProgressActivity implements OutApplyContract.View {

    @BindView(R.id.et_order_no)         EditTextItem    et_order_no;           //订单号输入
    @BindView(R.id.ti_warehouse)        TextItem        ti_warehouse;          //发货仓库
    @BindView(R.id.ti_area)             TextItem        ti_area;               //目的地
    @BindView(R.id.ti_taking_type)      TextItem        ti_taking_type;        //送货方式
    @BindView(R.id.ti_owner)            TextItem        ti_owner;              //货主
    @BindView(R.id.ti_tel)              TextItem        ti_tel;                //联系电话
    @BindView(R.id.ti_address)          TextItem        ti_address;            //供应商地址
    @BindView(R.id.ti_clerk)            TextItem        ti_clerk;              //业务员
    @BindView(R.id.ti_clerk_phone)      TextItem        ti_clerk_phone;        //业务员电话
    @BindView(R.id.ti_custom_group)     TextItem        ti_custom_group;       //客户
    @BindView(R.id.ti_contact_name)     TextItem        ti_contact_name;       //联系人姓名
    @BindView(R.id.ti_contact_tel)      TextItem        ti_contact_tel;        //联系人电话
    @BindView(R.id.ti_custom_type)      TextItem        ti_custom_type;        //客户类型
    @BindView(R.id.et_custom_address)   EditTextItem    et_custom_address;     //客户地址
    @BindView(R.id.tv_custom_add)       TextView        tv_custom_add;         //客户新增
    @BindView(R.id.ti_product)          TextItem        ti_product;            //商品选择
    @BindView(R.id.ti_fee)              TextItem        ti_fee;                //代收款
    @BindView(R.id.ti_ems_fee)          TextItem        ti_ems_fee;            //运费
    @BindView(R.id.ti_agent_fee)        TextItem        ti_agent_fee;          //代办费
    @BindView(R.id.ti_return_number)    TextItem        ti_return_number;      //历史数量
    @BindView(R.id.et_warn)             EditTextItem    et_warn;               //超时预警
    @BindView(R.id.tv_save)             TextView        tv_save;               //保存
    @BindView(R.id.et_note)             EditText        et_note;               //申请单备注
    @BindView(R.id.sw_fee)              Switch          sw_fee;                //代收款开关

    /**
     * Goods chosen in the picker. The picker result replaces the whole list, and the list is also
     * the source for the collection-fee total and the rows sent on save.
     */
    private List<GoodEntity> product_list = new ArrayList<>();
    /**
     * Created at field init with this activity as its view, so it exists before onInit and onLoad
     * run.
     */
    private OutApplyPresenter presenter = new OutApplyPresenter(this);
    private OrderInApplyInitEntity inApplyInitEntity;
    /**
     * The single request object for the whole screen. It is created in onInit, and every picker,
     * the fee callback and save write into it, so values persist until submission.
     */
    private PostOutApplyEntity postOutApplyEntity;
    /**
     * Time of the last back press. Starting at 0 makes the first press always exceed the 2000 ms
     * window and only show the toast.
     */
    private long clickTime =0;

    @Override
    protected int getContentResId() {
        return R.layout.activity_out_apply_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "创建出库申请单";
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Must be created before any listener or callback below writes to it; onActivityResult and
        // initApply assume it is non-null.
        postOutApplyEntity = new PostOutApplyEntity();
        //选择仓库
        ti_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WarehouseSelectActivity.class);
                // Request code 1011 is matched by the warehouse case in onActivityResult.
                startActivityForResult(intent,Constant.INTENT_WAREHOUSE_SELECT);
            }
        });

        //选择送货方式
        ti_taking_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String>list =new ArrayList<>();
                list.add("店铺直送");
                list.add("零担配发");
                list.add("自提");
                list.add("物流");
                new MaterialDialog.Builder(OutApplyActivity.this)
                        .items(list)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                // The item index maps directly to the stored type in list order;
                                // for example, picking the third item "自提" shows that text and
                                // sets type 2. Only indexes 0 to 3 exist, so every branch is
                                // reachable.
                                switch (which) {
                                    case 0:
                                        ti_taking_type.setContent(text.toString());
                                        postOutApplyEntity.setType(Constant.OUT_ARRIVE_TYPE_DIRECT_STORE);
                                        break;
                                    case 1:
                                        ti_taking_type.setContent(text.toString());
                                        postOutApplyEntity.setType(Constant.OUT_ARRIVE_TYPE_PART_LOAD);
                                        break;
                                    case 2:
                                        ti_taking_type.setContent(text.toString());
                                        postOutApplyEntity.setType(Constant.OUT_ARRIVE_TYPE_TAKE);
                                        break;
                                    case 3:
                                        ti_taking_type.setContent(text.toString());
                                        postOutApplyEntity.setType(Constant.OUT_ARRIVE_TYPE_NORMAL);
                                        break;
                                }
                                requestFee();
                            }
                        }).show();
            }
        });

        //选择业务员
        ti_clerk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ClerkSelectActivity.class);
                startActivityForResult(intent,Constant.INTENT_CLERK_SELECT);
            }
        });

        //选择客户
        ti_custom_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CustomSelectActivity.class);
                startActivityForResult(intent,Constant.INTENT_CUSTOM_SELECT);
            }
        });

        //选择商品
        ti_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductOutListActivity.class);
                // Reads the supplier from inApplyInitEntity, so this needs initApply to have run
                // first; that field is null until then.
                intent.putExtra("intent_supplier_id",inApplyInitEntity.getSupplier().getId());
                // The cast is needed because putExtra takes a Serializable; the same list is
                // passed back to the picker.
                intent.putExtra("intent_object_list", (Serializable) product_list);
                startActivityForResult(intent, Constant.INTENT_PRODUCT_LIST_SELECT);
            }
        });

        //新增客户
        tv_custom_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CustomDetailActivity.class);
                // Started without a result code, so a customer created there is not written into
                // this form.
                startActivity(intent);
            }
        });

        sw_fee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, ti_fee gets the goods total and the agent-fee label shows the
                // poundage last stored by showFee (0 if none), formatted by numberDeal2. When
                // unchecked, both labels are cleared, so on save the collection money is parsed
                // from an empty ti_fee.
                if(isChecked){
                    freshUI();
                    ti_agent_fee.setContent(NumberUtil.numberDeal2(postOutApplyEntity.getPoundage()+""));
                    postOutApplyEntity.setMoneyAcceptable(1);
                }else {
                    ti_fee.setContent("");
                    ti_agent_fee.setContent("");
                    postOutApplyEntity.setMoneyAcceptable(0);
                }
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, and the first failing one shows its toast and returns
                // without calling the presenter.
                if(TextUtils.isEmpty(postOutApplyEntity.getWarehouseId())){
                    ToastUtils.show("请选择发货仓库!");
                    return;
                }
                if(postOutApplyEntity.getType()==null){
                    ToastUtils.show("请选择送货方式!");
                    return;
                }
                if(TextUtils.isEmpty(postOutApplyEntity.getAreaCode())){
                    ToastUtils.show("请选择目的地!");
                    return;
                }
                if(TextUtils.isEmpty(postOutApplyEntity.getSupplierContactId())){
                    ToastUtils.show("请选择业务员!");
                    return;
                }
                if(TextUtils.isEmpty(postOutApplyEntity.getCustomerId())){
                    ToastUtils.show("请选择客户!");
                    return;
                }
                // Rejects an empty goods list before any row is built.
                if(product_list.size()<=0){
                    ToastUtils.show("商品不能为空!");
                    return;
                }

                // Builds one PostProductEntity per selected good, in the same order as
                // product_list.
                List<PostProductEntity>list =new ArrayList<>();
                for(int i=0;i<product_list.size();i++){
                    PostProductEntity entity = new PostProductEntity();
                    entity.setGoodId(product_list.get(i).getGoodId());
                    entity.setAmount(product_list.get(i).getAmount());
                    entity.setNumber(product_list.get(i).getNumber());
                    // The unit price sent is price times the integer form of the specification;
                    // for example, price 2.5 with specification "12" gives 30.0.
                    double unitPrice = product_list.get(i).getPrice();
                    int specification = NumberUtil.stringToInt(product_list.get(i).getSpecification());
                    entity.setPrice(unitPrice*specification);
                    entity.setNote(product_list.get(i).getNote());
                    // The line total uses price times number and ignores the specification; for
                    // example, 2.5 × 4 gives 10.0.
                    entity.setTotalPrice(product_list.get(i).getPrice()*product_list.get(i).getNumber());
                    entity.setSpecification(product_list.get(i).getSpecification());
                    list.add(entity);
                }
                postOutApplyEntity.setGoodsList(list);
                // The free-text fields are read only at save time, so edits made right up to the
                // tap are included.
                postOutApplyEntity.setSn(et_order_no.getContent());
                postOutApplyEntity.setAddress(et_custom_address.getContent());
                postOutApplyEntity.setNote(et_note.getText().toString());
                postOutApplyEntity.setOvertimeWarning(NumberUtil.stringToInt(et_warn.getContent()));
                // Collection money is taken from the label text, so it is whatever freshUI last
                // wrote, or empty after the switch was turned off.
                postOutApplyEntity.setCllectionMoney(NumberUtil.stringToDouble(ti_fee.getContent()));

                // The presenter submits the entity and reports back through applySuccess.
                presenter.applyOut(postOutApplyEntity);

            }
        });

    }

    @Override
    public void onLoad() {
        // Starts the init request whose result arrives in initApply.
        presenter.getOutApplyInit();
    }

    @Override
    public void initApply(OrderInApplyInitEntity entity) {
        this.inApplyInitEntity = entity;
        postOutApplyEntity.setSupplierId(entity.getSupplier().getId());
        postOutApplyEntity.setWarehouseId(entity.getWarehouses().get(0).getId());
        ti_owner.setContent(entity.getSupplier().getName());
        ti_tel.setContent(entity.getSupplier().getTel());
        ti_address.setContent(entity.getSupplier().getAddress());
        ti_warehouse.setContent(entity.getWarehouses().get(0).getName());
        if(entity.getClerk()!=null){
            ClerkEntity clerkEntity = entity.getClerk();
            ti_clerk.setContent(clerkEntity.getContactName());
            ti_clerk_phone.setContent(clerkEntity.getContactTel());
            postOutApplyEntity.setSupplierContactId(clerkEntity.getContactId());
            postOutApplyEntity.setSupplierContactName(clerkEntity.getContactName());
            postOutApplyEntity.setSupplierContactTel(clerkEntity.getContactTel());
        }

    }

    @Override
    public void showFee(FeeEntity entity) {
        ti_ems_fee.setContent(entity.getFreight());
        ti_agent_fee.setContent(entity.getPoundage());
        postOutApplyEntity.setFreight(NumberUtil.stringToDouble(entity.getFreight()));
        postOutApplyEntity.setPoundage(NumberUtil.stringToDouble(entity.getPoundage()));
    }

    @Override
    public void applySuccess() {
        ToastUtils.show("申请提交成功！");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed picker leaves both the form and the entity unchanged; data is read
        // only after RESULT_OK.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case Constant.INTENT_WAREHOUSE_SELECT://选择仓库
                WarehouseEntity storeEntity = (WarehouseEntity) data.getSerializableExtra("intent_object");
                ti_warehouse.setContent(storeEntity.getName());
                postOutApplyEntity.setWarehouseId(storeEntity.getId());
                break;
            case Constant.INTENT_CUSTOM_SELECT: //选择客户
                CustomerEntity customerEntity = (CustomerEntity) data.getSerializableExtra("intent_object");
                ti_custom_group.setContent(customerEntity.getName());
                ti_contact_name.setContent(customerEntity.getContact());
                ti_contact_tel.setContent(customerEntity.getContactTel());
                ti_custom_type.setContent(customerEntity.getAttribute());
                ti_area.setContent(customerEntity.getAreaCodeName());
                et_custom_address.setContent(customerEntity.getAddress());
                // Customer id and area code come only from this pick, and save requires both.
                postOutApplyEntity.setCustomerId(customerEntity.getId());
                postOutApplyEntity.setAreaCode(customerEntity.getAreaCode());
                // A customer of type 0 shows the history-amount row with its value; any other type
                // hides that row.
                if(customerEntity.getType()==Constant.CUSTOM_TYPE_SUPERMARKET){
                    ti_return_number.setVisibility(View.VISIBLE);
                    ti_return_number.setContent(customerEntity.getHistoryAmount()+"");
                }else {
                    ti_return_number.setVisibility(View.GONE);
                }
                requestFee();

                break;
            case Constant.INTENT_PRODUCT_LIST_SELECT://选择商品
                // Replaces the list with the picker's result, then rebuilds the goods label.
                // freshUI runs only when the switch is on, so ti_fee stays empty while the switch
                // is off.
                product_list = (List<GoodEntity>) data.getSerializableExtra("intent_object_list");
                ti_product.setContent(getProductname(product_list));
                if(sw_fee.isChecked()){
                    freshUI();
                }
                requestFee();
                break;
            case Constant.INTENT_CLERK_SELECT://选择业务员
                ClerkEntity clerkEntity = (ClerkEntity) data.getSerializableExtra("intent_object");
                ti_clerk.setContent(clerkEntity.getContactName());
                ti_clerk_phone.setContent(clerkEntity.getContactTel());
                postOutApplyEntity.setSupplierContactId(clerkEntity.getContactId());
                postOutApplyEntity.setSupplierContactName(clerkEntity.getContactName());
                postOutApplyEntity.setSupplierContactTel(clerkEntity.getContactTel());
                break;

        }
    }

    private void freshUI(){
        ti_fee.setContent(NumberUtil.numberDeal2((goodsValue())+""));
    }

    private Double goodsValue(){
        // Sums price times number over all goods; for example, (2.5 × 4) + (1 × 3) = 13.0. An
        // empty list leaves 0.0.
        Double sum =0.0;
        for(int i=0;i<product_list.size();i++){
            sum +=product_list.get(i).getPrice()*product_list.get(i).getNumber();
        }
        return sum;
    }

    /**
     * Asks for the freight and the poundage of the chosen customer, the goods' value and the
     * delivery type (自提, type 2, goes free of freight); showFee shows them and keeps them for save.
     */
    private void requestFee(){
        presenter.getFee(postOutApplyEntity.getSupplierId(), postOutApplyEntity.getAreaCode(), postOutApplyEntity.getCustomerId(),
                goodsValue() + "", Integer.valueOf(Constant.OUT_ARRIVE_TYPE_TAKE).equals(postOutApplyEntity.getType()) ? "1" : "0");
    }

    private String getProductname(List<GoodEntity> list){
        // Concatenates the names, each followed by a space, so two goods "A" and "B" give "A B "
        // and an empty list gives "".
        String name ="";
        for(int i=0;i<list.size();i++){
            name+=list.get(i).getName()+" ";
        }
        return name;
    }
    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key to the double-press check and consumes it, so the default
        // finish does not run.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //两秒内再按一次返回键才退出
    private void exit(){
        // A press more than 2000 ms after the last one only toasts and restarts the window; a
        // press within it finishes the activity.
        if(System.currentTimeMillis()-clickTime>2000){
            ToastUtils.show("再按一次后退键退出当前页面");
            clickTime = System.currentTimeMillis();
        }else {
            finish();
        }
    }

    @Override
    public Resources.Theme getTheme() {
        // Applies AppTheme_Light over the base theme with force set, so its attributes override
        // the existing ones on every call.
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

}
