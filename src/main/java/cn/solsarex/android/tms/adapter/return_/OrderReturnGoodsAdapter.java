/*
 * Shows the goods of a returned order, one GoodEntity per row, with amount, specification,
 * production date, refund amount and a handling-mode row. The isEdit flag set through setEdit
 * decides on each bind whether that row can be clicked. setEdit only changes the flag, so rows
 * already on screen keep their old look until they are bound again. Clicks on ll_deal are reported
 * through the library's child click listener.
 */
package cn.solsarex.android.tms.adapter.return_;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.common.util.StringUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.basic.GoodEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderReturnGoodsAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {

    private Context mContext;
    private boolean isEdit = false;

    public OrderReturnGoodsAdapter(Context context, @Nullable List<GoodEntity> data) {
        super(R.layout.item_list_order_return_goods, data);
        this.mContext = context;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodEntity item) {

        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPackages = helper.getView(R.id.tv_packages);
        TextView tvSpec = helper.getView(R.id.tv_spec);
        TextView tvCreateDate = helper.getView(R.id.tv_create_date);
        TextView tvPay = helper.getView(R.id.tv_pay);
        LinearLayout llDeal = helper.getView(R.id.ll_deal);
        TextView tvDealValue = helper.getView(R.id.tv_deal_value);
        ImageView ivArrow = helper.getView(R.id.iv_arrow);

        tvName.setText(item.getName());
        tvPackages.setText(String.format("件数：%s", item.getAmount()));
        tvSpec.setText(String.format("规格：%s", item.getSpecification()));
        tvCreateDate.setText(String.format("生产日期：%s", item.getProductionDate()));
        tvPay.setText(String.format("退款金额：%s", item.getReturnPrice()));
        // A non-blank temporary handling mode is shown ahead of the saved one; e.g. a blank
        // temporary mode and a saved "报损" show "报损", and when both are blank the text is cleared.
        if (StringUtils.isNotBlank(item.getDealModeStatusTemp()))
            tvDealValue.setText(item.getDealModeStatusTemp());
        else if (StringUtils.isNotBlank(item.getDealModeStatus()))
            tvDealValue.setText(item.getDealModeStatus());
        else tvDealValue.setText("");
        // The handling row is clickable only in edit mode and only for goods whose saved mode is
        // neither of the two listed modes; this test reads the saved mode, not the temporary one.
        if(isEdit && !"二次入库".equals(item.getDealModeStatus()) && !"报损".equals(item.getDealModeStatus())){
            llDeal.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.ll_deal);
            ivArrow.setVisibility(View.VISIBLE);
        }else {
            ivArrow.setVisibility(View.GONE);
            // Outside edit mode the arrow is hidden, and the blank check is made on the deal value
            // view filled above, so it follows the same fallback order.
            if(StringUtils.isBlank(tvDealValue))
                llDeal.setVisibility(View.GONE);
            else
                llDeal.setVisibility(View.VISIBLE);
        }

    }
}
