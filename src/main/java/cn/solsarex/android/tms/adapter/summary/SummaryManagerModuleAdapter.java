/*
 * Shows manager summary modules: each SummaryModuleEntity row has a title and a nested two-column
 * grid whose cells SummaryModuleItemAdapter builds from getModuleSonList.
 * SummaryStorageModuleAdapter uses the same wiring with another row layout.
 */
package cn.solsarex.android.tms.adapter.summary;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.summary.SummaryModuleEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SummaryManagerModuleAdapter extends BaseQuickAdapter<SummaryModuleEntity, BaseViewHolder> {

    private Context mContext;
    private SummaryModuleItemAdapter adapter;

    public SummaryManagerModuleAdapter(Context context, @Nullable List<SummaryModuleEntity> data) {
        super(R.layout.item_list_summary_module, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryModuleEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        RecyclerView rvItem = helper.getView(R.id.rv_summary_module_item);

        //内部item
        adapter = new SummaryModuleItemAdapter(mContext, item.getModuleSonList());
        // A fresh adapter and a two-span layout manager are set on every bind, so a recycled row
        // shows only the current entity's children; no item decoration is added here, unlike the
        // area grid.
        rvItem.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvItem.setAdapter(adapter);

        tvName.setText(item.getName());
    }
}
