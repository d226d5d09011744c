/*
 * Fills one cell of a summary module grid with a SummaryModuleItemEntity's name and number; the
 * manager and storage module adapters both use it for their inner lists.
 */
package cn.solsarex.android.tms.adapter.summary;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.summary.SummaryModuleItemEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SummaryModuleItemAdapter extends BaseQuickAdapter<SummaryModuleItemEntity, BaseViewHolder> {

    private Context mContext;

    public SummaryModuleItemAdapter(Context context, @Nullable List<SummaryModuleItemEntity> data) {
        super(R.layout.item_list_summary_module_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SummaryModuleItemEntity item) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvValue = holder.getView(R.id.tv_value);

        tvName.setText(item.getName());
        // The number is turned into text by concatenation before setText; unlike the area cell,
        // the name is shown without a trailing colon.
        tvValue.setText("" + item.getNumber());
    }
}
