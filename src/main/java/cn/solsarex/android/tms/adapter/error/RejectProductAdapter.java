/*
 * Binds each GoodEntity into a rejected-goods row showing its name, rejected package count and
 * rejected loose count, formatted by NumberUtil.numberDeal0. It uses the same layout as the
 * deal-package class of the same name.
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

public class RejectProductAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    public RejectProductAdapter(Context context, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_reject_product, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodEntity item) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPackage = holder.getView(R.id.tv_package);
        TextView tvNumber = holder.getView(R.id.tv_number);

        tvName.setText(item.getName());
        // Reads the reject-specific fields, and the loose count here carries no unit, unlike
        // RejectDefinedProductAdapter.
        tvPackage.setText(String.format("拒收件数: %s", NumberUtil.numberDeal0(""+item.getRejectAmount())));
        tvNumber.setText(String.format("散数: %s", NumberUtil.numberDeal0(""+item.getRejectNumber())));
    }
}
