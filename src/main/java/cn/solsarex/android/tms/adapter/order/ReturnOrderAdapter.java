/*
 * Binds waybill orders in the return flow to the item_list_return_order layout. Each row shows the
 * order id, status, customer name, contact, phone and address, cargo count and creation date. The
 * action buttons in ll_action are built by a per-adapter ActionButtonHelper from the order's
 * state. A listener set through setActionListener is shared by every row. There is no exception
 * tag or payment line.
 */
package cn.solsarex.android.tms.adapter.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.ActionButtonHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

// 运单
public class ReturnOrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {
    private Context mContext;
    private ActionButtonHelper actionButtonHelper;

    public void setActionListener(ActionButtonHelper.ActionListener listener) {
        actionButtonHelper.setActionListener(listener);
    }

    public ReturnOrderAdapter(Context context, @Nullable List<OrderEntity> data) {
        super(R.layout.item_list_return_order, data);
        this.mContext = context;
        actionButtonHelper = new ActionButtonHelper(mContext);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderEntity item) {
        // The customer is fetched once and may be null; the block below writes the four customer
        // fields only when it is present.
        final CustomerEntity customerEntity = item.getCustomer();

        TextView tv_order_no = helper.getView(R.id.tv_order_no);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_company = helper.getView(R.id.tv_company);
        TextView tv_custom = helper.getView(R.id.tv_custom);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_address = helper.getView(R.id.tv_address);
        TextView tv_amount = helper.getView(R.id.tv_amount);
        TextView tv_date = helper.getView(R.id.tv_date);
        LinearLayout ll_action = helper.getView(R.id.ll_action);

        tv_order_no.setText("运单号: " + item.getId());
        tv_state.setText(item.getStatus());
        if (customerEntity != null) {
            tv_company.setText(customerEntity.getName());
            tv_custom.setText("联系人: " + customerEntity.getContact());
            tv_phone.setText(customerEntity.getTel());
            tv_address.setText(customerEntity.getAddress());
        }
        // %d requires an integral amount; a non-integer value would make String.format throw
        // IllegalFormatConversionException.
        tv_amount.setText(String.format("共%d件货物", item.getAmount()));
        tv_date.setText(item.getCreateDate());

        // The same mode argument 1 as the plain order and pick lists is passed, with the numeric
        // state selecting which buttons appear.
        actionButtonHelper.setAction(Constant.ORDER_TYPE_ORDER, item.getState(), ll_action, item);

    }
}
