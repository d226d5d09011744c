/*
 * Renders each goods line of an inbound order in the item_list_owner_order_in_goods layout. It
 * shows the name, specification and quantity, plus a storage location shown only when one is
 * recommended. When the goods have date entries, a check block sums their piece and loose counts.
 * An adapter-wide edit flag shows or hides the edit icon on every row at once.
 */
package cn.solsarex.android.tms.adapter.in;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderInGoodsAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    /**
     * Shared by all rows, so each convert call reads the same value; it starts false, so edit
     * icons are hidden until setEditEnable(true).
     */
    private Boolean editEnable = false;

    public OrderInGoodsAdapter(@Nullable List<GoodEntity> data) {
        super(R.layout.item_list_owner_order_in_goods, data);
    }

    /**
     * Redraws every row through notifyDataSetChanged so the new flag reaches rows already on
     * screen, not just ones bound later.
     */
    public void setEditEnable(Boolean editEnable) {
        this.editEnable = editEnable;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_check_tag = helper.getView(R.id.tv_check_tag);
        TextView tv_spec = helper.getView(R.id.tv_spec);
        ImageView iv_edit = helper.getView(R.id.iv_edit);
        TextView tv_quantity = helper.getView(R.id.tv_quantity);
        TextView tv_warehouse_area = helper.getView(R.id.tv_warehouse_area);
        LinearLayout ll_check = helper.getView(R.id.ll_check);
        TextView tv_package_check = helper.getView(R.id.tv_package_check);
        TextView tv_number_check = helper.getView(R.id.tv_number_check);

        tv_name.setText(item.getName());
        // The quantity line is written only when the specification parses to a positive number.
        // For example, number 25 with specification "12" gives a remainder of 25 % 12 = 1, shown
        // as "(amount件 + 1)".
        if (NumberUtil.stringToInt(item.getSpecification()) >0) {
            tv_quantity.setText(String.format("数量: %s (%s件 + %s)", item.getNumber(), item.getAmount(), item.getNumber() % NumberUtil.stringToInt(item.getSpecification())));
        } else {
            tv_quantity.setText(String.format("数量: %s", item.getNumber()));
        }
        tv_spec.setText(String.format("规格: %s", item.getSpecification()));

        // An empty or null recommended location hides the line entirely rather than showing an
        // empty "库位:" label.
        if (TextUtils.isEmpty(item.getLocationRecommendName())) {
            tv_warehouse_area.setVisibility(View.GONE);
        } else {
            tv_warehouse_area.setVisibility(View.VISIBLE);
            tv_warehouse_area.setText(String.format("库位: %s", item.getLocationRecommendName()));
        }

        // The amounts and numbers of the date list's entries are summed. For example, entries (amount 2, number 10) and (amount 3, number 15) give 5
        // pieces and a total number of 25.
        if (item.getDate_list() != null && item.getDate_list().size() > 0) {
            Integer amount = 0;
            Integer number = 0;
            for (int i = 0; i < item.getDate_list().size(); i++) {
                amount += item.getDate_list().get(i).getAmount();
                number += item.getDate_list().get(i).getNumber();
            }
            ll_check.setVisibility(View.VISIBLE);
            tv_package_check.setText(String.format("验收件数: %s", amount));
            // Loose count only makes sense with a positive specification
            int specification = NumberUtil.stringToInt(item.getSpecification());
            // Continuing the example, specification 12 shows 25 % 12 = 1, while specification 0
            // shows the raw 25.
            tv_number_check.setText(String.format("验收散数: %s", specification > 0 ? number % specification : number));

            tv_check_tag.setVisibility(View.VISIBLE);
        } else {
            // With no date entries, both the check block and the check tag are hidden so a
            // recycled row does not keep a previous item's check data.
            ll_check.setVisibility(View.GONE);
            tv_check_tag.setVisibility(View.GONE);
        }

        if (editEnable) {
            iv_edit.setVisibility(View.VISIBLE);
        } else {
            iv_edit.setVisibility(View.GONE);
        }
    }
}
