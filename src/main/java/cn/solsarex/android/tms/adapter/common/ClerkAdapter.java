/*
 * Shows ClerkEntity items as name-only rows in item_list_common, using the contact name rather
 * than another field.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.ClerkEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClerkAdapter extends BaseQuickAdapter<ClerkEntity,BaseViewHolder> {
    private Context mContext;
    public ClerkAdapter(Context context, @Nullable List<ClerkEntity> list){
        super(R.layout.item_list_common,list);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClerkEntity item) {
        // Each bind overwrites tv_name, so a row reused for another position never shows a
        // previous clerk's contact name.
        TextView textView_name=helper.getView(R.id.tv_name);
        textView_name.setText(item.getContactName());
    }
}
