/*
 * Shows AreaEntity items as single-line rows in the item_list_common layout, one name per row.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.AreaEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<AreaEntity,BaseViewHolder> {
    private Context mContext;
    /**
     * The list may be null, as the annotation allows; the base adapter receives it unchanged
     * together with the row layout.
     */
    public AreaAdapter(Context context, @Nullable List<AreaEntity> list){
        super(R.layout.item_list_common,list);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaEntity item) {
        TextView textView_name=helper.getView(R.id.tv_name);
        textView_name.setText(item.getName());
    }
}
