/*
 * Lists goods with a checkbox per row showing whether ProductHelper.isHave finds the item in
 * list_temp; rows also show name, specification, current stock and unit count. The selection list
 * can be swapped through setList_temp after construction.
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

import java.util.ArrayList;
import java.util.List;

public class ProductListSelectAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    private Context mContext;

    /**
     * Starts as an empty list so binding before setList_temp is called still has a list to search.
     */
    private List<GoodEntity> list_temp=new ArrayList<>();

    /**
     * Stores the caller's list itself; rows already on screen keep their checkbox until the
     * adapter rebinds them, such as after a notify call.
     */
    public void setList_temp(List<GoodEntity> list_temp) {
        this.list_temp = list_temp;
    }

    public ProductListSelectAdapter(Context mContext, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_product_list_select, data);
        this.mContext = mContext;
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
        tv_package.setText(String.format("当前库存: %d", item.getRestAmount()));
        tv_number.setText(String.format("数量: %d", item.getRestMinUnit()));

        if (ProductHelper.isHave(list_temp,item)) {
            cb_select.setChecked(true);
        } else {
            cb_select.setChecked(false);
        }

    }
}
