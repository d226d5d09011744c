/*
 * Lists goods for picking which to price: each row shows name, specification, pack count and
 * quantity, and its checkbox reflects whether ProductHelper.isHave finds the item in list_temp,
 * the selection list given to the constructor and kept by reference.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.ProductHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductListPriceSelectAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;
    private List<GoodEntity> list_temp;

    public ProductListPriceSelectAdapter(Context mContext, @Nullable List<GoodEntity> data,List<GoodEntity> list_temp) {
        super(R.layout.item_list_product_list_price_select, data);
        this.mContext = mContext;
        this.list_temp=list_temp;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_package = helper.getView(R.id.tv_package);
        TextView tv_format = helper.getView(R.id.tv_format);
        TextView tv_number = helper.getView(R.id.tv_number);
        CheckBox cb_select = helper.getView(R.id.cb_select);

        tv_name.setText(item.getName());
        tv_format.setText(String.format("规格: 1 * %s", item.getSpecification()));
        // These lines use getAmount and getNumber, not the stock fields, and %d requires both to
        // be integral.
        tv_package.setText(String.format("当前件数: %d", item.getAmount()));
        tv_number.setText(String.format("数量: %d", item.getNumber()));

        // The checkbox is set in both branches so a recycled row does not carry over an earlier
        // row's tick.
        if (ProductHelper.isHave(list_temp,item)) {
            cb_select.setChecked(true);
        } else {
            cb_select.setChecked(false);
        }
    }
}
