/*
 * Binds each GoodEntity into a lost-goods row showing its name, missing package count and missing
 * loose count, both formatted by NumberUtil.numberDeal0.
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

public class MissProductAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    public MissProductAdapter(Context context, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_miss_product, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodEntity item) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvPackage = holder.getView(R.id.tv_package);
        TextView tvNumber = holder.getView(R.id.tv_number);

        tvName.setText(item.getName());
        // The missing counts are read from getMissAmount and getMissNumber, not from getAmount and
        // getNumber. A null value reaches numberDeal0 as the text "null".
        tvPackage.setText(String.format("丢失件数: %s", NumberUtil.numberDeal0(""+item.getMissAmount())));
        // Unlike MissDefinedProductAdapter, no unit is appended here.
        tvNumber.setText(String.format("散数: %s", NumberUtil.numberDeal0(""+item.getMissNumber())));
    }
}
