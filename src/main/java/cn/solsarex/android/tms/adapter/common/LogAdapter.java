/*
 * Shows log entries in a RecyclerView list: BaseQuickAdapter inflates item_list_log for each row
 * and calls convert, which writes the entry's message and creation date into the row's two text
 * views.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.LogEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LogAdapter extends BaseQuickAdapter<LogEntity, BaseViewHolder> {
    private Context mContext;

    public LogAdapter(Context mContext, @Nullable List<LogEntity> data) {
        super(R.layout.item_list_log, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogEntity item) {
        TextView tv_message = helper.getView(R.id.tv_message);
        TextView tv_date = helper.getView(R.id.tv_date);

        // Both texts are set on every bind because recycled rows still hold the previous entry's
        // text.
        tv_message.setText(item.getMessage());
        tv_date.setText(item.getCreateDate());

    }
}
