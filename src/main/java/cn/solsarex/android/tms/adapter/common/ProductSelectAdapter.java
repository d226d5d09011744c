/*
 * Lists goods to choose from, one per row of item_list_product_select: convert shows name,
 * specification, current stock, unit count and the remainder from getRest. No checkbox or child
 * click is wired here, so any tap handling comes from listeners the caller sets on the adapter.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductSelectAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    public ProductSelectAdapter(Context mContext, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_product_select, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_package = helper.getView(R.id.tv_package);
        TextView tv_format = helper.getView(R.id.tv_format);
        TextView tv_number = helper.getView(R.id.tv_number);
        TextView tv_rest = helper.getView(R.id.tv_rest);

        tv_name.setText(item.getName());
        tv_format.setText(String.format("规格: 1 * %s", item.getSpecification()));
        tv_package.setText(String.format("当前库存: %s", item.getRestAmount()));
        tv_number.setText(String.format("数量: %s", item.getRestMinUnit()));
        // All numeric fields use %s, so they print through their string form whatever their types
        // are, with null shown as "null".
        tv_rest.setText(String.format("余数: %s", item.getRest()));
    }
}
