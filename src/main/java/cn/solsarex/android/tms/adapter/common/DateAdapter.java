/*
 * Lists GoodEntity items by production date, with current stock and quantity, and a checkbox that
 * is ticked when DateOutHelper finds the item in the separate selection list list_temp.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.DateOutHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DateAdapter extends BaseQuickAdapter<GoodEntity,BaseViewHolder> {
    private Context mContext;
    private List<GoodEntity> list_temp;
    public DateAdapter(Context context, @Nullable List<GoodEntity> list,List<GoodEntity> list_temp){
        super(R.layout.item_list_create_data_select,list);
        mContext=context;
        // The selection list is shared by reference with the caller, so changes to it appear once
        // the rows are rebound.
        this.list_temp = list_temp;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodEntity item) {
        TextView textView_date = helper.getView(R.id.tv_date);
        TextView textView_package = helper.getView(R.id.tv_package);
        TextView textView_number = helper.getView(R.id.tv_number);
        CheckBox cb_select = helper.getView(R.id.cb_select);
        textView_date.setText(item.getProductionDate());
        // %d accepts only integral values, so getRestAmount and getRestMinUnit must return integer
        // types; a floating value would make String.format throw IllegalFormatConversionException.
        textView_package.setText(String.format("当前库存: %d",item.getRestAmount()));
        textView_number.setText(String.format("数量: %d",item.getRestMinUnit()));
        if (DateOutHelper.isHave(list_temp,item)){
            cb_select.setChecked(true);
        } else {
            cb_select.setChecked(false);
        }
    }
}
