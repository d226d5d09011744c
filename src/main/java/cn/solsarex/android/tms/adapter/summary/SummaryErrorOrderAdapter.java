/*
 * Lists waybills with errors on the summary screen: each SummaryErrorOrderEntity row shows its
 * order number under a fixed label, getEname in the status view, and its content text.
 */
package cn.solsarex.android.tms.adapter.summary;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.summary.SummaryErrorOrderEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SummaryErrorOrderAdapter extends BaseQuickAdapter<SummaryErrorOrderEntity, BaseViewHolder> {

    private Context mContext;

    public SummaryErrorOrderAdapter(Context context, @Nullable List<SummaryErrorOrderEntity> data) {
        super(R.layout.item_list_summary_order_error_module, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryErrorOrderEntity item) {
        TextView tvOrderNo = helper.getView(R.id.tv_order_no);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvContent = helper.getView(R.id.tv_content);

        // Only the order number is formatted; getEname and getContent go to their views as
        // returned, while a null order id prints as "null" after the label.
        tvOrderNo.setText(String.format("运单号: %s", item.getOrderId()));
        tvState.setText(item.getEname());
        tvContent.setText(item.getContent());
    }

}
