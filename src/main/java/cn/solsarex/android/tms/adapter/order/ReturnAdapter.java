/*
 * Lists return orders in the item_list_return layout, with one row per order showing the return
 * order id, status, cargo count and creation date. No customer, supplier or action-button fields
 * are bound.
 */
package cn.solsarex.android.tms.adapter.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.return_.OrderReturnEntity;
import cn.solsarex.android.tms.util.ActionButtonHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

// 退货单
public class ReturnAdapter extends BaseQuickAdapter<OrderReturnEntity, BaseViewHolder> {
    private Context mContext;
    /**
     * Built in the constructor and able to take a listener, but convert never asks it to build
     * buttons.
     */
    private ActionButtonHelper actionButtonHelper;

    public void setActionListener(ActionButtonHelper.ActionListener listener) {
        actionButtonHelper.setActionListener(listener);
    }

    public ReturnAdapter(Context context, @Nullable List<OrderReturnEntity> data) {
        super(R.layout.item_list_return, data);
        this.mContext = context;
        actionButtonHelper = new ActionButtonHelper(mContext);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderReturnEntity item) {
        TextView tv_order_no = helper.getView(R.id.tv_order_no);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_amount = helper.getView(R.id.tv_amount);
        TextView tv_date = helper.getView(R.id.tv_date);

        // The id is placed after the return-order label prefix; the amount uses %s, so a null
        // amount prints as "null".
        tv_order_no.setText(String.format("退货单号: %s", item.getId()));
        tv_state.setText(item.getStatus());
        tv_amount.setText(String.format("共 %s 件货物", item.getAmount()));
        tv_date.setText(item.getCreateDate());
    }
}
