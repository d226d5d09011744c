/*
 * Lists goods picked for an outbound order: convert fills eight text views per row from one
 * GoodEntity, covering name, specification, current stock and unit count, the price passed through
 * NumberUtil.numberDeal2, the note, and the packs and smallest units to ship. A tap on iv_delete
 * is routed to the adapter's child-click listener.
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

public class ProductListOutAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    public ProductListOutAdapter(Context mContext, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_product_out, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_package = helper.getView(R.id.tv_package);
        TextView tv_format = helper.getView(R.id.tv_format);
        TextView tv_number = helper.getView(R.id.tv_number);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_note = helper.getView(R.id.tv_note);
        TextView tv_package_select = helper.getView(R.id.tv_package_select);
        TextView tv_number_select = helper.getView(R.id.tv_number_select);

        tv_name.setText(item.getName());
        tv_format.setText(String.format("规格: 1 * %s", item.getSpecification()));
        tv_package.setText(String.format("当前库存: %s", item.getRestAmount()));
        tv_number.setText(String.format("数量: %s", item.getRestMinUnit()));
        // The price is passed to numberDeal2 as text, built by string concatenation.
        tv_price.setText(String.format("价格: ￥%s", NumberUtil.numberDeal2("" + item.getPrice())));
        tv_note.setText(String.format("备注: %s", item.getNote()));
        tv_package_select.setText(String.format("出库件数: %s", item.getAmount()));
        // Unlike the inbound list, the smallest-unit count is shown whole rather than reduced by
        // the specification.
        tv_number_select.setText(String.format("最小单位数: %s", item.getNumber()));

        helper.addOnClickListener(R.id.iv_delete);



    }
}
