/*
 * Fills one cell of the area summary grid with a SummaryAreaItemEntity's name followed by a colon,
 * and its number.
 */
package cn.solsarex.android.tms.adapter.summary;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.summary.SummaryAreaItemEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SummaryAreaItemAdapter extends BaseQuickAdapter<SummaryAreaItemEntity, BaseViewHolder> {
    private Context mContext;

    public SummaryAreaItemAdapter(Context context, @Nullable List<SummaryAreaItemEntity> data) {
        super(R.layout.item_list_summary_area_module_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SummaryAreaItemEntity item) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvValue = holder.getView(R.id.tv_value);

        tvName.setText(String.format("%s:", item.getName()));
        // Concatenating with an empty string turns the value into text before it reaches setText,
        // so a count of 12 is shown as "12".
        tvValue.setText("" + item.getNumber());
    }
}
