/*
 * Lists DateInEntity rows by production date, with the package count as stored and the loose count
 * taken as the number modulo the parsed specification.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.in.DateInEntity;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DateInAdapter extends BaseQuickAdapter<DateInEntity,BaseViewHolder> {
    private Context mContext;
    private String specification;
    public DateInAdapter(Context context, @Nullable List<DateInEntity> list,String specification){
        super(R.layout.item_list_create_data_list,list);
        mContext=context;
        // specification stays a string and is parsed afresh in every convert call, and the same
        // value applies to every row.
        this.specification = specification;
    }

    @Override
    protected void convert(BaseViewHolder helper, DateInEntity item) {
        TextView textView_date = helper.getView(R.id.tv_date);
        TextView textView_package = helper.getView(R.id.tv_package);
        TextView textView_number = helper.getView(R.id.tv_number);
        textView_date.setText(item.getProductionDate());
        textView_package.setText(String.format("验收件数: %s",item.getAmount()));
        // A specification that parses to 0 shows the whole number as loose.
        int spec = NumberUtil.stringToInt(specification);
        // For example, with specification 12 a number of 27 shows 3 and 24 shows 0; the spec > 0
        // test also keeps the modulo from ever dividing by zero.
        textView_number.setText(String.format("验收散数: %s", spec > 0 ? item.getNumber() % spec : item.getNumber()));
    }
}
