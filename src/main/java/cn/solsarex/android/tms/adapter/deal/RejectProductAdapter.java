/*
 * Binds each GoodEntity into a reject-product row showing its name, rejected package count and one
 * more count. The label on that last count depends on the error type the caller sets. Both counts
 * are turned into text and passed through NumberUtil.stringToInt before display.
 */
package cn.solsarex.android.tms.adapter.deal;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RejectProductAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;
    // error type: 21 labels the count as quantity, 22 as loose count
    private Integer type = Constant.ERROR_TYPE_REJECT_PART;

    public RejectProductAdapter(Context context, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_reject_product, data);
        mContext = context;
    }

    /**
     * Only rows bound after this call use the new type. Nothing here asks the list to redraw, so
     * rows already on screen keep their old label until they are rebound.
     */
    public void setErrorType(int type){
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodEntity item) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPackage = holder.getView(R.id.tv_package);
        TextView tvNumber = holder.getView(R.id.tv_number);

        tvName.setText(item.getName());
        // Concatenating with "" hands stringToInt a String even when the getter returns a number.
        // A null amount becomes the text "null" before conversion.
        tvPackage.setText(String.format("拒收件数: %s", NumberUtil.stringToInt(""+item.getAmount())));
        // Only the two reject types set tvNumber. Any other type leaves that view's text as it
        // was.
        if (type == Constant.ERROR_TYPE_REJECT_ALL) {
            tvNumber.setText(String.format("数量: %s", NumberUtil.stringToInt(""+item.getNumber())));
        } else if (type == Constant.ERROR_TYPE_REJECT_PART) {
            tvNumber.setText(String.format("散数: %s", NumberUtil.stringToInt(""+item.getNumber())));
        }
    }
}
