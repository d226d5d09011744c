/*
 * Shows CustomerEntity items as multi-line rows in item_list_custom_select: the name on its own,
 * then contact, phone, attribute and address, each after a fixed Chinese label.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CustomAdapter extends BaseQuickAdapter<CustomerEntity,BaseViewHolder> {
    private Context mContext;
    public CustomAdapter(Context context, @Nullable List<CustomerEntity> list){
        super(R.layout.item_list_custom_select,list);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerEntity item) {
        // All five views must exist in item_list_custom_select, because getView looks each one up
        // by id in the bound row.
        TextView textView_name=helper.getView(R.id.tv_name);
        TextView textView_shopkeeper=helper.getView(R.id.tv_shopkeeper);
        TextView textView_tel = helper.getView(R.id.tv_tel);
        TextView textView_type = helper.getView(R.id.tv_type);
        TextView textView_address = helper.getView(R.id.tv_address);
        textView_name.setText(item.getName());
        // String.format writes a null argument for %s as the text null, so a missing contact,
        // phone, attribute or address shows its label followed by null instead of failing.
        textView_shopkeeper.setText(String.format("联系人: %s", item.getContact()));
        textView_tel.setText(String.format("联系电话: %s", item.getContactTel()));
        textView_type.setText(String.format("属性: %s", item.getAttribute()));
        textView_address.setText(String.format("地址: %s", item.getAddress()));
    }
}
