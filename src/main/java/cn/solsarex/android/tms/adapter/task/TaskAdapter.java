/*
 * Binds each OrderTaskEntity to an item_list_task row, filling the order number, address, counts
 * and date, and hiding the report button while still registering it for child clicks.
 */
package cn.solsarex.android.tms.adapter.task;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.task.OrderTaskEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<OrderTaskEntity, BaseViewHolder> {


    public TaskAdapter(@Nullable List<OrderTaskEntity> data) {
        super(R.layout.item_list_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTaskEntity item) {
        TextView tvOrderNo = helper.getView(R.id.tv_order_no);
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvAmount = helper.getView(R.id.tv_amount);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvReport = helper.getView(R.id.tv_report);

        tvOrderNo.setText(String.format("派车订单: %s", item.getAllotOrderId()));
        tvAddress.setText(item.getAddress());
        // With orderTotal 3 and goodTotal 12 this line reads 共3单,  12件, with two spaces after the
        // comma.
        tvAmount.setText(String.format("共%d单,  %d件", item.getOrderTotal(), item.getGoodTotal()));
        tvDate.setText(item.getCreateDate());

        // Set on every bind because rows are recycled, so no reused row keeps a visible report
        // button.
        tvReport.setVisibility(View.GONE);

        helper.addOnClickListener(R.id.tv_report);
    }
}
