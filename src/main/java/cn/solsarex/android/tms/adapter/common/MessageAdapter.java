/*
 * Lists pushed messages: each row inflates item_list_message, and convert fills its title, content
 * and push-date text views from one MessageEntity as BaseQuickAdapter binds the row.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.MessageEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {
    private Context mContext;

    public MessageAdapter(Context mContext, @Nullable List<MessageEntity> data) {
        super(R.layout.item_list_message, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_date = helper.getView(R.id.tv_date);

        // Each of the three texts is reassigned on every bind, so a recycled row never keeps a
        // field from the message it showed before.
        tv_title.setText(item.getMsgTitle());
        tv_content.setText(item.getMsgContent());
        tv_date.setText(item.getPushDate());

    }
}
