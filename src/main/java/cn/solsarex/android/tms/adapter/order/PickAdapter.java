/*
 * Binds pick orders to the item_list_pick layout. Each row shows the order id, status, supplier
 * name, contact, phone and address taken from getSupplierDTO, plus cargo count and creation date.
 * The row's action buttons are built by the adapter's ActionButtonHelper from the order state. A
 * listener passed to setActionListener is forwarded to that helper and is shared by all rows.
 */
package cn.solsarex.android.tms.adapter.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.pick.OrderPickEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.ActionButtonHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PickAdapter extends BaseQuickAdapter<OrderPickEntity, BaseViewHolder> {
    private Context mContext;
    private ActionButtonHelper actionButtonHelper;

    public void setActionListener(ActionButtonHelper.ActionListener listener) {
        actionButtonHelper.setActionListener(listener);
    }

    public PickAdapter(Context context, @Nullable List<OrderPickEntity> data) {
        super(R.layout.item_list_pick, data);
        this.mContext = context;
        actionButtonHelper = new ActionButtonHelper(mContext);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderPickEntity item) {
        TextView tv_order_no = helper.getView(R.id.tv_order_no);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_company = helper.getView(R.id.tv_company);
        TextView tv_custom = helper.getView(R.id.tv_custom);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_address = helper.getView(R.id.tv_address);
        TextView tv_amount = helper.getView(R.id.tv_amount);
        TextView tv_date = helper.getView(R.id.tv_date);
        LinearLayout ll_action = helper.getView(R.id.ll_action);

        tv_order_no.setText(String.format("运单号: %s", item.getId()));
        tv_state.setText(item.getStatus());
        // All supplier lines here come from getSupplierDTO, so each pick order needs a supplier
        // DTO when bound.
        tv_company.setText(item.getSupplierDTO().getName());
        tv_custom.setText(String.format("联系人: %s", item.getSupplierDTO().getContactName()));
        tv_phone.setText(item.getSupplierDTO().getTel());
        tv_address.setText(String.format("地址: %s", item.getSupplierDTO().getAddress()));
        // %s formats the amount with its toString, so any type is accepted here, unlike the %d
        // used by the order adapters.
        tv_amount.setText(String.format("共 %s 件货物", item.getAmount()));
        tv_date.setText(item.getCreateDate());

        // The action row is rebuilt on every bind from the current state, so buttons on a recycled
        // row always match the item now shown.
        actionButtonHelper.setAction(Constant.ORDER_TYPE_ORDER, item.getState(), ll_action, item);
    }
}
