/*
 * Shows one pick order's detail and lets the user confirm the pickup. onInit reads the order id
 * from the intent, creates the presenter and attaches the goods list. onLoad asks the presenter to
 * fetch the detail, and the presenter hands it to showPickDetail, which fills the views and builds
 * the action buttons. The "order_comfirm_pick" action goes back through the presenter, and
 * saveSuccess sets RESULT_OK and closes the screen. The entity field is set only by showPickDetail
 * and is read by the map and call buttons, so those buttons rely on a detail having been shown.
 */
package cn.solsarex.android.tms.module.pick.detail;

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
import cn.solsarex.android.tms.util.ActionButtonHelper;
import cn.solsarex.android.tms.util.MapUtils;
import cn.solsarex.android.tms.util.PhoneUtil;
import cn.solsarex.android.tms.widget.TextItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 提货单明细
 */
public class PickDetailActivity extends ProgressActivity implements PickDetailContract.View {

    /**
     * Order id from the "intent_object_id" extra. It is used to fetch the detail, as the fallback
     * order number and for the confirm request.
     */
    private String id;
    private PickDetailPresenter presenter;
    /**
     * Starts empty and is handed to the adapter; later detail loads replace the adapter data
     * through setNewData.
     */
    private List<GoodEntity> goodsList = new ArrayList<>();
    private OrderGoodsAdapter orderGoodsAdapter;
    /**
     * Last detail passed to showPickDetail; it stays null until the first load succeeds.
     */
    private OrderEntity entity;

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
    @BindView(R.id.ti_package)
    TextItem ti_package;
    @BindView(R.id.ti_weight)
    TextItem ti_weight;
    @BindView(R.id.ti_size)
    TextItem ti_size;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tv_good_amount)
    TextView tv_good_amount;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.ll_goods)
    LinearLayout ll_goods;

    @Override
    protected int getContentResId() {
        return R.layout.activity_pick_detail;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // Binding must happen before rvGoods is touched below, otherwise the field is still null.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("intent_object_id");
        presenter = new PickDetailPresenter(this);
        orderGoodsAdapter = new OrderGoodsAdapter(activity, goodsList);
        rvGoods.setAdapter(orderGoodsAdapter);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onLoad() {
        presenter.getPickDetail(id);
    }

    @Override
    public void showPickDetail(OrderEntity entity) {
        // When the response has a null or empty order id, the intent id fills it in, so the header
        // never reads "运单号: " with nothing after it.
        if (TextUtils.isEmpty(entity.getOrderId())) {
            entity.setOrderId(id);
        }
        this.entity = entity;
        tv_order_no.setText("运单号: " + entity.getOrderId());
        tv_state.setText(entity.getStatus());
        tv_supplier_company.setText(entity.getSupplier().getName());
        tv_supplier_name.setText(entity.getSupplier().getContactName());
        tv_supplier_phone.setText(entity.getSupplier().getContactTel());
        tv_supplier_address.setText(entity.getSupplier().getAddress());
        ti_package.setContent(String.format("%s 件", entity.getAmount()));
        ti_weight.setContent(String.format("%s 千克", entity.getWeight()));
        ti_size.setContent(String.format("%s 立方米", entity.getVolume()));
        tv_note.setText(entity.getNote());
        // The count is the size of the goods list, not the amount field. For example, 3 goods
        // entries give "商品信息 (共3件商品)".
        tv_good_amount.setText(String.format("商品信息 (共%d件商品)", entity.getGoods().size()));
        orderGoodsAdapter.setNewData(entity.getGoods());

        // A new helper is created on each detail load. It builds the buttons for this order type
        // and state into ll_action.
        ActionButtonHelper actionButtonHelper = new ActionButtonHelper(this);
        actionButtonHelper.setDetailAction(Constant.ORDER_TYPE_ORDER, entity.getState(), ll_action, entity);
        actionButtonHelper.setActionListener(new ActionButtonHelper.ActionListener<OrderEntity>() {
            @Override
            public void OnClick(String action, OrderEntity entity) {
                switch (action) {
                    // This is the only action handled; others are ignored. The confirm uses the
                    // intent id, not the entity passed to the listener.
                    case "order_comfirm_pick":
                        presenter.comfirmPick(id);
                        break;
                }
            }
        });
    }

    @Override
    public void saveSuccess(String action) {
        switch (action) {
            case "order_comfirm_pick":
                ToastUtils.show("提货成功！");
                break;
        }
        // RESULT_OK is set after any successful action, not only the one that shows a toast, so
        // the caller can refresh.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.btn_map, R.id.btn_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_map:
                // Both buttons read the supplier from the last loaded entity; the call uses getTel
                // rather than the contact number shown on screen.
                MapUtils.navi(this, entity.getSupplier().getAddress());
                break;
            case R.id.btn_call:
                PhoneUtil.callPhone(this, entity.getSupplier().getTel());
                break;
        }
    }

    @Override
    public Resources.Theme getTheme() {
        // AppTheme_Light is applied with force=true on every call, so its attributes override the
        // base theme, and the same theme object is returned.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected String getToolbarTitle() {
        return "提货单明细";
    }

}
