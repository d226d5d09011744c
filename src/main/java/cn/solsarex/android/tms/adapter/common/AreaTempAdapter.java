/*
 * Shows AreaTempEntity items as name-only rows in item_list_common, the same layout AreaAdapter
 * uses.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.AreaTempEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaTempAdapter extends BaseQuickAdapter<AreaTempEntity,BaseViewHolder> {
    private Context mContext;
    public AreaTempAdapter(Context context, @Nullable List<AreaTempEntity> list){
        super(R.layout.item_list_common,list);
        mContext=context;
    }

    /**
     * The base adapter calls this for each row it binds, including rows reused after scrolling, so
     * the name text is overwritten every time.
     */
    @Override
    protected void convert(BaseViewHolder helper, AreaTempEntity item) {
        TextView textView_name=helper.getView(R.id.tv_name);
        textView_name.setText(item.getName());

    }
}
