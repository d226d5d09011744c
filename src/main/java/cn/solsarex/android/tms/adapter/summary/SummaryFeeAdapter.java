/*
 * Lists fee records: each SummaryFeeEntity row shows a name, the expense with a yuan suffix, the
 * driver together with an identity value, and the creation date.
 */
package cn.solsarex.android.tms.adapter.summary;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.summary.SummaryFeeEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SummaryFeeAdapter extends BaseQuickAdapter<SummaryFeeEntity, BaseViewHolder> {
    private Context mContext;

    public SummaryFeeAdapter(Context context, @Nullable List<SummaryFeeEntity> data) {
        super(R.layout.item_list_summary_fee_module, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryFeeEntity item) {

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvFee = helper.getView(R.id.tv_fee);
        TextView tvDriver = helper.getView(R.id.tv_driver);
        TextView tvDate = helper.getView(R.id.tv_date);

        tvName.setText(item.getName());
        // The expense is placed before 元 as given, without rounding, so "120.5" shows as "120.5元".
        tvFee.setText(String.format("%s元", item.getExpense()));
        // Driver and identity share one view, separated by two spaces, giving "<driver>
        // <identity>".
        tvDriver.setText(String.format("%s  %s", item.getDriver(), item.getIdentity()));
        tvDate.setText(item.getCreateDate());
    }
}
