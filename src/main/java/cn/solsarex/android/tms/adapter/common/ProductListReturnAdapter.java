/*
 * Lists goods being returned: convert shows name, specification, returned packs and quantity, and
 * a refund figure computed per row, while iv_delete taps go to the adapter's child-click listener.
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

public class ProductListReturnAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    public ProductListReturnAdapter(Context mContext, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_product_return, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_package = helper.getView(R.id.tv_package);
        TextView tv_format = helper.getView(R.id.tv_format);
        TextView tv_number = helper.getView(R.id.tv_number);
        TextView tv_money = helper.getView(R.id.tv_money);

        tv_name.setText(item.getName());
        tv_format.setText(String.format("规格: 1 * %s", item.getSpecification()));
        tv_package.setText(String.format("退货件数: %s", item.getAmount()));
        tv_number.setText(String.format("退货数量: %s", item.getNumber()));
        // Multiplication binds tighter than string concatenation, so amount times return price is
        // computed first and then turned into text; 3 packs at 2.5 give 7.5, which is handed to
        // numberDeal2. The refund is counted per pack and does not use getNumber.
        tv_money.setText(String.format("退款金额: ￥%s", NumberUtil.numberDeal2("" + item.getAmount() * item.getReturnPrice())));

        helper.addOnClickListener(R.id.iv_delete);

    }
}
