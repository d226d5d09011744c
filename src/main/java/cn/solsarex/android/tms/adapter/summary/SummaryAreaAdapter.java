/*
 * Shows area summary sections: each SummaryAreaEntity row has a title and a nested three-column
 * grid that SummaryAreaItemAdapter fills from the entity's getModuleSonList. Every bind builds a
 * fresh inner adapter and layout manager, so a recycled row shows its current entity's children.
 */
package cn.solsarex.android.tms.adapter.summary;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.solsarex.android.common.ui.view.decoration.dp.SpaceItemDecoration;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.summary.SummaryAreaEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SummaryAreaAdapter extends BaseQuickAdapter<SummaryAreaEntity, BaseViewHolder> {

    private Context mContext;
    /**
     * Holds only the inner adapter built by the most recent bind; each convert call replaces it.
     */
    private SummaryAreaItemAdapter adapter;

    public SummaryAreaAdapter(Context context, @Nullable List<SummaryAreaEntity> data) {
        super(R.layout.item_list_summary_area_module, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryAreaEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        RecyclerView rvItem = helper.getView(R.id.rv_summary_area_module_item);

        //内部item
        adapter = new SummaryAreaItemAdapter(mContext, item.getModuleSonList());
        // A new GridLayoutManager with three spans is set on every bind and replaces the one left
        // by the row's previous item.
        rvItem.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The item decoration is added only on the first bind of a row, so recycled rows keep
        // the same spacing.
        if (rvItem.getTag(R.id.rv_summary_area_module_item) == null) {
            rvItem.addItemDecoration(new SpaceItemDecoration(2f));
            rvItem.setTag(R.id.rv_summary_area_module_item, Boolean.TRUE);
        }
        rvItem.setAdapter(adapter);

        tvName.setText(item.getName());
    }
}
