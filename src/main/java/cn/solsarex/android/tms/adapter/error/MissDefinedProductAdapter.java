/*
 * Binds each GoodEntity into a short-shipment row showing its name, missing package count, missing
 * loose count with its unit, and a money amount. Every number is turned into text and formatted by
 * NumberUtil.numberDeal0.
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

public class MissDefinedProductAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    public MissDefinedProductAdapter(Context context, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_miss_defined_product, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodEntity item) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPackage = holder.getView(R.id.tv_package);
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvMoney = holder.getView(R.id.tv_money);

        tvName.setText(item.getName());
        tvPackage.setText(String.format("少货件数: %s", NumberUtil.numberDeal0(""+item.getMissAmount())));
        // The unit is appended as is. String.format prints a null unit as "null", for example "散数:
        // 3 null".
        tvNumber.setText(String.format("散数: %s %s", NumberUtil.numberDeal0(""+item.getMissNumber()), item.getUnit()));
        // Money goes through the same numberDeal0 formatter as the counts, while
        // PriceProductAdapter formats its prices with numberDeal2.
        tvMoney.setText(String.format("金额: %s", NumberUtil.numberDeal0(""+item.getMoney())));
    }
}
