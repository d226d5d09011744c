/*
 * Inflates a summary module layout into itself and, on setData, shows the module's name and its
 * child items in a two-column grid.
 */
package cn.solsarex.android.tms.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.summary.SummaryModuleItemAdapter;
import cn.solsarex.android.tms.entity.summary.SummaryModuleEntity;

public class ModuleView extends LinearLayout {
    private View view;
    private Context context;

    public ModuleView(Context context) {
        super(context);
        init(context);
    }

    public ModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // With attachToRoot true, inflate returns this view itself, so later lookups search its
        // own children.
        view = LayoutInflater.from(context).inflate(R.layout.item_list_summary_module, this, true);
    }

    /**
     * Each call builds a new adapter and layout manager, replacing whatever the list showed
     * before.
     */
    public void setData(SummaryModuleEntity entity) {
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        RecyclerView rvItems = (RecyclerView) view.findViewById(R.id.rv_summary_module_item);
        SummaryModuleItemAdapter adapter = new SummaryModuleItemAdapter(context, entity.getModuleSonList());
        rvItems.setLayoutManager(new GridLayoutManager(context, 2));
        rvItems.setAdapter(adapter);
        tvName.setText(entity.getName());
    }
}
