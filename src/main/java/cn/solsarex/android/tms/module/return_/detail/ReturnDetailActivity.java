/*
 * Shows one return order's detail and lets an authorised user choose how each returned good is
 * handled before approving the order. onInit binds the views, reads the order id from the intent
 * and wires two pick lists: one that applies to all goods and one for a single row. onLoad asks
 * the presenter for the detail, which comes back through showReturnDetail. That method fills the
 * views, decides whether editing is allowed and hooks the approve button, which hands the
 * adapter's goods and their chosen deal modes to the presenter. saveSuccess then closes the
 * screen.
 */
package cn.solsarex.android.tms.module.return_.detail;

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
import cn.solsarex.android.tms.adapter.return_.OrderReturnGoodsAdapter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.return_.OrderReturnEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.ActionButtonHelper;
import cn.solsarex.android.tms.util.ActionHelper;
import cn.solsarex.android.tms.widget.TextItem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReturnDetailActivity extends ProgressActivity implements ReturnDetailContract.View {
    /**************************** View ********************************************************/
    @BindView(R.id.tv_order_no) TextView tv_order_no;
    @BindView(R.id.tv_state) TextView tv_state;

    @BindView(R.id.ti_package) TextItem ti_package;
    @BindView(R.id.tv_note) TextView tv_note;

    @BindView(R.id.tv_driver) TextView tv_driver;
    @BindView(R.id.tv_car) TextView tv_car;
    @BindView(R.id.tv_checker) TextView tv_checker;
    @BindView(R.id.tv_operator) TextView tv_operator;

    @BindView(R.id.ti_deal) TextItem ti_deal;
    @BindView(R.id.tv_good_amount) TextView tv_good_amount;
    @BindView(R.id.rv_goods) RecyclerView rvGoods;

    @BindView(R.id.ll_action) LinearLayout ll_action;

    /**************************** Data ********************************************************/
    private String id;
    /**
     * Deal mode last picked in the bulk dialog. It stays null until the user picks one.
     */
    private Integer type;
    private List<GoodEntity> goodsList = new ArrayList<>();
    private List<String> dealList = new ArrayList<>();

    // Presenter
    private ReturnDetailPresenter presenter;

    private OrderReturnGoodsAdapter returnGoodsAdapter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_return_detail;
    }

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        // Binding must come first, because the later lines use ti_deal and rvGoods.
        ButterKnife.bind(this);
        // Both dialogs show these labels, and both switch statements map positions 0, 1 and 2 to
        // the in, loss and hold deal types. The order of these adds must therefore match those
        // switches.
        dealList.add("二次入库");
        dealList.add("报损");
        dealList.add("待处理");

        // This is null if the extra is absent. The same id is used both to load the detail and to
        // submit the approval.
        id = getIntent().getStringExtra("intent_object_id");

        presenter = new ReturnDetailPresenter(this);
        // The adapter starts with the empty goodsList. The real goods arrive later through
        // setNewData in showReturnDetail.
        returnGoodsAdapter = new OrderReturnGoodsAdapter(activity, goodsList);

        ti_deal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDealDialog();
            }
        });

        // Tapping a child view in a row opens the pick list for that row only.
        returnGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int pos) {
                new MaterialDialog.Builder(ReturnDetailActivity.this)
                        .items(dealList)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                // The row is looked up when the choice is made, using the position
                                // captured at the tap.
                                GoodEntity entity = returnGoodsAdapter.getData().get(pos);
                                switch (which) {
                                    case 0:
                                        entity.setDealMode(Constant.RETURN_DEAL_TYPE_IN);
                                        break;
                                    case 1:
                                        entity.setDealMode(Constant.RETURN_DEAL_TYPE_LOSS);
                                        break;
                                    case 2:
                                        entity.setDealMode(Constant.RETURN_DEAL_TYPE_HOLD);
                                        break;
                                }
                                // The chosen label goes into the temporary status field so the row
                                // can show it. The deal mode set above is what passReturn later
                                // sends.
                                entity.setDealModeStatusTemp(text.toString());
                                // Redraws every row, not just the one that changed.
                                adapter.notifyDataSetChanged();
                            }
                        }).show();
            }
        });
        rvGoods.setAdapter(returnGoodsAdapter);
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Starts the detail request. The reply reaches showReturnDetail through the presenter.
     */
    @Override
    public void onLoad() {
        presenter.getReturnDetail(id);
    }

    @Override
    public void showReturnDetail(OrderReturnEntity entity) {
        tv_order_no.setText(String.format("退货单号: %s", entity.getId()));
        tv_state.setText(entity.getStatus());

        // The package count comes from the order's amount, so 5 gives "5 件". The goods heading
        // below counts list entries instead, so the two numbers can differ.
        ti_package.setContent(String.format("%s 件", entity.getAmount()));
        // A null or empty note leaves only the label, with nothing after it.
        if (TextUtils.isEmpty(entity.getNote())) {
            tv_note.setText("备注:");
        } else {
            tv_note.setText(String.format("备注: %s", entity.getNote()));
        }
        tv_driver.setText(String.format("司机: %s", entity.getDriverName()));
        tv_car.setText(String.format("车辆: %s", entity.getVehiclesIdentity()));
        tv_operator.setText(String.format("操作员: %s", entity.getOperator()));

        // Counts goods lines, so three entries give "共3件商品". entity.getGoodsList() must not be
        // null here.
        tv_good_amount.setText(String.format("商品信息 (共%d件商品)", entity.getGoodsList().size()));
        returnGoodsAdapter.setNewData(entity.getGoodsList());

        // Editing is allowed only while the order waits for approval and the user's action list
        // contains the approve action. In that case the bulk picker and per-row editing are both
        // turned on.
        if (entity.getState() == Constant.STATE_ORDER_RETURN_WAIT_PASS && ActionHelper.haveAction(ActionHelper.getAllAction(), "order_return_comfirm_pass")) {
            ti_deal.setEnabled(true);
            returnGoodsAdapter.setEdit(true);
        } else {
            // In every other case the bulk picker is disabled and hidden, and its content is set
            // to the server's deal status.
            ti_deal.setEnabled(false);
            ti_deal.setVisibility(View.GONE);
            ti_deal.setContent(entity.getDealModeStatus());
        }

        // Builds the action buttons into ll_action from the order state, making a new helper on
        // each call.
        ActionButtonHelper helper = new ActionButtonHelper<>(this);
        helper.setDetailAction(1, entity.getState(), ll_action, entity);
        helper.setActionListener(new ActionButtonHelper.ActionListener<OrderReturnEntity>() {
            @Override
            public void OnClick(String action, OrderReturnEntity entity) {
                // Only the approve action is handled. It submits the adapter's current rows, so
                // deal modes picked in either dialog travel with it.
                switch (action) {
                    case "order_return_comfirm_pass":
                        presenter.passReturn(id, returnGoodsAdapter.getData());
                        break;
                }
            }
        });
    }

    /**
     * Applies one deal mode to every good that is not already settled and remembers that mode in
     * type.
     */
    private void showDealDialog() {
        new MaterialDialog.Builder(this)
                .items(dealList)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        switch (which) {
                            case 0:
                                ti_deal.setContent(text.toString());
                                type = Constant.RETURN_DEAL_TYPE_IN;
                                break;
                            case 1:
                                ti_deal.setContent(text.toString());
                                type = Constant.RETURN_DEAL_TYPE_LOSS;
                                break;
                            case 2:
                                ti_deal.setContent(text.toString());
                                type = Constant.RETURN_DEAL_TYPE_HOLD;
                                break;
                        }
                        for (GoodEntity entity : returnGoodsAdapter.getData()) {
                            // Goods whose server-side status is already the first or second label
                            // are left alone. All others, including held goods and goods with no
                            // status, take the bulk choice and lose any per-row pick.
                            if (!"二次入库".equals(entity.getDealModeStatus()) && !"报损".equals(entity.getDealModeStatus())) {
                                entity.setDealMode(type);
                                entity.setDealModeStatusTemp(text.toString());
                            }
                        }
                        returnGoodsAdapter.notifyDataSetChanged();
                    }
                }).show();
    }

    @Override
    protected String getToolbarTitle() {
        return "退货单明细";
    }

    @Override
    public void saveSuccess(String action) {
        switch (action) {
            case "order_return_comfirm_pass":
                ToastUtils.show("审核成功！");
                break;
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Applies the light app style on top of the base theme.
     */
    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
