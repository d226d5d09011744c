/*
 * Displays a driver order's goods lines in the item_list_driver_order_goods layout. Each row shows
 * the goods name, its specification and a quantity line that splits the number into pieces plus a
 * remainder.
 */
package cn.solsarex.android.tms.adapter.order;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    public OrderGoodsAdapter(Context context, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_driver_order_goods, data);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_format = helper.getView(R.id.tv_format);
        TextView tv_amount = helper.getView(R.id.tv_amount);

        tv_name.setText(item.getName());
        // The remainder is number % specification. For example, number 30 with specification "8"
        // shows "数量: 30 (amount件 + 6)"; the piece count comes from getAmount, not from this
        // division.
        int specification = NumberUtil.stringToInt(item.getSpecification());
        tv_amount.setText(String.format("数量: %s (%s件 + %s)", item.getNumber(), item.getAmount(), specification == 0 ? item.getNumber() : item.getNumber() % specification));
        tv_format.setText(String.format("规格: %s", item.getSpecification()));
    }
}
