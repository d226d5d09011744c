/*
 * Shows CategoryEntity items as name-only rows in item_list_common, reusing the common single-text
 * row.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.CategoryEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoryEntity,BaseViewHolder> {
    private Context mContext;
    public CategoryAdapter(Context context, @Nullable List<CategoryEntity> list){
        super(R.layout.item_list_common,list);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity item) {
        // tv_name must exist in item_list_common, since getView looks it up by id in the bound
        // row; the category name replaces whatever text a reused row held.
        TextView textView_name=helper.getView(R.id.tv_name);
        textView_name.setText(item.getName());
    }
}
