/*
 * Lists warehouses by name, binding each WarehouseEntity's name into the tv_name view of the
 * shared item_list_common row layout as BaseQuickAdapter calls convert.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.WarehouseEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WarehouseAdapter extends BaseQuickAdapter<WarehouseEntity, BaseViewHolder> {
    private Context mContext;

    public WarehouseAdapter(Context mContext, @Nullable List<WarehouseEntity> data) {
        super(R.layout.item_list_common, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);

        // Only the name is shown; any selection handling is left to listeners the caller attaches.
        tv_name.setText(item.getName());
    }
}
