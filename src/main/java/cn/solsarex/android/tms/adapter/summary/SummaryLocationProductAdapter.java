/*
 * Lists products held at a storage location: each SummaryLoadRateProductEntity row shows name and
 * supplier as given, then six values, each behind a fixed Chinese label for specification, weight
 * in kilograms, stock quantity, specification unit, volume in cubic metres and loose stock count.
 */
package cn.solsarex.android.tms.adapter.summary;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.summary.SummaryLoadRateProductEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SummaryLocationProductAdapter extends BaseQuickAdapter<SummaryLoadRateProductEntity, BaseViewHolder> {
    private Context mContext;

    public SummaryLocationProductAdapter(Context context, @Nullable List<SummaryLoadRateProductEntity> data) {
        super(R.layout.item_list_summary_location_product, data);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, SummaryLoadRateProductEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvSupplierName = helper.getView(R.id.tv_supplier_name);
        TextView tvFormat = helper.getView(R.id.tv_format);
        TextView tvWeight = helper.getView(R.id.tv_weight);
        TextView tvPackage = helper.getView(R.id.tv_package);
        TextView tvFormatUnit = helper.getView(R.id.tv_format_unit);
        TextView tvSize = helper.getView(R.id.tv_size);
        TextView tvNumber = helper.getView(R.id.tv_number);

        // Name and supplier are set without labels, and TextView shows a null value as empty text.
        tvName.setText(item.getName());
        tvSupplierName.setText(item.getSupplierName());
        // Each labelled value is formatted with %s, so numbers appear unrounded and a null getter
        // result shows as "null" after its label; e.g. a weight of 12.5 gives "重量(公斤): 12.5".
        tvFormat.setText(String.format("商品规格: %s", item.getSpecification()));
        tvWeight.setText(String.format("重量(公斤): %s", item.getWeight()));
        tvPackage.setText(String.format("库存数量: %s", item.getAmount()));
        tvFormatUnit.setText(String.format("规格单位: %s", item.getSpecificationUnit()));
        tvSize.setText(String.format("体积(立方): %s", item.getVolume()));
        tvNumber.setText(String.format("库存零数: %s", item.getNumber()));
    }
}
