/*
 * Binds one exception record per row of a BaseQuickAdapter list using the item_list_error layout:
 * each time the library binds or rebinds a row, convert fills the order number, status, exception
 * type, optional note and creation date from an ErrorEntity.
 */
package cn.solsarex.android.tms.adapter.report;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.error.ErrorEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ErrorAdapter extends BaseQuickAdapter<ErrorEntity, BaseViewHolder> {
    private Context mContext;

    public ErrorAdapter(Context context, @Nullable List<ErrorEntity> data) {
        super(R.layout.item_list_error, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorEntity item) {
        TextView tvOrderNo = helper.getView(R.id.tv_order_no);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvNote = helper.getView(R.id.tv_note);
        TextView tvDate = helper.getView(R.id.tv_date);

        // Order number and exception type get fixed Chinese labels, and a null getter result is
        // printed as the text "null" after the label by String.format; status and date are set as
        // returned.
        tvOrderNo.setText(String.format("运单号: %s", item.getOrderId()));
        tvState.setText(item.getStatus());
        tvType.setText(String.format("类型: %s", item.getExceptionStatus()));
        // The note view is cleared when this item has no note, so a recycled row does not keep
        // the previous item's note text.
        if (!TextUtils.isEmpty(item.getNote())) {
            tvNote.setText(String.format("备注: %s", item.getNote()));
        } else {
            tvNote.setText("");
        }
        tvDate.setText(item.getCreateDate());
    }
}
