/*
 * Shows one inbound order and drives its workflow steps. onLoad asks the presenter for the order
 * by the id from the launching intent, and showOrderInDetailData fills the header, supplier,
 * totals and goods list, then builds action buttons for the order's state. Tapping a goods row in
 * state 3, 6 or 7 opens a location or date sub-screen, and onActivityResult writes the reply back
 * into goodsList at list_position. The action buttons check goodsList and the chosen loaders,
 * build a request object and send it through the presenter, whose saveSuccess callback closes the
 * screen with RESULT_OK.
 */
package cn.solsarex.android.tms.module.in.detail;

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
import cn.solsarex.android.tms.adapter.in.OrderInGoodsAdapter;
import cn.solsarex.android.tms.entity.basic.CheckerEntity;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.basic.LoaderEntity;
import cn.solsarex.android.tms.entity.basic.SupplierEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInAllotEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInAllotItemEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInCheckEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInReceiveEntity;
import cn.solsarex.android.tms.entity.in.OrderInEntity;
import cn.solsarex.android.tms.entity.location.LocationEntity;
import cn.solsarex.android.tms.entity.location.LocationInEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.common.checker.CheckerSelectActivity;
import cn.solsarex.android.tms.module.common.loader.LoaderSelectActivity;
import cn.solsarex.android.tms.module.common.location.inlist.LocationInActivity;
import cn.solsarex.android.tms.module.in.date.DateListInActivity;
import cn.solsarex.android.tms.util.ActionButtonHelper;
import cn.solsarex.android.tms.util.ActionHelper;
import cn.solsarex.android.tms.util.NumberUtil;
import cn.solsarex.android.tms.widget.TextItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InDetailActivity extends ProgressActivity implements InDetailContract.View {

    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_warehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_sender_organization)
    TextView tvSenderOrganization;
    @BindView(R.id.tv_sender_name)
    TextView tvSenderName;
    @BindView(R.id.tv_sender_tel)
    TextView tvSenderTel;
    @BindView(R.id.tv_sender_address)
    TextView tvSenderAddress;
    @BindView(R.id.ti_package)
    TextItem ti_package;
    @BindView(R.id.ti_weight)
    TextItem ti_weight;
    @BindView(R.id.ti_size)
    TextItem ti_size;
    @BindView(R.id.ti_taking_type)
    TextItem ti_taking_type;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.ti_checker)
    TextItem ti_checker;
    @BindView(R.id.ti_loader)
    TextItem ti_loader;
    @BindView(R.id.tv_goods_header)
    TextView tvGoodsHeader;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.ll_action)
    LinearLayout ll_action;
    @BindView(R.id.ll_owner)
    LinearLayout ll_owner;
    @BindView(R.id.tv_manager)
    TextView tv_manager;
    @BindView(R.id.tv_checker)
    TextView tv_checker;

    /**
     * Order last shown by showOrderInDetailData. The row click handler, initState and the action
     * buttons read its id, state and master, so they assume an order has already been shown.
     */
    private OrderInEntity detail;

    /**
     * Backing list shared with goodsAdapter. It is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same instance.
     */
    private List<GoodEntity> goodsList = new ArrayList<>();
    /**
     * Checkers picked in CheckerSelectActivity. This is null until a pick returns, and it is
     * handed back to the picker as its starting selection.
     */
    private List<CheckerEntity> list_check;
    /**
     * Loaders picked in LoaderSelectActivity. The check action needs at least one of them and
     * sends this list as its employee list.
     */
    private List<LoaderEntity> list_load;
    private InDetailPresenter presenter = new InDetailPresenter(this);
    private OrderInGoodsAdapter goodsAdapter = new OrderInGoodsAdapter(goodsList);
    /**
     * Index of the goods row whose sub-screen is open. The row tap sets it, and onActivityResult
     * reads it to know which row the returned data belongs to.
     */
    private Integer list_position = null;

    @Override
    public int getContentResId() {
        return R.layout.activity_in_detail;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // Views must be bound before the RecyclerView and the picker items below are used.
        ButterKnife.bind(this);
        rvGoods.setAdapter(goodsAdapter);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));

        // Request codes 1016 and 1017 are how onActivityResult tells the checker result from the
        // loader result. On the first open the list passed along is still null.
        ti_checker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CheckerSelectActivity.class);
                intent.putExtra("intent_object_list", (Serializable) list_check);
                startActivityForResult(intent, Constant.INTENT_CHECKER_SELECT);
            }
        });
        ti_loader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, LoaderSelectActivity.class);
                intent.putExtra("intent_object_list", (Serializable) list_load);
                startActivityForResult(intent, Constant.INTENT_LOADER_SELECT);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The row listener reads detail, which showOrderInDetailData sets, so a tap only does
        // something once an order has been shown.
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodEntity item = goodsAdapter.getItem(position);
                // Only states 3, 6 and 7 open a sub-screen, and a tap in any other state has no
                // effect. Each case also needs the matching permission from
                // ActionHelper.getAction(2, state), and it returns quietly when that permission is
                // missing.
                switch (detail.getState()) {
                    case Constant.STATE_ORDER_IN_WAIT_ALLOT: {
                        if (!ActionHelper.haveAction(ActionHelper.getAction(Constant.ORDER_TYPE_ORDER_IN, Constant.STATE_ORDER_IN_WAIT_ALLOT), "order_in_comfirm_allot")) {
                            return;
                        }
                        // States 3 and 7 both open LocationInActivity with request 1201. They pass
                        // the order id and state so that screen knows which step it serves, and
                        // its reply replaces the row's distribution locations.
                        Intent intent = new Intent(activity, LocationInActivity.class);
                        intent.putExtra("intent_object", item);
                        intent.putExtra("intent_object_id", detail.getId());
                        intent.putExtra("intent_state", detail.getState());
                        startActivityForResult(intent, Constant.INTENT_LOCATION_LIST_SELECT);
                        // Recorded right after launching, because the result comes back later in
                        // onActivityResult, which uses this index.
                        list_position = position;
                    }
                        break;
                    case Constant.STATE_ORDER_IN_WAIT_CHECK: {
                        if (!ActionHelper.haveAction(ActionHelper.getAction(Constant.ORDER_TYPE_ORDER_IN, Constant.STATE_ORDER_IN_WAIT_CHECK), "order_in_check")) {
                            return;
                        }
                        // State 6 opens DateListInActivity with request 1202. Its reply is a whole
                        // updated GoodEntity that replaces this row.
                        Intent intent = new Intent(activity, DateListInActivity.class);
                        intent.putExtra("intent_object", item);
                        startActivityForResult(intent, Constant.INTENT_DATE_LIST_SELECT);
                        list_position = position;
                    }
                        break;
                    case Constant.STATE_ORDER_IN_WAIT_IN: {
                        if (!ActionHelper.haveAction(ActionHelper.getAction(Constant.ORDER_TYPE_ORDER_IN, Constant.STATE_ORDER_IN_WAIT_IN), "order_in_comfirm_in")) {
                            return;
                        }
                        Intent intent = new Intent(activity, LocationInActivity.class);
                        intent.putExtra("intent_object", item);
                        intent.putExtra("intent_object_id", detail.getId());
                        intent.putExtra("intent_state", detail.getState());
                        startActivityForResult(intent, Constant.INTENT_LOCATION_LIST_SELECT);
                        list_position = position;
                    }
                        break;
                }

            }
        });
    }

    @Override
    public void onLoad() {
        // The id comes from the launching intent under "intent_object_id", and the presenter
        // answers through showOrderInDetailData.
        String id = getIntent().getStringExtra("intent_object_id");
        presenter.requestOrderInDetailData(id);
    }

    @Override
    public void showOrderInDetailData(OrderInEntity detail) {
        // A null result leaves both the screen and the previous detail unchanged.
        if (detail == null) {
            return;
        }
        this.detail = detail;

        tvOrderId.setText(String.format("入库单号: %s", detail.getId()));
        tvOrderSn.setText(String.format("批次号: %s", detail.getSn()));
        // Only types 0 and 1 set a label. Any other value leaves whatever text the view already
        // had, and the same holds for the picking type below.
        if (detail.getType() == Constant.IN_TYPE_NORMAL) {
            tvOrderType.setText("入库类型: 采购入库");
        } else if (detail.getType() == Constant.IN_TYPE_RETURN) {
            tvOrderType.setText("入库类型: 退货入库");
        }
        if (detail.getPickingType() == Constant.IN_ARRIVE_TYPE_NORMAL) {
            ti_taking_type.setContent("直达");
        } else if (detail.getPickingType() == Constant.IN_ARRIVE_TYPE_TAKE) {
            ti_taking_type.setContent("自提");
        }
        tvWarehouse.setText(String.format("仓库: %s", detail.getWarehouseName()));
        tvOrderState.setText(detail.getStatus());

        SupplierEntity supplierEntity = detail.getSupplierEntity();
        tvSenderOrganization.setText(supplierEntity.getName());
        tvSenderName.setText(supplierEntity.getContactName());
        tvSenderTel.setText(supplierEntity.getContactTel());
        tvSenderAddress.setText(supplierEntity.getAddress());

        // Amount, weight and volume are made into strings and each is formatted by its own
        // NumberUtil method before its unit label is appended.
        ti_package.setContent(String.format("%s 件", NumberUtil.numberDeal0("" + detail.getAmount())));
        ti_weight.setContent(String.format("%s 公斤", NumberUtil.numberDeal2("" + detail.getWeight())));
        ti_size.setContent(String.format("%s 立方米", NumberUtil.numberDeal3("" + detail.getVolume())));
        // An empty or null note still shows the label, with nothing after it.
        if (TextUtils.isEmpty(detail.getInputNote())) {
            tvNote.setText("备注:");
        } else {
            tvNote.setText(String.format("备注: %s", detail.getInputNote()));
        }

        // Refilled in place so goodsAdapter, which holds this same list, sees the new rows. The
        // header then reports the number of rows.
        goodsList.clear();
        goodsList.addAll(detail.getGoodsList());
        goodsAdapter.notifyDataSetChanged();
        tvGoodsHeader.setText(String.format("商品信息（共%s件商品）", goodsList.size()));

        // This runs after this.detail is assigned, because initState reads the master's name from
        // it.
        initState(detail.getState());

        // Module 2 and the order's state choose the buttons drawn into ll_action. The same action
        // list decides whether rows are editable, so editing is on only when one of the three
        // row-driven actions is allowed.
        ActionButtonHelper helper = new ActionButtonHelper<OrderInEntity>(this);
        helper.setDetailAction(Constant.ORDER_TYPE_ORDER_IN, detail.getState(), ll_action, detail);
        List<String> action = ActionHelper.getAction(Constant.ORDER_TYPE_ORDER_IN, detail.getState());
        if (ActionHelper.haveAction(action, "order_in_comfirm_allot") ||
                ActionHelper.haveAction(action, "order_in_check") ||
                ActionHelper.haveAction(action, "order_in_comfirm_in")) {
            goodsAdapter.setEditEnable(true);
        } else {
            goodsAdapter.setEditEnable(false);
        }
        helper.setActionListener(new ActionButtonHelper.ActionListener<OrderInEntity>() {
            @Override
            public void OnClick(String action, final OrderInEntity entity) {
                // is_flag starts true and is cleared when any row lacks the data its action needs.
                boolean is_flag = true;
                switch (action) {
                    // Approval sends only the order id, taken from the detail field rather than
                    // from the clicked entity.
                    case "order_in_comfirm_pass":
                        presenter.examineIn(detail.getId());
                        break;
                    case "order_in_comfirm_allot":
                        // Every row needs at least one distribution location, and one empty row
                        // blocks the whole submit with a toast. Example: rows with 2, 0 and 1
                        // locations stop here.
                        for (int i = 0; i < goodsList.size(); i++) {
                            if (goodsList.get(i).getDistributionLocations().size() <= 0) {
                                is_flag = false;
                            }
                        }
                        if (!is_flag) {
                            ToastUtils.show("请分配完整！");
                            return;
                        }
                        PostInAllotEntity output = new PostInAllotEntity();
                        output.setStockInputId(entity.getId());
                        List<PostInAllotItemEntity> output_list = new ArrayList<>();
                        for (int i = 0; i < goodsList.size(); i++) {
                            // Each row is converted separately with PostInAllotItemEntity.init, so
                            // the request keeps the same order as goodsList.
                            output_list.add(new PostInAllotItemEntity().init(goodsList.get(i)));
                        }
                        output.setList(output_list);
                        presenter.allot(output);
                        break;
                    case "order_in_comfirm_receive":
                        // Receiving sends the order id with the checkers chosen on this screen.
                        PostInReceiveEntity input = new PostInReceiveEntity();
                        input.setStockInputId(entity.getId());
                        input.setEmployeeClientDTOS(list_check);
                        presenter.receive(input);
                        break;
                    case "order_in_check":
                        for (int i = 0; i < goodsList.size(); i++) {
                            if (goodsList.get(i).getDate_list().size() <= 0) {
                                is_flag = false;
                            }
                        }
                        // Loaders are checked before the rows. With no loader chosen, that toast
                        // appears even when some rows are also incomplete.
                        if (list_load == null || list_load.size() <= 0) {
                            ToastUtils.show("请选择装卸工！");
                            return;
                        }
                        if (!is_flag) {
                            ToastUtils.show("请验收完整！");
                            return;
                        }
                        PostInCheckEntity output_check = new PostInCheckEntity();
                        output_check.setStockInputId(entity.getId());
                        output_check.setEmployeeClientDTOS(list_load);
                        // The date entries of all rows are flattened into one list on the request.
                        // Example: rows with 2 and 3 dates send 5 entries. This depends on
                        // getList() returning a list that can be appended to.
                        for (int i = 0; i < goodsList.size(); i++) {
                            for (int k = 0; k < goodsList.get(i).getDate_list().size(); k++) {
                                output_check.getList().add(goodsList.get(i).getDate_list().get(k));
                            }
                        }
                        presenter.check(output_check);
                        break;
                    case "order_in_comfirm_in":
                        // Confirming entry sends only the order id.
                        presenter.in(entity.getId());
                        break;
                }
            }
        });
    }

    @Override
    public void saveSuccess(String action) {
        // The action string names which presenter call finished. Each known action shows its own
        // toast, sets RESULT_OK so the caller can react, and closes this screen. An unknown action
        // does nothing.
        switch (action) {
            case "order_in_comfirm_allot":
                ToastUtils.show("分配成功！");
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case "order_in_comfirm_receive":
                ToastUtils.show("接收成功！");
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case "order_in_check":
                ToastUtils.show("验收成功！");
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case "order_in_comfirm_in":
                ToastUtils.show("入库成功！");
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case "order_in_comfirm_pass":
                ToastUtils.show("审核成功！");
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public Resources.Theme getTheme() {
        // Applies the light style over the base theme every time the theme is requested. Passing
        // true as the force flag lets its values override those already set.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    /**
     * States 4 through 8 show the owner block with the master's name and hide tv_checker, and
     * every other state hides the block. State 4 also shows the checker picker when the receive
     * permission is held, and state 6 the loader picker when the check permission is held, since
     * the check action requires loaders.
     */
    private void initState(int state) {
        switch (state) {
            case Constant.STATE_ORDER_IN_WAIT_RECEIVE:
                if (ActionHelper.haveAction(ActionHelper.getAction(Constant.ORDER_TYPE_ORDER_IN, Constant.STATE_ORDER_IN_WAIT_RECEIVE), "order_in_comfirm_receive")) {
                    ti_checker.setVisibility(View.VISIBLE);
                }
                ll_owner.setVisibility(View.VISIBLE);
                tv_manager.setText(String.format("仓管员: %s", detail.getMaster()));
                tv_checker.setVisibility(View.GONE);
                break;
            case Constant.STATE_ORDER_IN_WAIT_PRINTF:
                ll_owner.setVisibility(View.VISIBLE);
                tv_manager.setText(String.format("仓管员: %s", detail.getMaster()));
                tv_checker.setVisibility(View.GONE);
                break;
            case Constant.STATE_ORDER_IN_WAIT_CHECK:
                if (ActionHelper.haveAction(ActionHelper.getAction(Constant.ORDER_TYPE_ORDER_IN, Constant.STATE_ORDER_IN_WAIT_CHECK), "order_in_check")) {
                    ti_loader.setVisibility(View.VISIBLE);
                }
                ll_owner.setVisibility(View.VISIBLE);
                tv_manager.setText(String.format("仓管员: %s", detail.getMaster()));
                tv_checker.setVisibility(View.GONE);
                break;
            case Constant.STATE_ORDER_IN_WAIT_IN:
                ll_owner.setVisibility(View.VISIBLE);
                tv_manager.setText(String.format("仓管员: %s", detail.getMaster()));
                tv_checker.setVisibility(View.GONE);
                break;
            case Constant.STATE_ORDER_IN_FINISH:
                ll_owner.setVisibility(View.VISIBLE);
                tv_manager.setText(String.format("仓管员: %s", detail.getMaster()));
                tv_checker.setVisibility(View.GONE);
                break;
            default:
                ll_owner.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected String getToolbarTitle() {
        return "入库单明细";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed return changes nothing, so list_load, list_check and the rows keep
        // their earlier values.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case Constant.INTENT_LOADER_SELECT:
                // Replaces the loader picks with the returned list and shows their names joined by
                // spaces. Example: loaders A and B give "A B " with a trailing space.
                list_load = (List<LoaderEntity>) data.getSerializableExtra("intent_object_list");
                String loaderNames = "";
                for (int i = 0; i < list_load.size(); i++) {
                    loaderNames += list_load.get(i).getInspectorName() + " ";
                }
                ti_loader.setContent(loaderNames);
                break;
            case Constant.INTENT_CHECKER_SELECT:
                // The checker list is shown here, passed back to its picker and sent on receive.
                list_check = (List<CheckerEntity>) data.getSerializableExtra("intent_object_list");
                String checkerNames = "";
                for (int i = 0; i < list_check.size(); i++) {
                    checkerNames += list_check.get(i).getInspectorName() + " ";
                }
                ti_checker.setContent(checkerNames);
                break;
            case Constant.INTENT_LOCATION_LIST_SELECT:
                // The returned LocationEntity items are converted with LocationInEntity.init and
                // stored on the row at list_position, and only that row is redrawn.
                List<LocationEntity> list = (List<LocationEntity>) data.getSerializableExtra("intent_object_list");
                List<LocationInEntity> list_location = new ArrayList<>();
                for (LocationEntity entity : list) {
                    list_location.add(LocationInEntity.init(entity));
                }
                goodsList.get(list_position).setDistributionLocations(list_location);
                goodsAdapter.notifyItemChanged(list_position);
                break;
            case Constant.INTENT_DATE_LIST_SELECT:
                // The row is replaced by the returned GoodEntity, which carries the date list that
                // the check action reads later.
                GoodEntity entity = (GoodEntity) data.getSerializableExtra("intent_object");
                goodsList.set(list_position, entity);
                goodsAdapter.notifyItemChanged(list_position);
                break;
        }
    }

}
