/*
 * Lists plain strings in the same item_list_common rows used for warehouses, writing each string
 * straight into tv_name.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WarehouseTempAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public WarehouseTempAdapter(Context mContext, @Nullable List<String> data) {
        super(R.layout.item_list_common, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_name = helper.getView(R.id.tv_name);

        // No conversion is done, so each list entry appears exactly as supplied.
        tv_name.setText(item);
    }
}
