/*
 * Lists picking statistics: each SummaryPickEntity row shows a name, an amount with the 件 unit and
 * a date range.
 */
package cn.solsarex.android.tms.adapter.summary;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.summary.SummaryPickEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SummaryPickAdapter extends BaseQuickAdapter<SummaryPickEntity, BaseViewHolder> {
    private Context mContext;

    /**
     * 捡货统计
     */
    public SummaryPickAdapter(Context context, @Nullable List<SummaryPickEntity> data) {
        super(R.layout.item_list_summary_storage_pick_module, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryPickEntity item) {

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvNumber = helper.getView(R.id.tv_number);
        TextView tvDate = helper.getView(R.id.tv_date);

        tvName.setText(item.getName());
        // The amount is followed by a space and 件, and the number itself is not formatted.
        tvNumber.setText(String.format("%s 件", item.getAmount()));
        // Start and end dates are joined by 至 as given: a start A and an end B show "A 至 B", and a
        // null end still keeps the separator and prints "null".
        tvDate.setText(String.format("%s 至 %s", item.getStartDate(), item.getEndDate()));
    }
}
