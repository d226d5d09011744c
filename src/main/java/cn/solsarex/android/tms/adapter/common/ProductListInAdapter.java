/*
 * Lists goods being added to stock: for each GoodEntity, convert shows name, pack specification,
 * current stock, unit quantity and the number of packs being received, and derives the loose units
 * left over from the received count. A tap on a row's iv_delete is forwarded to the adapter's
 * child-click listener, so whoever registers that listener decides what happens.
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

public class ProductListInAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    public ProductListInAdapter(Context mContext, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_product_in, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_package = helper.getView(R.id.tv_package);
        TextView tv_format = helper.getView(R.id.tv_format);
        TextView tv_number = helper.getView(R.id.tv_number);
        TextView tv_package_select = helper.getView(R.id.tv_package_select);
        TextView tv_number_select = helper.getView(R.id.tv_number_select);

        tv_name.setText(item.getName());
        tv_format.setText(String.format("规格: 1 * %s", item.getSpecification()));
        tv_package.setText(String.format("当前库存: %s", item.getRestAmount()));
        // %d needs an integral value from getRestMinUnit; any other type makes String.format throw
        // at bind time.
        tv_number.setText(String.format("数量: %d", item.getRestMinUnit()));
        tv_package_select.setText(String.format("入库件数: %s", item.getAmount()));
        // Guards the modulo below: a specification that converts to zero or less would divide by
        // zero, so the loose count line is cleared instead.
        if (NumberUtil.stringToInt(item.getSpecification()) > 0) {
            // Loose units are the received count modulo the pack size: 25 units at a specification
            // of 12 gives 25 % 12 = 1.
            tv_number_select.setText(String.format("散数: %s", item.getNumber() % NumberUtil.stringToInt(item.getSpecification())));//入库的散数
        } else {
            tv_number_select.setText("");
        }

        helper.addOnClickListener(R.id.iv_delete);



    }
}
