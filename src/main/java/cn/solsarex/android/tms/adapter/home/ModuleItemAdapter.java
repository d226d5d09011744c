/*
 * Binds each child summary item into a grid cell showing its name and value. ModuleAdapter uses it
 * to fill the grid inside each module row.
 */
package cn.solsarex.android.tms.adapter.home;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ModuleItemAdapter extends BaseQuickAdapter<DefaultSummaryItemItemEntity, BaseViewHolder> {
    private Context mContext;

    public ModuleItemAdapter(Context context, @Nullable List<DefaultSummaryItemItemEntity> data) {
        super(R.layout.item_list_module_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DefaultSummaryItemItemEntity item) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvValue = holder.getView(R.id.tv_value);

        tvName.setText(item.getName());
        // Concatenating with "" passes a String to setText. If getNumber is numeric, this shows
        // its digits instead of letting the setText(int) overload treat it as a resource id. A
        // null value shows as "null".
        tvValue.setText(""+item.getNumber());
    }
}
