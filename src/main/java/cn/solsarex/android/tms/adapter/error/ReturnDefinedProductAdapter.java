/*
 * Binds each GoodEntity into a returned-goods row showing its name, package count, loose count
 * with its unit, and a money amount. Every number is formatted by NumberUtil.numberDeal0.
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

public class ReturnDefinedProductAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    public ReturnDefinedProductAdapter(Context context, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_return_defined_product, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodEntity item) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPackage = holder.getView(R.id.tv_package);
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvPay = holder.getView(R.id.tv_pay);

        tvName.setText(item.getName());
        // Returned quantities come from the general getAmount and getNumber fields, not from
        // reject- or miss-specific getters.
        tvPackage.setText(String.format("退货件数: %s", NumberUtil.numberDeal0(""+item.getAmount())));
        tvNumber.setText(String.format("散数: %s %s", NumberUtil.numberDeal0(""+item.getNumber()), item.getUnit()));
        // Money uses the same numberDeal0 formatting as the counts.
        tvPay.setText(String.format("金额: %s", NumberUtil.numberDeal0(""+item.getMoney())));
    }
}
