/*
 * Lists CheckerEntity items with a checkbox each, showing getInspectorName and ticking the rows
 * that CheckerHelper reports as present in a separate selection list. The full list drives the
 * rows, while list_temp only decides the ticks.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.CheckerEntity;
import cn.solsarex.android.tms.util.CheckerHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckerAdapter extends BaseQuickAdapter<CheckerEntity,BaseViewHolder> {
    private Context mContext;
    List<CheckerEntity> list_temp;
    public CheckerAdapter(Context context, @Nullable List<CheckerEntity> list,List<CheckerEntity> list_temp){
        super(R.layout.item_list_checker_list_select,list);
        mContext=context;
        // The selection list is kept by reference, not copied, so entries the caller adds or
        // removes show up the next time a row is bound.
        this.list_temp = list_temp;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckerEntity item) {
        TextView textView_name=helper.getView(R.id.tv_name);
        CheckBox cb_select = helper.getView(R.id.cb_select);
        textView_name.setText(item.getInspectorName());
        // Both branches set the box, so a reused row never keeps an earlier tick.
        if (CheckerHelper.isHave(list_temp,item)){
            cb_select.setChecked(true);
        } else {
            cb_select.setChecked(false);
        }
    }
}
