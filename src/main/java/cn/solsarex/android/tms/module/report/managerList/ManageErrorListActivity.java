/*
 * Shows exceptions in two tabs, each a ManagerErrorListFragment: loading exceptions with state "1"
 * and other exceptions with state "2". onCreate builds the tab list after super.onCreate and
 * passes it to onLoad. getFragment turns each entry into a fragment that carries the entry's name
 * and state.
 */
package cn.solsarex.android.tms.module.report.managerList;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;
import cn.solsarex.android.tms.module.base.TabPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class ManageErrorListActivity extends TabPagerActivity {

    private List<DefaultSummaryItemItemEntity> state_list;

    @Override
    protected Fragment getFragment(DefaultSummaryItemItemEntity orderEntity) {
        return ManagerErrorListFragment.newInstance(orderEntity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        state_list = new ArrayList<>();
        // The second argument is the state that each tab's fragment sends as its type filter.
        state_list.add(new DefaultSummaryItemItemEntity("装车异常","1"));
        state_list.add(new DefaultSummaryItemItemEntity("其他异常","2"));

        onLoad(state_list);
    }
    @Override
    public Resources.Theme getTheme() {
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected String getActionBarTitle() {
        return "异常";
    }

}
