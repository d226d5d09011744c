/*
 * Shows one waybill's details and the actions its current state allows. onInit reads the order id
 * from the intent and sets up the goods list, the warehouse picker and the error list links.
 * onLoad asks OrderDetailPresenter for the order, and showOrderDetail fills the views and builds
 * the action buttons through ActionButtonHelper. Each action either calls the presenter, whose
 * success lands in saveSuccess, or starts a screen for a result handled in onActivityResult. The
 * successful paths set RESULT_OK and close the screen so the caller can refresh.
 */
package cn.solsarex.android.tms.module.order.detail;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.order.OrderGoodsAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.warehouse.tempSelect.WareHouseTempSelectActivity;
import cn.solsarex.android.tms.module.order.info.InfoCompletionActivity;
import cn.solsarex.android.tms.module.out.take.TakeActivity;
import cn.solsarex.android.tms.module.payment.pay.PayDetailActivity;
import cn.solsarex.android.tms.module.report.error.loadingError.ErrorLoadingActivity;
import cn.solsarex.android.tms.module.report.list_.ErrorListActivity;
import cn.solsarex.android.tms.module.report.select.ErrorSelectActivity;
import cn.solsarex.android.tms.util.ActionButtonHelper;
import cn.solsarex.android.tms.util.MapUtils;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.util.PhoneUtil;
import cn.solsarex.android.tms.util.RoleHelper;
import cn.solsarex.android.tms.util.UserInfoSPUtil;
import cn.solsarex.android.tms.widget.TextItem;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends ProgressActivity implements OrderDetailContract.View {
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_supplier_company)
    TextView tv_supplier_company;
    @BindView(R.id.tv_supplier_name)
    TextView tv_supplier_name;
    @BindView(R.id.tv_supplier_phone)
    TextView tv_supplier_phone;
    @BindView(R.id.tv_supplier_address)
    TextView tv_supplier_address;
    @BindView(R.id.tv_customer_company)
    TextView tv_customer_company;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_customer_phone)
    TextView tv_customer_phone;
    @BindView(R.id.tv_customer_address)
    TextView tv_customer_address;
    @BindView(R.id.ti_pay)
    TextItem ti_pay;
    @BindView(R.id.ti_package)
    TextItem ti_package;
    @BindView(R.id.ti_weight)
    TextItem ti_weight;
    @BindView(R.id.ti_size)
    TextItem ti_size;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_good_amount)
    TextView tv_good_amount;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.ti_warehouse)
    TextItem ti_warehouse;
    @BindView(R.id.ti_error)
    TextItem ti_error;
    @BindView(R.id.ll_completion)
    LinearLayout ll_completion;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;
    /**
     * The presenter is created in onInit, so onLoad must run after onInit.
     */
    private OrderDetailPresenter presenter;
    private OrderGoodsAdapter orderGoodsAdapter;
    /**
     * The goods adapter starts with this empty list; showOrderDetail later replaces its data with
     * the order's goods.
     */
    private List<GoodEntity> goodsList = new ArrayList<>();

    private String id;
    private int order_type;
    /**
     * Stays null until showOrderDetail runs; the button handlers and freshUI read it.
     */
    private OrderEntity entity;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);

        id = getIntent().getStringExtra("intent_object_id");
        // order_type falls back to 1 when the intent has no "intent_order_type".
        order_type = getIntent().getIntExtra("intent_order_type", 1);
        presenter = new OrderDetailPresenter(this);
        orderGoodsAdapter = new OrderGoodsAdapter(activity, goodsList);
        rvGoods.setAdapter(orderGoodsAdapter);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        // The warehouse picker returns under INTENT_WAREHOUSE_SELECT; onActivityResult writes its
        // answer into ti_warehouse, where the confirm-in action reads it.
        ti_warehouse.setOnClickListener(v -> {
            Intent intent = new Intent(activity, WareHouseTempSelectActivity.class);
            startActivityForResult(intent, Constant.INTENT_WAREHOUSE_SELECT);
        });
        ti_error.setOnClickListener(v -> {
            Intent intent = new Intent(OrderDetailActivity.this, ErrorListActivity.class);
            intent.putExtra("intent_object_id", id);
            startActivity(intent);
        });
        // The completion section is shown only when the stored role type includes the driver role.
        if (RoleHelper.haveRole(UserInfoSPUtil.getRoleType(), Constant.ROLE_TYPE_DRIVER))
            ll_completion.setVisibility(View.VISIBLE);
        else
            ll_completion.setVisibility(View.GONE);
    }

    @Override
    public void onLoad() {
        // Fetches the detail for the id read in onInit.
        presenter.getOrderDetail(id);
    }


    @OnClick({R.id.btn_map,
            R.id.btn_call,
            R.id.btn_completion
    })
    public void onClick(View view) {
        // These handlers dereference entity and its customer, so they depend on showOrderDetail
        // having already run.
        switch (view.getId()) {
            case R.id.btn_map:
                MapUtils.navi(this, entity.getCustomer().getAddress());
                break;
            case R.id.btn_call:
                PhoneUtil.callPhone(this, entity.getCustomer().getContactTel());
                break;
            case R.id.btn_completion:
                InfoCompletionActivity.start(activity, entity.getOrderId(), entity.getCustomer().getId(), entity.getCustomer().getName());
                break;
        }
    }


    @Override
    public void showOrderDetail(OrderEntity entity) {
        // A response without an order id falls back to the intent's id, so the title line and
        // every action still have an id.
        if (TextUtils.isEmpty(entity.getOrderId()))
            entity.setOrderId(id);
        // Assigned before freshUI, which reads entity for the warehouse name and the order number.
        this.entity=entity;
        freshUI(entity.getState());
        tv_state.setText(entity.getStatus());
        tv_supplier_company.setText(entity.getSupplier().getName());
        tv_supplier_name.setText(entity.getSupplier().getContactName());
        tv_supplier_phone.setText(entity.getSupplier().getContactTel());
        tv_supplier_address.setText(entity.getSupplier().getAddress());
        tv_customer_company.setText(entity.getCustomer().getName());
        tv_customer_name.setText(entity.getCustomer().getContact());
        tv_customer_phone.setText(entity.getCustomer().getContactTel());
        tv_customer_address.setText(entity.getCustomer().getAddress());
        // A null collection amount shows as "0 元". Otherwise the value is turned into a string and
        // passed through NumberUtil.numberDeal2. Weight uses the same helper, the package count
        // uses numberDeal0 and the volume uses numberDeal3.
        if (entity.getCollectionMoney() == null)
            ti_pay.setContent("0 元");
        else
            ti_pay.setContent(String.format("%s 元", NumberUtil.numberDeal2(entity.getCollectionMoney() + "")));
        ti_package.setContent(String.format("%s 件", NumberUtil.numberDeal0(entity.getAmount() + "")));
        ti_weight.setContent(String.format("%s 千克", NumberUtil.numberDeal2(entity.getWeight() + "")));
        ti_size.setContent(String.format("%s 立方米", NumberUtil.numberDeal3(entity.getVolume() + "")));
        if (TextUtils.isEmpty(entity.getNote())) {
            tv_note.setText("备注:");
        } else {
            tv_note.setText(String.format("备注: %s", entity.getNote()));
        }
        // The count is the size of the goods list. With an empty list the section is hidden, and
        // the adapter keeps its previous data.
        tv_good_amount.setText(String.format("商品信息 (共%d件商品)", entity.getGoods().size()));
        if (entity.getGoods().size()>0){
            ll_goods.setVisibility(View.VISIBLE);
            orderGoodsAdapter.setNewData(entity.getGoods());
        }else {
            ll_goods.setVisibility(View.GONE);
        }

        // The buttons in ll_action come from the order type and state. Each click reports an
        // action string and the order, which the switch below handles.
        ActionButtonHelper<OrderEntity> helper = new ActionButtonHelper<>(this);
        helper.setDetailAction(Constant.ORDER_TYPE_ORDER, entity.getState(), ll_action, entity);
        helper.setActionListener((action, entity1) -> {
            switch (action) {
                case "order_comfirm_in":
                    // Confirming warehouse entry needs a warehouse chosen first; an empty
                    // ti_warehouse only shows a toast.
                    if (TextUtils.isEmpty(ti_warehouse.getContent())) {
                        ToastUtils.show("请选择物流仓库！");
                    } else {
                        presenter.confirmInput(ti_warehouse.getContent(), entity1.getOrderId());
                    }
                    break;
                case "order_comfirm_station_in":
                    // Station entry sends no warehouse, so the warehouse field is not checked.
                    presenter.confirmInput(null, entity1.getOrderId());
                    break;
                // Station exit and ordinary exit share the same confirmOutput call.
                case "order_comfirm_station_out":
                case "order_comfirm_out":
                    presenter.confirmOutput(entity1.getOrderId());
                    break;
                case "order_comfirm_loading":
                    presenter.confirmLoading(entity1.getOrderId());
                    break;
                case "order_comfirm_sign":
                    presenter.confirmSign(entity1.getOrderId());
                    break;
                case "order_comfirm_arrive":
                    presenter.confirmArrive(entity1.getOrderId());
                    break;
                case "order_report_error":
                    // Both error-report screens return under INTENT_REPORT; onActivityResult
                    // treats them the same.
                    Intent intent = new Intent(activity, ErrorSelectActivity.class);
                    intent.putExtra("intent_object_id", entity1.getOrderId());
                    startActivityForResult(intent, Constant.INTENT_REPORT);
                    break;
                case "order_report_loading_error":
                    Intent intent2 = new Intent(activity, ErrorLoadingActivity.class);
                    intent2.putExtra("intent_object_id", entity1.getOrderId());
                    startActivityForResult(intent2, Constant.INTENT_REPORT);
                    break;
                case "order_comfirm_return":
                    presenter.comfirmReturn(entity1.getOrderId());
                    break;
                case "order_comfirm_take":
                    // The take screen gets the order type and id, and returns under INTENT_TAKE.
                    Intent intent1 = new Intent(this, TakeActivity.class);
                    intent1.putExtra("intent_order_type", Constant.ORDER_TYPE_ORDER);
                    intent1.putExtra("intent_object_id", entity1.getOrderId());
                    startActivityForResult(intent1, Constant.INTENT_TAKE);
                    break;
                case "order_get_payment":
                    // The whole order entity is passed to the payment screen, so OrderEntity must
                    // be serializable or parcelable as an Intent extra.
                    Intent intent3 = new Intent(activity, PayDetailActivity.class);
                    intent3.putExtra("intent_object", entity1);
                    startActivityForResult(intent3, Constant.INTENT_PAY);
                default:
                    break;
            }
        });
    }

    /**
     * Two independent switches on the state. The first sets the warehouse row: awaiting loading
     * shows the stored area name read-only, awaiting entry leaves it editable, and any other state
     * hides it. The second switch picks the title and the number label: awaiting return hides the
     * payment row and uses return wording, and every other state uses waybill wording.
     */
    private void freshUI(int state) {
        switch (state){
            case Constant.STATE_ORDER_WAIT_LOAD:
                ti_warehouse.setContent(entity.getVirtualAreaName());
                ti_warehouse.setEnabled(false);
                break;
            case Constant.STATE_ORDER_WAIT_IN:
                ti_warehouse.setEnabled(true);
                break;
            default:
                ti_warehouse.setVisibility(View.GONE);
                ti_warehouse.setEnabled(false);
                break;
        }

        switch (state){
            case Constant.STATE_ORDER_WAIT_RETURN:
                ti_pay.setVisibility(View.GONE);
                setToolbarTitle("退货明细");
                tv_order_no.setText("退货单号: " + entity.getOrderId());
                break;
            default:
                tv_order_no.setText("运单号: " + entity.getOrderId());
                break;
        }
    }

    @Override
    public Resources.Theme getTheme() {
        // applyStyle with force set to true makes AppTheme_Light's attributes override the base
        // theme's values each time the theme is requested.
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return theme;
    }

    @Override
    public void saveSuccess(String action) {

        // Only the listed action strings show a toast; any other action closes the screen without
        // one.
        switch (action) {
            case "order_report_error":
                ToastUtils.show("上报成功！");
                break;
            case "order_comfirm_in":
                ToastUtils.show("入库成功！");
                break;
            case "order_comfirm_out":
                ToastUtils.show("出库成功！");
                break;
            case "order_comfirm_loading":
                ToastUtils.show("装货成功！");
                break;
            case "order_comfirm_sign":
                ToastUtils.show("签收成功！");
                break;
            case "order_comfirm_arrive":
                ToastUtils.show("抵达成功！");
                break;
        }
        // Each success reports RESULT_OK to the caller and closes the screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen leaves this screen unchanged.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            // A successful report, payment or take changes the order, so the result is passed on
            // and the screen closes.
            case Constant.INTENT_REPORT:
            case Constant.INTENT_PAY:
            case Constant.INTENT_TAKE:
                setResult(RESULT_OK);
                finish();
                break;
            case Constant.INTENT_WAREHOUSE_SELECT:
                // The picker's answer arrives as a string under "intent_object" and becomes the
                // warehouse row's content.
                String area = data.getStringExtra("intent_object");
                ti_warehouse.setContent(area);
                break;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected String getToolbarTitle() {
        return "运单明细";
    }


}
