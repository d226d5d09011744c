/*
 * Shows waybill orders with a selection checkbox in the item_list_order_select layout. It displays
 * the same id, status, customer, cargo, date, payment and exception-tag fields as the plain order
 * list. The checkbox state is stored back on each order through setIs_select, so the caller can
 * read the selection from the data list. The ActionButtonHelper is created and can receive a
 * listener, but convert does not call setAction.
 */
package cn.solsarex.android.tms.adapter.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

public class OrderInSelectAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {
    private Context mContext;
    private ActionButtonHelper actionButtonHelper;

    public void setActionListener(ActionButtonHelper.ActionListener listener) {
        actionButtonHelper.setActionListener(listener);
    }

    public OrderInSelectAdapter(Context context, @Nullable List<OrderEntity> data) {
        super(R.layout.item_list_order_select, data);
        this.mContext = context;
        actionButtonHelper = new ActionButtonHelper(mContext);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderEntity item) {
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
        CheckBox cb_select = helper.getView(R.id.cb_select);

        tv_order_no.setText("运单号: " + item.getId());

        tv_state.setText(item.getStatus());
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
        tv_amount.setText(String.format("共%d件货物", item.getAmount()));
        tv_date.setText(item.getCreateDate());
        tv_pay.setText(String.format("%s 元", NumberUtil.numberDeal2("" + item.getCollectionMoney())));

        // State 9 wins over the exception flag; otherwise a flag of 1 shows the tag with the 20ac00
        // background and any other flag hides it.
        if (item.getState() == Constant.STATE_ORDER_ERROR) {
            tv_error_tag.setVisibility(View.VISIBLE);
            tv_error_tag.setBackgroundResource(R.drawable.shape_rec_fe6944_null_null_r8);
        } else if (item.getIsExceptionOrder() == null || item.getIsExceptionOrder() != 1) {
            tv_error_tag.setVisibility(View.GONE);
        } else if (item.getIsExceptionOrder() == 1) {
            tv_error_tag.setVisibility(View.VISIBLE);
            tv_error_tag.setBackgroundResource(R.drawable.shape_rec_20ac00_null_null_r8);
        }

        // State 15 hides both the payment value and its title; every other state shows both.
        if (item.getState() == Constant.STATE_ORDER_WAIT_RETURN) {
            tv_pay.setVisibility(View.GONE);
            tv_pay_title.setVisibility(View.GONE);
        } else {
            tv_pay.setVisibility(View.VISIBLE);
            tv_pay_title.setVisibility(View.VISIBLE);
        }

        //判断选中 CheckBox
        cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
        // Because a recycled row's CheckBox still holds the listener bound for its previous item,
        // the empty listener installed just above stops this setChecked call from writing the new
        // item's value into that old item.
        if (item.getIs_select()) {
            cb_select.setChecked(true);
        } else {
            cb_select.setChecked(false);
        }

        // The real listener is attached only after the checkbox reflects this item, so later user
        // taps update this row's order and nothing else.
        cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    item.setIs_select(true);
                }else{
                    item.setIs_select(false);
                }
            }
        });

    }
}
