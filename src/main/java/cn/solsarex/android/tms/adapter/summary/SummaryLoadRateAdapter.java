/*
 * Draws a horizontal load-rate bar for each SummaryLoadRateEntity: two views in a LinearLayout
 * share a total weight of 100 between the filled part and the background, so the filled share
 * follows the rate. The rate string is parsed twice, once for the width and once for the colour,
 * and the label shows it unparsed with a percent sign.
 */
package cn.solsarex.android.tms.adapter.summary;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.summary.SummaryLoadRateEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SummaryLoadRateAdapter extends BaseQuickAdapter<SummaryLoadRateEntity, BaseViewHolder> {

    private Context mContext;

    public SummaryLoadRateAdapter(Context context, @Nullable List<SummaryLoadRateEntity> data) {
        super(R.layout.item_list_summary_storage_location_module, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryLoadRateEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        View viewPercent = helper.getView(R.id.view_percent);
        View viewBg = helper.getView(R.id.view_bg);
        TextView tvPercent = helper.getView(R.id.tv_percent);

        tvName.setText(item.getName());
        tvPercent.setText(String.format("%s%%", item.getRate()));
        LinearLayout.LayoutParams percentParams = (LinearLayout.LayoutParams) viewPercent.getLayoutParams();
        LinearLayout.LayoutParams bgParams = (LinearLayout.LayoutParams) viewBg.getLayoutParams();
        // For a rate of "62.5" the filled view gets weight 62.5 and the background 37.5; a rate
        // that is not a number makes parseFloat throw, and the bind fails.
        percentParams.weight = Math.min(100f, Float.parseFloat(item.getRate()));
        // Above 100 the bar is capped at full width; at 100 or more the background has no width.
        bgParams.weight = 100 - percentParams.weight;
        viewPercent.setLayoutParams(percentParams);
        viewBg.setLayoutParams(bgParams);
        // Rates of 100 or more turn the bar red and lower rates turn it orange; both branches set
        // the colour, so a recycled row is always repainted.
        if (Float.parseFloat(item.getRate()) >= 100) {
            viewPercent.setBackgroundResource(R.color.color_red_febbbb);
        } else {
            viewPercent.setBackgroundResource(R.color.color_orange_fecfaa);
        }
    }

}
