/*
 * Lists delivery tasks: each SummaryTaskEntity row shows the route, driver name, driver phone and
 * the identity value in the car number view.
 */
package cn.solsarex.android.tms.adapter.summary;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.summary.SummaryTaskEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SummaryTaskAdapter extends BaseQuickAdapter<SummaryTaskEntity, BaseViewHolder> {

    private Context mContext;

    public SummaryTaskAdapter(Context context, @Nullable List<SummaryTaskEntity> data) {
        super(R.layout.item_list_summary_task_module, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryTaskEntity item) {
        TextView tvLine = helper.getView(R.id.tv_line);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TextView tvCarNumber = helper.getView(R.id.tv_car_number);

        // All four values are set without labels or formatting, and a null getter result leaves
        // its view empty because TextView shows null as empty text.
        tvLine.setText(item.getRouteMap());
        tvName.setText(item.getDriverName());
        tvPhone.setText(item.getDriverPhone());
        tvCarNumber.setText(item.getIdentity());
    }
}
