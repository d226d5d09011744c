/*
 * Lists exception types in the shared item_list_common row layout, showing only each
 * ErrorTypeEntity's name.
 */
package cn.solsarex.android.tms.adapter.report;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.error.ErrorTypeEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ErrorTypeAdapter extends BaseQuickAdapter<ErrorTypeEntity, BaseViewHolder> {
    private Context mContext;

    public ErrorTypeAdapter(Context context, @Nullable List<ErrorTypeEntity> data) {
        // The constructor passes the row layout and the list, which may be null, straight to
        // BaseQuickAdapter.
        super(R.layout.item_list_common, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorTypeEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);

        tvName.setText(item.getName());
    }
}
