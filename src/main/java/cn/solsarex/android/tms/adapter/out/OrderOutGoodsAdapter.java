/*
 * Renders the goods lines of a stock-out order: the name, the quantity split into packages and
 * loose units by the specification, the check results, the batch number, the warehouse location,
 * the price, an edit icon and the pick state. Two adapter-wide values steer every row. editEnable
 * shows the edit icon. state, when it equals the wait-pick state, shows whether each line is
 * picked and, for unpicked lines, a pick button gated by a permission check. Taps on the pick
 * button reach the caller through BaseQuickAdapter's child-click listener.
 */
package cn.solsarex.android.tms.adapter.out;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.ActionHelper;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderOutGoodsAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {

    /**
     * Read by auto-unboxing in convert, so it must never be set to null.
     */
    private Boolean editEnable = false; // 是否显示编辑入口
    /**
     * Stays null until setState is called, and while null no row shows pick state or the pick
     * button.
     */
    private Integer state; // 为 2 时显示拣货状态

    public OrderOutGoodsAdapter(@Nullable List<GoodEntity> data) {
        super(R.layout.item_list_owner_order_out_goods, data);
    }

    /**
     * Redraws every row at once, so the edit icon appears or disappears on all lines together.
     */
    public void setEditEnable(Boolean editEnable) {
        this.editEnable = editEnable;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so rows already drawn keep their old pick display until they
     * are bound again.
     */
    public void setState(int state) {
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodEntity item) {

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvCheckTag = helper.getView(R.id.tv_check_tag);
        TextView tvSpec = helper.getView(R.id.tv_spec);
        TextView tvState = helper.getView(R.id.tv_state);
        ImageView ivEdit = helper.getView(R.id.iv_edit);
        TextView tvQuantity = helper.getView(R.id.tv_quantity);
        TextView tvSn = helper.getView(R.id.tv_sn);
        TextView tvLocation = helper.getView(R.id.tv_location);
        TextView tvPackageCheck = helper.getView(R.id.tv_package_check);
        TextView tvAmountCheck = helper.getView(R.id.tv_amount_check);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvPick = helper.getView(R.id.tv_pick);
        TextView tvNote = helper.getView(R.id.tv_note);
        tvName.setText(item.getName());
        // Loose count is number modulo the spec, for example number 25 with spec "12" shows "(2件 +
        // 1)"; a spec that parses to 0 shows the whole number as loose.
        int spec = NumberUtil.stringToInt(item.getSpecification());
        tvQuantity.setText(String.format("数量: %s (%s件 + %s)", item.getNumber(), item.getAmount(), spec == 0 ? item.getNumber() : item.getNumber() % spec));
        tvSpec.setText(String.format("规格：%s", item.getSpecification()));
        tvNote.setText(String.format("备注：%s", item.getNote()));

        // The check lines and the check tag appear only when both the real amount and the real
        // number are present, and all three hide together otherwise.
        if (item.getRealAmount() != null && item.getRealNumber() != null) {
            tvPackageCheck.setVisibility(View.VISIBLE);
            tvAmountCheck.setVisibility(View.VISIBLE);
            tvPackageCheck.setText("验收件数: " + item.getRealAmount());
            // Same modulo as the quantity line, with the same zero-spec handling.
            tvAmountCheck.setText("验收散数: " + (spec == 0 ? item.getRealNumber() : item.getRealNumber() % spec));
            tvCheckTag.setVisibility(View.VISIBLE);
        } else {
            tvPackageCheck.setVisibility(View.GONE);
            tvAmountCheck.setVisibility(View.GONE);
            tvCheckTag.setVisibility(View.GONE);
        }

        // The batch-number line is hidden when the stock-input serial is null or empty.
        if (!TextUtils.isEmpty(item.getStockInputSN())) {
            tvSn.setVisibility(View.VISIBLE);
            tvSn.setText(String.format("批次号：%s", item.getStockInputSN()));
        } else {
            tvSn.setVisibility(View.GONE);
        }
        // The location line shows the location's name and is hidden when the item has no location.
        if (item.getWarehouseLocation() != null) {
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setText(String.format("库位：%s", item.getWarehouseLocation().getName()));
        } else {
            tvLocation.setVisibility(View.GONE);
        }
        // The price line is hidden when the price is null, and otherwise shows the value as passed
        // through NumberUtil.numberDeal2.
        if (item.getPrice() != null) {
            tvPrice.setVisibility(View.VISIBLE);
            tvPrice.setText("价格: ￥" + NumberUtil.numberDeal2(item.getPrice() + " "));
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        if (editEnable) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }

        // state is an Integer, so the null test must come first, or comparing it with the constant
        // would unbox null and throw.
        if(state != null && state == Constant.STATE_ORDER_OUT_WAIT_PICK) {
            tvState.setVisibility(View.VISIBLE);
            // A missing pick flag counts as not yet picked, the same as PICK_TYPE_NORMAL, and any
            // other flag shows the line as picked with no button.
            if(item.getPickFlag() == null || item.getPickFlag() == Constant.PICK_TYPE_NORMAL) {
                // The pick button needs the order_out_comfirm_pick permission of a stock-out order waiting to be picked.
                if(ActionHelper.haveAction(ActionHelper.getAction(Constant.ORDER_TYPE_ORDER_OUT, Constant.STATE_ORDER_OUT_WAIT_PICK), ActionHelper.order_out_comfirm_pick)) {
                    tvPick.setVisibility(View.VISIBLE);
                } else {
                    tvPick.setVisibility(View.GONE);
                }
                tvState.setText("未拣货");
            } else {
                tvPick.setVisibility(View.GONE);
                tvState.setText("已拣货");
            }
        } else {
            tvState.setVisibility(View.GONE);
            tvPick.setVisibility(View.GONE);
        }

        // Registered on every bind, even when the button is GONE, and a GONE view receives no
        // taps.
        helper.addOnClickListener(R.id.tv_pick);
    }

}
