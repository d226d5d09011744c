/*
 * Shows one outbound order, loaded by the id from the intent, and offers per-state actions on it.
 * onInit binds views and wires click handlers, and onLoad asks the presenter for the detail.
 * showOrderOutDetailData stores the order in detail, sender, receiver, note and goodsList, fills
 * the screen and builds the action buttons, whose handlers read those fields and send request
 * entities through the presenter. onSuccess and the take and report results close the screen with
 * RESULT_OK. Other sub-screens started for a result hand back edits that onActivityResult writes
 * into the same fields.
 */
package cn.solsarex.android.tms.module.out.detail;

import android.app.Activity;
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

import cn.solsarex.android.common.ui.activity.toolbar.ProgressActivity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.out.OrderOutGoodsAdapter;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.basic.PickerEntity;
import cn.solsarex.android.tms.entity.basic.SupplierEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutCheckEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutCheckItemEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutPassEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutPassItemEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutReceiveEntity;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.picker.PickerSelectActivity;
import cn.solsarex.android.tms.module.common.product.list.ProductOutPassDetailActivity;
import cn.solsarex.android.tms.module.common.product.list.ProductOutPassListActivity;
import cn.solsarex.android.tms.module.common.warehouse.tempSelect.WareHouseTempSelectActivity;
import cn.solsarex.android.tms.module.log.list.LogListActivity;
import cn.solsarex.android.tms.module.out.pass.OutPassActivity;
import cn.solsarex.android.tms.module.out.take.TakeActivity;
import cn.solsarex.android.tms.util.ActionButtonHelper;
import cn.solsarex.android.tms.util.ActionHelper;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.util.RoleHelper;
import cn.solsarex.android.tms.util.UserInfoSPUtil;
import cn.solsarex.android.tms.widget.CheckEditDialog;
import cn.solsarex.android.tms.widget.TextItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OutDetailActivity extends ProgressActivity implements OutDetailContract.View {

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    /**
     * Created in the field initializer with this activity as its view, so it exists before onInit
     * runs.
     */
    private OutDetailPresenter presenter = new OutDetailPresenter(this);
    private OrderOutGoodsAdapter goodsAdapter;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_sender_organization)
    TextView tvSenderOrganization;
    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.tv_sender_address)
    TextView tvSenderAddress;
    @BindView(R.id.tv_sender_tel)
    TextView tvSenderTel;
    @BindView(R.id.tv_receiver_organization)
    TextView tvReceiverOrganization;
    @BindView(R.id.tv_receiver_name)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiver_address)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_receiver_tel)
    TextView tvReceiverTel;
    @BindView(R.id.tv_goods_header)
    TextView tvGoodsHeader;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.ti_warehouse)
    TextItem ti_warehouse;
    @BindView(R.id.ti_picker)
    TextItem ti_picker;
    @BindView(R.id.ti_taking_type)
    TextItem ti_taking_type;
    @BindView(R.id.ti_package)
    TextItem ti_package;
    @BindView(R.id.ti_weight)
    TextItem ti_weight;
    @BindView(R.id.ti_size)
    TextItem ti_size;
    @BindView(R.id.ti_log)
    TextItem ti_log;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;

    @BindView(R.id.tv_out_edit)
    TextView tv_out_edit;

    @BindView(R.id.tv_product_edit)
    TextView tv_product_edit;


    /**
     * Order id read from the intent in onInit and requested in onLoad.
     */
    private String id;
    /**
     * Starts empty so the adapter can be built before data arrives. On load it is replaced by the
     * order's own goods list; the product edit result later clears and refills it in place.
     */
    private List<GoodEntity> goodsList = new ArrayList<>();
    /**
     * Null until the first showOrderOutDetailData call; the log, order edit and row click handlers
     * read it.
     */
    private OrderOutEntity detail;
    /**
     * Pickers returned by PickerSelectActivity. It is null until a selection comes back, and the
     * receive action checks it before sending.
     */
    private List<PickerEntity> list_pick;

    /**
     * Working copies of the order's supplier, customer and note. OutUIFresh sets them on load and
     * again after the order edit returns; the pass action and both edit buttons read them.
     */
    private SupplierEntity sender;
    private CustomerEntity receiver;
    private String note;
    /**
     * Index of the goods row opened in ProductOutPassDetailActivity, so the returned item can
     * replace that row.
     */
    private int position;

    @Override
    public int getContentResId() {
        return R.layout.activity_out_detail;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Views must be bound before any of the setup below touches them.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("intent_object_id");
        // Lets the user select and copy the order id text.
        tvOrderId.setTextIsSelectable(true);
        goodsAdapter = new OrderOutGoodsAdapter(goodsList);
        rvGoods.setAdapter(goodsAdapter);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));

        // The log item is hidden unless the stored role type includes the owner role.
        if (!RoleHelper.haveRole(UserInfoSPUtil.getRoleType(), Constant.ROLE_TYPE_OWNER)) {
            ti_log.setVisibility(View.GONE);
        }

        ti_picker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PickerSelectActivity.class);
                // Sends the current picker selection so the picker screen can start from it;
                // before any pick this is null.
                intent.putExtra("intent_object_list", (Serializable) list_pick);
                startActivityForResult(intent, Constant.INTENT_PICKER_SELECT);
            }
        });

        ti_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, WareHouseTempSelectActivity.class);
                // The chosen warehouse comes back as a string under INTENT_WAREHOUSE_SELECT.
                startActivityForResult(intent, Constant.INTENT_WAREHOUSE_SELECT);
            }
        });

        ti_log.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, LogListActivity.class);
                intent.putExtra("intent_object_id", detail.getId());
                startActivity(intent);
            }
        });

        tv_out_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, OutPassActivity.class);
                // Writes the working sender, receiver and note onto detail first, so the edit
                // screen starts from the latest edited values rather than the loaded ones.
                detail.setSupplier(sender);
                detail.setCustomer(receiver);
                detail.setNote(note);
                intent.putExtra("intent_object", detail);
                startActivityForResult(intent, Constant.INTENT_OUT_PASS_EDIT);
            }
        });
        tv_product_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent = new Intent(activity, ProductOutPassListActivity.class);
               // Uses sender, which is set on load and again when the order edit returns.
               intent.putExtra("intent_supplier_id", sender.getId());
               // The product list screen gets the current goods and the supplier id; its edited
               // list comes back under INTENT_PRODUCT_DETAIL.
               intent.putExtra("intent_object_list", (Serializable) goodsList);
               startActivityForResult(intent, Constant.INTENT_PRODUCT_DETAIL);
            }
        });
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodEntity item = goodsAdapter.getItem(position);
                // A row tap depends on state and permissions. In the wait-check state with the
                // check action, it edits the item in a CheckEditDialog. In the wait-pass state
                // with the pass action, it opens the product detail screen for a result. Otherwise
                // it does nothing.
                if (detail.getState() == Constant.STATE_ORDER_OUT_WAIT_CHECK &&
                        ActionHelper.haveAction(ActionHelper.getAllAction(), "order_out_check")) {
                    CheckEditDialog dialog = CheckEditDialog.newInstance(item);
                    dialog.setNegativeListener(new CheckEditDialog.NegativeListener() {
                        @Override
                        public void OnClick() {
                            // Redraws the list when the dialog's negative listener fires, so any
                            // change the dialog made to the item shows up.
                            goodsAdapter.notifyDataSetChanged();
                        }
                    });
                    dialog.show(getFragmentManager(), "dialog");
                }else if (detail.getState() == Constant.STATE_ORDER_OUT_WAIT_PASS &&
                        ActionHelper.haveAction(ActionHelper.getAllAction(), "order_out_comfirm_pass")){
                    // Saved on the activity, not the listener, because onActivityResult needs it
                    // to put the returned item back at the same index.
                    OutDetailActivity.this.position = position;
                    Intent intent = new Intent(activity, ProductOutPassDetailActivity.class);
                    intent.putExtra("intent_object", (Serializable) goodsList.get(position));
                    startActivityForResult(intent, Constant.INTENT_DETAIL);
                }
            }
        });

        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the row's pick view starts a pick.
                if (view.getId() == R.id.tv_pick) {
                    // Passes the row index along with the goods id so the success callback can
                    // mark that row; the id is read from detail's goods list at the same index.
                    presenter.pickProduct(position, detail.getGoodsList().get(position).getId());
                }
            }
        });
    }

    @Override
    public void onLoad() {
        presenter.requestOrderOutDetailData(id);
    }

    @Override
    public void showOrderOutDetailData(OrderOutEntity orderOutDetail) {
        // A null result is ignored, and the previous screen state stays.
        if (orderOutDetail == null) {
            return;
        }
        this.detail = orderOutDetail;
        tvOrderId.setText("出库单号：" + orderOutDetail.getId());
        // The order number line is filled only when the number is non-empty; otherwise the view
        // keeps its layout text.
        if (!TextUtils.isEmpty(orderOutDetail.getSn())) {
            tvOrderSn.setText("订单号：" + orderOutDetail.getSn());
        }
        tvOrderState.setText(orderOutDetail.getStatus());
        // Runs before the action buttons are built, since it sets sender, receiver and note, which
        // the pass action reads.
        OutUIFresh(orderOutDetail);
        goodsAdapter.setState(orderOutDetail.getState());
        //接单方式：0店铺直送 1零担配发 2自提 3物流
        switch (orderOutDetail.getType()) {
            case Constant.OUT_ARRIVE_TYPE_DIRECT_STORE: {
                ti_taking_type.setContent("店铺直送");
                break;
            }
            case Constant.OUT_ARRIVE_TYPE_PART_LOAD: {
                ti_taking_type.setContent("零担配发");
                break;
            }
            case Constant.OUT_ARRIVE_TYPE_TAKE: {
                ti_taking_type.setContent("自提");
                break;
            }
            case Constant.OUT_ARRIVE_TYPE_NORMAL: {
                ti_taking_type.setContent("物流");
                break;
            }
            // An unmatched type leaves the taking-type item unchanged.
            default:
        }
        // Each total is turned into a string by appending "", formatted by NumberUtil and shown
        // with its unit: pieces, kilograms and cubic metres.
        ti_package.setContent(String.format("%s 件", NumberUtil.numberDeal0(orderOutDetail.getAmount() + "")));
        ti_weight.setContent(String.format("%s 千克", NumberUtil.numberDeal2(orderOutDetail.getWeight() + "")));
        ti_size.setContent(String.format("%s 立方米", NumberUtil.numberDeal3(orderOutDetail.getVolume() + "")));
        // goodsList now refers to the order's own list, so later changes made through goodsList
        // also change detail's goods.
        goodsList = orderOutDetail.getGoodsList();
        // The header counts list rows; three goods show 共3件商品.
        tvGoodsHeader.setText(String.format("商品信息（共%s件商品）", goodsList.size()));
        goodsAdapter.setNewData(goodsList);
        initState(orderOutDetail.getState());
        ActionButtonHelper helper = new ActionButtonHelper(this);
        // The helper fills ll_action with buttons for this order type and state. Their clicks
        // arrive in the listener set below as an action string plus the order.
        helper.setDetailAction(Constant.ORDER_TYPE_ORDER_OUT, orderOutDetail.getState(), ll_action, detail);

        // Row editing is on only when the actions for the current state include the check action.
        if (ActionHelper.haveAction(ActionHelper.getAction(Constant.ORDER_TYPE_ORDER_OUT, orderOutDetail.getState()), "order_out_check")){
            goodsAdapter.setEditEnable(true);
        }else {
            goodsAdapter.setEditEnable(false);
        }

        helper.setActionListener(new ActionButtonHelper.ActionListener<OrderOutEntity>() {
            @Override
            public void OnClick(String str, OrderOutEntity data) {
                switch (str) {
                    case "order_out_check": {
                        PostOutCheckEntity postOutCheckEntity = new PostOutCheckEntity();
                        postOutCheckEntity.setId(data.getId());
                        List<PostOutCheckItemEntity> list = new ArrayList<>();
                        boolean flag = true;
                        // Builds one check item from each adapter row, in row order.
                        for (int i = 0 ; i < goodsAdapter.getItemCount();i++){
                            GoodEntity item = goodsAdapter.getItem(i);
                            PostOutCheckItemEntity postOutCheckItemEntity = new PostOutCheckItemEntity();
                            postOutCheckItemEntity.init(item);
                            list.add(postOutCheckItemEntity);
                        }
                        postOutCheckEntity.setList(list);
                        for (PostOutCheckItemEntity entity : list){
                            // An item whose amount or number equals the string "null" counts as
                            // unchecked, and any such item blocks the request. For two goods where
                            // the second has no amount, flag ends false and nothing is sent.
                            if (entity.getAmount().equals("null") || entity.getNumber().equals("null")){
                                ToastUtils.show("请确认所有商品已验收！");
                                flag = false;
                            }
                        }
                        if (flag){
                            presenter.requestCheck(postOutCheckEntity);
                        }else {
                            ToastUtils.show("请确认所有商品已验收！");
                        }
                        break;
                     }
                    case "order_out_comfirm_pick": {
                        presenter.requestPick(data.getId());
                        break;
                    }
                    case "order_out_comfirm_receive": {
                        // Receiving needs at least one picker from the picker selector.
                        if (list_pick == null || list_pick.size() <= 0) {
                            ToastUtils.show("请选择仓管员！");
                        } else {
                            PostOutReceiveEntity postOutReceiveEntity= new PostOutReceiveEntity();
                            // The order id is taken from the entity captured when this listener
                            // was built.
                            postOutReceiveEntity.setStockOutputId(orderOutDetail.getId());
                            postOutReceiveEntity.setEmployeeClientDTOS(list_pick);
                            presenter.receiveOut(postOutReceiveEntity);
                        }
                        break;
                    }
                    case "order_out_comfirm_pass": {
                        PostOutPassEntity outPassEntity = new PostOutPassEntity();
                        outPassEntity.setStockOutputId(data.getId());
                        // Uses the working sender, receiver and note, so edits returned by
                        // OutPassActivity go into the pass request.
                        outPassEntity.setSupplierContactId(sender.getContactId());
                        outPassEntity.setCustomerId(receiver.getId());
                        outPassEntity.setAddress(receiver.getAddress());
                        outPassEntity.setNote(note);

                        List<PostOutPassItemEntity> list = new ArrayList<>();
                        // Pass items are built from the adapter rows, which include any rows
                        // replaced by the product screens.
                        for (int i = 0; i < goodsAdapter.getItemCount(); i++) {
                            GoodEntity entity = goodsAdapter.getItem(i);
                            PostOutPassItemEntity postOutPassItemEntity = new PostOutPassItemEntity();
                            postOutPassItemEntity.init(entity);
                            list.add(postOutPassItemEntity);
                        }
                        outPassEntity.setList(list);
                        presenter.examineOut(outPassEntity);
                        break;

                    }
                    case "order_out_comfirm_out": {
                        // A warehouse must be chosen first; its display text itself is sent to the
                        // presenter.
                        if (TextUtils.isEmpty(ti_warehouse.getContent())) {
                            ToastUtils.show("请选择入库仓库");
                        } else {
                            presenter.requestOut(ti_warehouse.getContent(), data.getId());
                        }
                        break;
                    }
                    case "order_out_comfirm_take": {
                        // Opens the take screen for this order. When it returns RESULT_OK under
                        // INTENT_TAKE, this screen closes.
                        Intent intent = new Intent(OutDetailActivity.this, TakeActivity.class);
                        intent.putExtra("intent_order_type", Constant.ORDER_TYPE_ORDER_OUT);
                        intent.putExtra("intent_object_id", data.getId());
                        startActivityForResult(intent, Constant.INTENT_TAKE);
                        break;
                    }
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Copies the supplier and customer into sender and receiver, then fills both contact blocks
     * and the note. It is called on load and after the order edit returns, so the screen follows
     * the edited values while detail keeps the loaded ones.
     */
    private void OutUIFresh(OrderOutEntity orderOutEntity) {
        sender = orderOutEntity.getSupplier();
        tvSenderOrganization.setText(sender.getName());
        tvSenderName.setText(sender.getContactName());
        tvSenderTel.setText(sender.getContactTel());
        tvSenderAddress.setText(sender.getAddress());
        receiver = orderOutEntity.getCustomer();
        tvReceiverOrganization.setText(receiver.getName());
        tvReceiverName.setText(receiver.getContactName());
        tvReceiverTel.setText(receiver.getContactTel());
        // The receiver address is shown as the area text followed directly by the address.
        tvReceiverAddress.setText(receiver.getArea() + receiver.getAddress());
        note = orderOutEntity.getNote();
        // An empty note shows the label alone.
        if (TextUtils.isEmpty(note)) {
            tvNote.setText("备注:");
        } else {
            tvNote.setText(String.format("备注: %s", orderOutEntity.getNote()));
        }
    }

    @Override
    public void onSuccess(String str) {
        // Picks a toast by action string; an unmatched string shows no toast but still reaches the
        // close below.
        switch (str) {
            case "order_out_check": {
                ToastUtils.show("验收成功！");
                break;
            }
            case "order_out_comfirm_pick": {
                ToastUtils.show("拣货成功！");
                break;
            }
            case "order_out_comfirm_receive": {
                ToastUtils.show("接收成功！");
                break;
            }
            case "order_out_comfirm_pass": {
                ToastUtils.show("审核成功！");
                break;
            }
            case "order_out_comfirm_out": {
                ToastUtils.show("物流入库成功！");
                break;
            }
            default:
        }
        // Each presenter success ends the screen, reporting RESULT_OK to the screen that started
        // it.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onProductPickSuccess(Integer position) {
        // position is the row index that the pick click passed to the presenter; that row is
        // marked finished and the list is redrawn.
        goodsAdapter.getItem(position).setPickFlag(Constant.PICK_TYPE_FINISH);
        goodsAdapter.notifyDataSetChanged();
    }

    // Shows the warehouse / picker selectors and edit buttons depending on the order state
    private void initState(int state) {
        // The default branch hides both selectors. Only the wait-pass branch touches the two edit
        // buttons, and only to show them, so in every other state they keep the visibility set in
        // the layout.
        switch (state) {
            default: {
                ti_warehouse.setVisibility(View.GONE);
                ti_picker.setVisibility(View.GONE);
                break;
            }
            case 4: {
                // For state 4, the warehouse selector appears only when that state's actions
                // include the out action, the action that reads the warehouse.
                if (ActionHelper.haveAction(ActionHelper.getAction(Constant.ORDER_TYPE_ORDER_OUT, 4), "order_out_comfirm_out")) {
                    ti_warehouse.setVisibility(View.VISIBLE);
                } else {
                    ti_warehouse.setVisibility(View.GONE);
                }
                ti_picker.setVisibility(View.GONE);
                break;
            }
            case Constant.STATE_ORDER_OUT_WAIT_RECEIVE: {
                // The picker selector appears only when this state's actions include receive, the
                // action that needs a picker.
                if (ActionHelper.haveAction(ActionHelper.getAction(Constant.ORDER_TYPE_ORDER_OUT, Constant.STATE_ORDER_OUT_WAIT_RECEIVE), "order_out_comfirm_receive")) {
                    ti_picker.setVisibility(View.VISIBLE);
                } else {
                    ti_picker.setVisibility(View.GONE);
                }
                ti_warehouse.setVisibility(View.GONE);
                break;
            }
            case Constant.STATE_ORDER_OUT_WAIT_PASS: {
                ti_warehouse.setVisibility(View.GONE);
                ti_picker.setVisibility(View.GONE);
                // The edit buttons depend on the pass action in the full action list, not the list
                // for this state.
                if (ActionHelper.haveAction(ActionHelper.getAllAction(), "order_out_comfirm_pass")){
                    tv_out_edit.setVisibility(View.VISIBLE);
                    tv_product_edit.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed sub-screens change nothing.
        if (resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode) {
            case Constant.INTENT_DETAIL: {
                GoodEntity entity = (GoodEntity) data.getSerializableExtra("intent_object");
                // Replaces the row saved in position when that row was opened.
                goodsList.set(position, entity);
                goodsAdapter.notifyDataSetChanged();
                break;
            }

            case Constant.INTENT_OUT_PASS_EDIT: {
                OrderOutEntity intent_object = (OrderOutEntity) data.getSerializableExtra("intent_object");
                // Only the working sender, receiver and note are refreshed from the edited order;
                // detail itself is not replaced.
                OutUIFresh(intent_object);
                break;
            }
            case Constant.INTENT_PRODUCT_DETAIL: {
                List<GoodEntity> list = (List<GoodEntity>) data.getSerializableExtra("intent_object_list");
                // Refills in place, so goodsList stays the same list object it was before the
                // edit.
                goodsList.clear();
                goodsList.addAll(list);
                goodsAdapter.notifyDataSetChanged();
                break;
            }
            case Constant.INTENT_WAREHOUSE_SELECT: {
                String house = data.getStringExtra("intent_object");
                // The shown text is what the out action later sends as the warehouse.
                ti_warehouse.setContent(house);
                break;
            }
            case Constant.INTENT_PICKER_SELECT: {
                list_pick = (List<PickerEntity>) data.getSerializableExtra("intent_object_list");
                String name = "";
                // Joins picker names, each followed by a space; two pickers A and B give "A B ".
                for (int i = 0; i < list_pick.size(); i++) {
                    name = name + list_pick.get(i).getInspectorName() + " ";
                }
                ti_picker.setContent(name);
                break;
            }
            // The take result and the report result both close this screen with RESULT_OK.
            case Constant.INTENT_TAKE: {
                setResult(Activity.RESULT_OK);
                finish();
                break;
            }
            case Constant.INTENT_REPORT: {
                setResult(Activity.RESULT_OK);
                finish();
                break;
            }
            default:
        }
    }

    @Override
    protected String getToolbarTitle() {
        return "出库单明细";
    }

    @Override
    public Resources.Theme getTheme() {
        // Applies the light app style over the current theme with force set to true on every call,
        // then returns that theme.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
