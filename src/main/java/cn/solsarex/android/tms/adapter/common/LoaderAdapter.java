/*
 * Lists LoaderEntity items with a checkbox each, in the layout CheckerAdapter uses, showing
 * getInspectorName and ticking the rows that LoaderHelper finds in the list_temp selection.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.LoaderEntity;
import cn.solsarex.android.tms.util.LoaderHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LoaderAdapter extends BaseQuickAdapter<LoaderEntity,BaseViewHolder> {
    private Context mContext;
    List<LoaderEntity> list_temp;
    public LoaderAdapter(Context context, @Nullable List<LoaderEntity> list,List<LoaderEntity> list_temp){
        super(R.layout.item_list_checker_list_select,list);
        mContext=context;
        // list_temp is held by reference, not copied, so the caller's later edits show once the
        // rows are rebound.
        this.list_temp = list_temp;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoaderEntity item) {
        TextView textView_name=helper.getView(R.id.tv_name);
        CheckBox cb_select = helper.getView(R.id.cb_select);
        textView_name.setText(item.getInspectorName());
        // Setting the box in both branches clears any tick left on a recycled row.
        if (LoaderHelper.isHave(list_temp,item)){
            cb_select.setChecked(true);
        } else {
            cb_select.setChecked(false);
        }
    }
}
