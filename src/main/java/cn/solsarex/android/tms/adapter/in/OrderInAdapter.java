/*
 * Binds each inbound stock order to one row of the item_list_owner_order_in layout. It shows the
 * order id, status, batch number and inbound type label, and the supplier's name, contact, phone
 * and address. It also shows a cargo count and a reformatted creation time. convert runs once per
 * visible row. It finishes by letting the adapter's single ActionButtonHelper fill the row's
 * action area from the order's state.
 */
package cn.solsarex.android.tms.adapter.in;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.in.OrderInEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.ActionButtonHelper;
import cn.solsarex.android.tms.util.DateUtils;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderInAdapter extends BaseQuickAdapter<OrderInEntity, BaseViewHolder> {
    private Context mContext;
    /**
     * Created in the constructor and shared by every row, so a listener set once through
     * setActionListener applies to all rows' action buttons.
     */
    private ActionButtonHelper actionButtonHelper;

    /**
     * Forwards to the helper built in the constructor, so it can be called at any time after
     * construction and replaces any earlier listener.
     */
    public void setActionListener(ActionButtonHelper.ActionListener listener) {
        actionButtonHelper.setActionListener(listener);
    }

    public OrderInAdapter(Context context, @Nullable List<OrderInEntity> data) {
        super(R.layout.item_list_owner_order_in, data);
        this.mContext = context;
        actionButtonHelper = new ActionButtonHelper(mContext);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderInEntity item) {
        TextView tv_order_id = helper.getView(R.id.tv_order_id);
        TextView tv_order_state = helper.getView(R.id.tv_order_state);
        TextView tv_order_sn = helper.getView(R.id.tv_order_sn);
        TextView tv_order_type = helper.getView(R.id.tv_order_type);
        TextView tv_organization = helper.getView(R.id.tv_organization);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_tel = helper.getView(R.id.tv_tel);
        TextView tv_address = helper.getView(R.id.tv_address);
        TextView tv_cargo_quantity = helper.getView(R.id.tv_cargo_quantity);
        TextView tv_date = helper.getView(R.id.tv_date);
        LinearLayout ll_action = helper.getView(R.id.ll_action);

        tv_order_id.setText(String.format("入库单号：%s", item.getId()));
        tv_order_state.setText(item.getStatus());
        tv_order_sn.setText(String.format("批次号：%s", item.getSn()));
        // Only type codes 0 and 1 have a label here; 0 maps to the purchase-inbound text and 1 to
        // the return-inbound text.
        if(item.getType()==Constant.IN_TYPE_NORMAL){
            tv_order_type.setText("入库类型：采购入库");
        }else if(item.getType()==Constant.IN_TYPE_RETURN){
            tv_order_type.setText("入库类型：退货入库");
        }
        // All four supplier lines read from getSupplierEntity(), so an order must carry a supplier
        // entity before it is bound.
        tv_organization.setText(item.getSupplierEntity().getName());
        tv_name.setText(item.getSupplierEntity().getContactName());
        tv_tel.setText(item.getSupplierEntity().getContactTel());
        tv_address.setText(item.getSupplierEntity().getAddress());



        // The amount is turned into a string by concatenation with "" before
        // NumberUtil.numberDeal0 handles it, then wrapped in the "共…件货物" label.
        tv_cargo_quantity.setText(String.format("共%s件货物", NumberUtil.numberDeal0("" + item.getAmount())));
        // The raw creation date string is reformatted by DateUtils.str2str into the yyyy-MM-dd
        // HH:mm pattern before display.
        tv_date.setText(DateUtils.str2str(item.getCreateDate(), "yyyy-MM-dd HH:mm"));

        // The action buttons inside ll_action are built by the shared helper from the order's
        // numeric state, with the item passed along for the listener's use.
        actionButtonHelper.setAction(Constant.ORDER_TYPE_ORDER_IN, item.getState(), ll_action, item);
    }
}
