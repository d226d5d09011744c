/*
 * Binds waybill orders to rows of the item_list_order layout. Each row shows the order id, status,
 * customer details, cargo count, creation time and collection money. It shows an exception tag
 * whose visibility and background depend on the order state and exception flag. The payment line
 * is hidden for one specific state. The action buttons come from a per-adapter ActionButtonHelper,
 * which receives its listener via setActionListener.
 */
package cn.solsarex.android.tms.adapter.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.ActionButtonHelper;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {
    private Context mContext;
    private ActionButtonHelper actionButtonHelper;

    public void setActionListener(ActionButtonHelper.ActionListener listener) {
        actionButtonHelper.setActionListener(listener);
    }

    public OrderAdapter(Context context, @Nullable List<OrderEntity> data) {
        super(R.layout.item_list_order, data);
        this.mContext = context;
        actionButtonHelper = new ActionButtonHelper(mContext);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderEntity item) {
        // The customer is read once and reused for all four customer fields below.
        final CustomerEntity customerEntity = item.getCustomer();

        TextView tv_order_no = helper.getView(R.id.tv_order_no);
        TextView tv_error_tag = helper.getView(R.id.tv_error_tag);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_company = helper.getView(R.id.tv_company);
        TextView tv_custom = helper.getView(R.id.tv_custom);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_address = helper.getView(R.id.tv_address);
        TextView tv_amount = helper.getView(R.id.tv_amount);
        TextView tv_pay_title = helper.getView(R.id.tv_pay_title);
        TextView tv_pay = helper.getView(R.id.tv_pay);
        TextView tv_date = helper.getView(R.id.tv_date);
        LinearLayout ll_action = helper.getView(R.id.ll_action);

        tv_order_no.setText("运单号: " + item.getId());

        tv_state.setText(item.getStatus());
        // Customer fields are filled when a customer is attached and cleared otherwise.
        if (customerEntity != null) {
            tv_company.setText(customerEntity.getName());
            tv_custom.setText("联系人: " + customerEntity.getContact());
            tv_phone.setText(customerEntity.getTel());
            tv_address.setText(customerEntity.getAddress());
        } else {
            tv_company.setText("");
            tv_custom.setText("");
            tv_phone.setText("");
            tv_address.setText("");
        }
        // %d needs getAmount to return an integral type, and a null Integer prints as "null".
        tv_amount.setText(String.format("共%d件货物", item.getAmount()));
        tv_date.setText(item.getCreateDate());
        // The collection money is concatenated into a string and passed through
        // NumberUtil.numberDeal2 before the "元" suffix is added.
        tv_pay.setText(String.format("%s 元", NumberUtil.numberDeal2("" + item.getCollectionMoney())));

        actionButtonHelper.setAction(Constant.ORDER_TYPE_ORDER, item.getState(), ll_action, item);

        // State 9 is checked before the exception flag, so a state-9 order always shows the tag
        // with the fe6944 background whatever its flag holds.
        if (item.getState() == Constant.STATE_ORDER_ERROR) {
            tv_error_tag.setVisibility(View.VISIBLE);
            tv_error_tag.setBackgroundResource(R.drawable.shape_rec_fe6944_null_null_r8);
        } else if (item.getIsExceptionOrder() == null || item.getIsExceptionOrder() == 0) {
            tv_error_tag.setVisibility(View.GONE);
        } else if (item.getIsExceptionOrder() == 1) {
            tv_error_tag.setVisibility(View.VISIBLE);
            tv_error_tag.setBackgroundResource(R.drawable.shape_rec_20ac00_null_null_r8);
        }
        // Both the payment value and its title are toggled together so state 15 rows show neither
        // and all others show both.
        if (item.getState() == Constant.STATE_ORDER_WAIT_RETURN) {
            tv_pay.setVisibility(View.GONE);
            tv_pay_title.setVisibility(View.GONE);
        } else {
            tv_pay.setVisibility(View.VISIBLE);
            tv_pay_title.setVisibility(View.VISIBLE);
        }
    }
}
