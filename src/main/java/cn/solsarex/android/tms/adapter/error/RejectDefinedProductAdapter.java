/*
 * Binds each GoodEntity into a rejected-goods row showing its name, rejected package count,
 * rejected loose count with its unit, and a money amount. Every number is formatted by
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

public class RejectDefinedProductAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    public RejectDefinedProductAdapter(Context context, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_reject_defined_product, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodEntity item) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPackage = holder.getView(R.id.tv_package);
        TextView tvNumber = holder.getView(R.id.tv_number);
        TextView tvMoney = holder.getView(R.id.tv_money);

        tvName.setText(item.getName());
        // Reads getRejectAmount and getRejectNumber, while the deal-package RejectProductAdapter
        // reads getAmount and getNumber from the same entity type.
        tvPackage.setText(String.format("拒收件数: %s", NumberUtil.numberDeal0(""+item.getRejectAmount())));
        tvNumber.setText(String.format("散数: %s %s", NumberUtil.numberDeal0(""+item.getRejectNumber()), item.getUnit()));
        // A null money value reaches numberDeal0 as the text "null", because the concatenation
        // happens before the call.
        tvMoney.setText(String.format("金额: %s", NumberUtil.numberDeal0(""+item.getMoney())));
    }
}
