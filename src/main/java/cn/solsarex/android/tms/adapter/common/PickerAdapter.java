/*
 * Renders a checkable list of inspectors: each row shows the entity's inspector name, and its
 * checkbox is ticked when PickerHelper.isHave finds that entity in list_temp, the selection list
 * passed in at construction.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.PickerEntity;
import cn.solsarex.android.tms.util.PickerHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PickerAdapter extends BaseQuickAdapter<PickerEntity, BaseViewHolder> {
    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to this list show up on the next bind.
     */
    List<PickerEntity> list_temp;

    public PickerAdapter(Context mContext, @Nullable List<PickerEntity> data,List<PickerEntity> list_temp) {
        super(R.layout.item_list_checker_list_select, data);
        this.mContext = mContext;
        this.list_temp =list_temp;
    }

    @Override
    protected void convert(BaseViewHolder helper, PickerEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        CheckBox cb_select = helper.getView(R.id.cb_select);

        tv_name.setText(item.getInspectorName());

        // Both branches set the checkbox because recycled rows keep their old checked state.
        if (PickerHelper.isHave(list_temp,item)) {
            cb_select.setChecked(true);
        } else {
            cb_select.setChecked(false);
        }
    }
}
