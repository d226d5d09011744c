/*
 * Shows outbound lines by batch: each row is headed by the item's production date rather than its
 * name, then specification, current stock and unit count, price through NumberUtil.numberDeal2,
 * and the packs and smallest units leaving. BaseQuickAdapter calls convert per row, and iv_delete
 * taps go to the child-click listener registered on the adapter.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductListOutPassDetailAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    public ProductListOutPassDetailAdapter(Context mContext, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_product_out_pass_detail, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodEntity item) {
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_package = helper.getView(R.id.tv_package);
        TextView tv_format = helper.getView(R.id.tv_format);
        TextView tv_number = helper.getView(R.id.tv_number);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_package_select = helper.getView(R.id.tv_package_select);
        TextView tv_number_select = helper.getView(R.id.tv_number_select);


        // The date is passed to setText as returned; no formatting is applied here, so its display
        // form is whatever getProductionDate gives.
        tv_date.setText(item.getProductionDate());
        tv_format.setText(String.format("规格: 1 * %s", item.getSpecification()));
        tv_package.setText(String.format("当前库存: %s", item.getRestAmount()));
        tv_number.setText(String.format("数量: %s", item.getRestMinUnit()));
        tv_price.setText(String.format("价格: ￥%s", NumberUtil.numberDeal2("" + item.getPrice())));
        // No note is bound here, unlike the other outbound rows.
        tv_package_select.setText(String.format("出库件数: %s", item.getAmount()));
        tv_number_select.setText(String.format("最小单位数: %s", item.getNumber()));

        helper.addOnClickListener(R.id.iv_delete);



    }
}
