/*
 * Shows FeeTypeEntity items as name-only rows in item_list_common, the same layout AreaAdapter and
 * CategoryAdapter use.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.FeeTypeEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FeeTypeAdapter extends BaseQuickAdapter<FeeTypeEntity,BaseViewHolder> {
    private Context mContext;
    public FeeTypeAdapter(Context context, @Nullable List<FeeTypeEntity> list){
        super(R.layout.item_list_common,list);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeTypeEntity item) {
        // tv_name is looked up in each bound row and overwritten, so a recycled row cannot keep an
        // older fee type's name.
        TextView textView_name=helper.getView(R.id.tv_name);
        textView_name.setText(item.getName());
    }
}
