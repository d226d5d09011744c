/*
 * Binds each GoodEntity into a price-correction row showing its name, its original price and its
 * corrected price. Each price is formatted by NumberUtil.numberDeal2 and followed by 元.
 */
package cn.solsarex.android.tms.adapter.error;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PriceProductAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    public PriceProductAdapter(Context context, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_price_product, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodEntity item) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvPriceUpdate = holder.getView(R.id.tv_price_update);

        tvName.setText(item.getName());

        // When a price is null the view is cleared, so a recycled row does not keep the previous
        // item's price.
        if (item.getPrice() != null) {
            // The null check comes first, so numberDeal2 never receives the text "null" here,
            // unlike the count adapters.
            tvPrice.setText(String.format("原价: %s 元", NumberUtil.numberDeal2(""+item.getPrice())));
        } else {
            tvPrice.setText("");
        }
        // The corrected price is checked on its own, so a row can show one price line and leave
        // the other blank.
        if (item.getExceptionPrice() != null){
            tvPriceUpdate.setText(String.format("修正后: %s 元", NumberUtil.numberDeal2(""+item.getExceptionPrice())));
        } else {
            tvPriceUpdate.setText("");
        }

    }
}
