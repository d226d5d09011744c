/*
 * Shows the dispatched-task screen as tabbed pages. onCreate builds four status entries and hands
 * them to TabPagerActivity.onLoad, and getFragment turns an entry into a driver_list
 * TaskListFragment that filters by that entry's status code.
 */
package cn.solsarex.android.tms.module.task.driver_list;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;
import cn.solsarex.android.tms.module.base.TabPagerActivity;

import java.util.ArrayList;
import java.util.List;

public class TaskActivity extends TabPagerActivity {
    private List<DefaultSummaryItemItemEntity> state_list;

    @Override
    protected Fragment getFragment(DefaultSummaryItemItemEntity entity) {
        return TaskListFragment.newInstance(entity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The entries carry status codes 0, 1, 3, 2 in that order, not numeric order. Each code
        // becomes the status filter that its fragment sends with every page request.
        state_list = new ArrayList<>();
        state_list.add(new DefaultSummaryItemItemEntity("全部", "0"));
        state_list.add(new DefaultSummaryItemItemEntity("待抵达", "1"));
        state_list.add(new DefaultSummaryItemItemEntity("配送中", "3"));
        state_list.add(new DefaultSummaryItemItemEntity("已抵达", "2"));
        onLoad(state_list);
    }


    @Override
    protected String getActionBarTitle() {
        return "派车任务";
    }

    @Override
    public Resources.Theme getTheme() {
        // The light style is applied each time the theme is requested. With force true, its
        // attributes override any that are already set.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
