/*
 * Lists LocationEntity rows for selection, showing name, volume, loading rate and remaining
 * volume, with a checkbox ticked when LocationHelper finds the entry in the list_temp selection.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.location.LocationEntity;
import cn.solsarex.android.tms.util.LocationHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LocationListSelectAdapter extends BaseQuickAdapter<LocationEntity,BaseViewHolder> {
    private Context mContext;
    private List<LocationEntity> list_temp;
    public LocationListSelectAdapter(Context context, @Nullable List<LocationEntity> list, List<LocationEntity> list_temp){
        super(R.layout.item_list_location_list_select,list);
        mContext=context;
        // list_temp is kept by reference, so selections the caller changes appear the next time
        // the rows bind.
        this.list_temp = list_temp;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationEntity item) {
        TextView textView_name=helper.getView(R.id.tv_name);
        TextView textView_size=helper.getView(R.id.tv_size);
        TextView tv_loading = helper.getView(R.id.tv_loading);
        TextView tv_left_size = helper.getView(R.id.tv_left_size);
        CheckBox cb_select = helper.getView(R.id.cb_select);
        textView_name.setText(item.getName());
        textView_size.setText(String.format("体积: %s",item.getVolume()));
        tv_loading.setText(String.format("当前装载率: %s",item.getLoadingRate()));
        // Unlike LocationInListAdapter, the surplus volume is shown as given, without numberDeal2
        // formatting.
        tv_left_size.setText(String.format("剩余体积: %s",item.getSurplusVolume()));
        // The box is set in both branches because rows are reused; leaving it unset could carry a
        // tick over to another entry.
        if (LocationHelper.isHave(list_temp,item)){
            cb_select.setChecked(true);
        } else {
            cb_select.setChecked(false);
        }
    }
}
