/*
 * Shows a list of summary modules, each with a title and a nested three-column grid of its child
 * items drawn by ModuleItemAdapter. Tapping a child opens the inbound, outbound or waybill list
 * screen, chosen by matching the module's name. The screen receives the tapped position and the
 * module's whole child list.
 */
package cn.solsarex.android.tms.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemEntity;
import cn.solsarex.android.tms.module.in.list.InActivity;
import cn.solsarex.android.tms.module.order.list.OrderActivity;
import cn.solsarex.android.tms.module.out.list.OutActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

public class ModuleAdapter extends BaseQuickAdapter<DefaultSummaryItemEntity, BaseViewHolder> {
    private Context mContext;
    /**
     * Holds only the child adapter made by the latest convert call. Click handling uses the
     * listener's own adapter parameter, not this field.
     */
    private ModuleItemAdapter adapter;

    public ModuleAdapter(Context context, @Nullable List<DefaultSummaryItemEntity> data) {
        super(R.layout.item_list_module, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DefaultSummaryItemEntity item) {
        TextView tvName = holder.getView(R.id.tv_name);
        RecyclerView rvModuleItem = holder.getView(R.id.rv_module_item);

        // A new child adapter and a new GridLayoutManager are made every time a row is bound,
        // including when a recycled row is rebound.
        adapter = new ModuleItemAdapter(mContext, item.getModuleSonList());
        rvModuleItem.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvModuleItem.setAdapter(adapter);

        tvName.setText(item.getName());

        // The listener captures this row's item, so a click routes by the module of the row it
        // came from. Rebinding replaces the listener together with the adapter.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The name must equal one of three exact titles, and any other name makes the tap
                // do nothing. A null name throws NullPointerException here.
                if (item.getName().equals("入库单汇总")) {
                    Intent intent = new Intent(mContext, InActivity.class);
                    // All three screens get the same two extras: the tapped child's position, and
                    // the full child list cast to Serializable. The cast throws ClassCastException
                    // if the list type is not Serializable.
                    intent.putExtra("intent_state_position", position);
                    intent.putExtra("intent_object_list", (Serializable) item.getModuleSonList());
                    mContext.startActivity(intent);
                } else if (item.getName().equals("出库单汇总")) {
                    Intent intent = new Intent(mContext, OutActivity.class);
                    intent.putExtra("intent_state_position", position);
                    intent.putExtra("intent_object_list", (Serializable) item.getModuleSonList());
                    mContext.startActivity(intent);
                } else if (item.getName().equals("运单汇总")) {
                    Intent intent = new Intent(mContext, OrderActivity.class);
                    intent.putExtra("intent_state_position", position);
                    intent.putExtra("intent_object_list", (Serializable) item.getModuleSonList());
                    mContext.startActivity(intent);
                }
            }
        });

    }
}
