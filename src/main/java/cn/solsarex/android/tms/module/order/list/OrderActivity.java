/*
 * Shows the driver's waybills as tabs, one OrderListFragment per order state. The tab list comes
 * from the "intent_object_list" extra, or from a built-in set of name and state-code pairs when
 * that extra is absent. The extras also choose the first selected tab and a task id that the
 * fragments read through the static getter.
 */
package cn.solsarex.android.tms.module.order.list;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;
import cn.solsarex.android.tms.module.base.TabPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends TabPagerActivity {
    private List<DefaultSummaryItemItemEntity> state_list;
    private int positon=0;
    /**
     * Static so that OrderListFragment can read it without a reference to the activity. Each new
     * OrderActivity overwrites the value.
     */
    private static String task_id;
    public static String getTask_id() {
        return task_id;
    }

    @Override
    protected Fragment getFragment(DefaultSummaryItemItemEntity data) {
        return OrderListFragment.newInstance(data);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An unchecked cast. The extra must hold a serialized list of
        // DefaultSummaryItemItemEntity.
        state_list= (List<DefaultSummaryItemItemEntity>) getIntent().getSerializableExtra("intent_object_list");
        // Each default tab pairs a label with the state code its fragment sends when loading. "全部"
        // uses "0".
        if (state_list==null) {
            state_list = new ArrayList<>();
            state_list.add(new DefaultSummaryItemItemEntity("全部",  "0"));
            state_list.add(new DefaultSummaryItemItemEntity("待装货", "2"));
            state_list.add(new DefaultSummaryItemItemEntity("待抵达", "3"));
            state_list.add(new DefaultSummaryItemItemEntity("待网点装货",  "13"));
            state_list.add(new DefaultSummaryItemItemEntity("待收款", "5"));
            state_list.add(new DefaultSummaryItemItemEntity("待签收", "6"));
            state_list.add(new DefaultSummaryItemItemEntity("已签收",  "7"));
            state_list.add(new DefaultSummaryItemItemEntity("待提货", "14"));
            state_list.add(new DefaultSummaryItemItemEntity("待退货",  "15"));
            state_list.add(new DefaultSummaryItemItemEntity("异常", "9"));
        }
        // Builds the tabs before setCurrentItem, so the requested position refers to tabs that
        // exist.
        onLoad(state_list);
        task_id=getIntent().getStringExtra("intent_order_id");
        // Defaults to 0, the first tab, when the extra is missing.
        positon=getIntent().getIntExtra("intent_state_position",0);
        setCurrentItem(positon);

    }
    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
    @Override
    protected String getActionBarTitle() {
        return "我的运单";
    }

}
