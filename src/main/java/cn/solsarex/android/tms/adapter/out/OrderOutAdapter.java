/*
 * Binds each stock-out order to one row of the order list: its id, an optional order number,
 * status text, a delivery-type label, the customer's details, an optional supplier name, the goods
 * count and the creation time. BaseQuickAdapter calls convert for every row it shows and reuses
 * row views, so each optional field is either set or cleared on every bind. The action buttons at
 * the bottom of a row are drawn by one ActionButtonHelper that all rows share. The listener passed
 * to setActionListener therefore handles the buttons of every row.
 */
package cn.solsarex.android.tms.adapter.out;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.ActionButtonHelper;
import cn.solsarex.android.tms.util.DateUtils;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderOutAdapter extends BaseQuickAdapter<OrderOutEntity, BaseViewHolder> {

    private Context mContext;

    /**
     * Created in the constructor from the given context, so setActionListener always has a helper
     * to hand the listener to.
     */
    private ActionButtonHelper actionButtonHelper;

    public void setActionListener(ActionButtonHelper.ActionListener listener){
        this.actionButtonHelper.setActionListener(listener);
    }

    /**
     * Every row inflates the same item layout, and the context is kept only to build the button
     * helper.
     */
    public OrderOutAdapter(Context context, @Nullable List<OrderOutEntity> data) {
        super(R.layout.item_list_owner_order_out, data);
        mContext = context;
        actionButtonHelper = new ActionButtonHelper(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderOutEntity item) {

        TextView tvOrderId = helper.getView(R.id.tv_order_id);
        TextView tvOrderState = helper.getView(R.id.tv_order_state);
        TextView tvOrderSn = helper.getView(R.id.tv_order_sn);
        TextView tvOrderType = helper.getView(R.id.tv_order_type);
        TextView tvOrganization = helper.getView(R.id.tv_organization);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTel = helper.getView(R.id.tv_tel);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvCargoQuantity = helper.getView(R.id.tv_cargo_quantity);
        TextView tvDate = helper.getView(R.id.tv_date);
        LinearLayout llAction = helper.getView(R.id.ll_action);

        TextView tv_supplier_name = helper.getView(R.id.tv_supplier_name);

        // Rows are recycled, so when sn is empty tvOrderSn is cleared rather than keeping a
        // previous row's order number.
        tvOrderId.setText(String.format("出库单号：%s", item.getId()));
        if (!TextUtils.isEmpty(item.getSn())) {
            tvOrderSn.setText(String.format("订单号：%s", item.getSn()));
        } else {
            tvOrderSn.setText("");
        }
        tvOrderState.setText(item.getStatus());

        // Only the four Constant delivery types set a label, and any other type leaves the view's
        // text unchanged.
        switch (item.getType()) {
            case Constant.OUT_ARRIVE_TYPE_DIRECT_STORE:
                tvOrderType.setText("送货方式: 店铺直送");
                break;
            case Constant.OUT_ARRIVE_TYPE_PART_LOAD:
                tvOrderType.setText("送货方式: 零担配发");
                break;
            case Constant.OUT_ARRIVE_TYPE_TAKE:
                tvOrderType.setText("送货方式: 自提");
                break;
            case Constant.OUT_ARRIVE_TYPE_NORMAL:
                tvOrderType.setText("送货方式: 物流");
                break;
            default:
                break;
        }

        // The organisation, recipient, phone and address lines all read from this one customer
        // object.
        CustomerEntity customer = item.getCustomer();
        tvOrganization.setText(customer.getName());
        tvName.setText(String.format("收件人：%s", customer.getContactName()));

        // The supplier line is hidden with GONE, not INVISIBLE, so a row without a supplier name
        // takes no space for it.
        if(item.getSupplier() != null && !TextUtils.isEmpty(item.getSupplier().getName())) {
            tv_supplier_name.setVisibility(View.VISIBLE);
            tv_supplier_name.setText(String.format("货主名称：%s", item.getSupplier().getName()));
        } else {
            tv_supplier_name.setVisibility(View.GONE);
        }

        tvTel.setText(customer.getContactTel());
        tvAddress.setText(customer.getAddress());
        // The amount is turned into a string by concatenation before it goes through
        // NumberUtil.numberDeal0, and the result fills the goods-count label.
        tvCargoQuantity.setText(String.format("共 %s 件货物", NumberUtil.numberDeal0(item.getAmount()+"")));
        // The creation date arrives as a string and is reformatted by DateUtils.str2str to the
        // given pattern, so it shows to the minute.
        tvDate.setText(DateUtils.str2str(item.getCreateDate(), "yyyy-MM-dd HH:mm"));

        // The action bar depends on the item's state, not on the status text.
        actionButtonHelper.setAction(Constant.ORDER_TYPE_ORDER_OUT, item.getState(), llAction, item);
    }

}
