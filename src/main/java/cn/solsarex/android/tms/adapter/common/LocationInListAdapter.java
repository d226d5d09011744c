/*
 * Lists LocationEntity rows with package and loose counts, volume, loading rate, remaining volume,
 * and the volume the given product size would occupy there. The product size and specification are
 * fixed for each adapter and apply to every row.
 */
package cn.solsarex.android.tms.adapter.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.location.LocationEntity;
import cn.solsarex.android.tms.util.NumberUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LocationInListAdapter extends BaseQuickAdapter<LocationEntity,BaseViewHolder> {
    private Context mContext;
    private Double product_size=0.0;
    private String specification;
    public LocationInListAdapter(Context context, @Nullable List<LocationEntity> list,Double product_size,String specification){
        super(R.layout.item_list_location,list);
        this.mContext=context;
        // product_size replaces the 0.0 default unconditionally, so a null argument leaves it
        // null, and the try block below then shows the zero fallback.
        this.product_size = product_size;
        this.specification = specification;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationEntity item) {
        TextView textView_name=helper.getView(R.id.tv_name);
        TextView textView_package=helper.getView(R.id.tv_package);
        TextView textView_number=helper.getView(R.id.tv_number);
        TextView textView_use_size=helper.getView(R.id.tv_use_size);
        TextView textView_size=helper.getView(R.id.tv_size);
        TextView tv_loading = helper.getView(R.id.tv_loading);
        TextView tv_left_size = helper.getView(R.id.tv_left_size);
        textView_name.setText(item.getName());
        textView_package.setText(String.format("件数: %s",item.getAmount()));
        int spec = NumberUtil.stringToInt(specification);
        // With specification 10 and number 23 the loose count shows 3; a specification that does
        // not parse above zero shows the number unchanged.
        textView_number.setText(String.format("散数: %s", spec > 0 ? item.getNumber() % spec : item.getNumber()));
        textView_size.setText(String.format("体积: %s",item.getVolume()));
        tv_loading.setText(String.format("当前装载率: %s",item.getLoadingRate()));
        tv_left_size.setText(String.format("剩余体积: %s",NumberUtil.numberDeal2(item.getSurplusVolume()+"")));
        try {
            // Occupied volume is the product size times the package count, e.g. 0.5 × 4 = 2.0,
            // passed as text to numberDeal3; a null unboxing or any exception from numberDeal3
            // falls back to the fixed zero text.
            textView_use_size.setText(String.format("占用体积: %s",NumberUtil.numberDeal3(Double.valueOf(product_size*item.getAmount())+"")));
        }catch (Exception e){
            textView_use_size.setText( "占用体积: 0.000");
        }
    }
}
