/*
 * A base screen with a toolbar, a tab strip and a ViewPager that gets one page per summary item.
 * Subclasses give the toolbar title and build a fragment for each item. onLoad must run after
 * onCreate has bound the views; it fills the pager and links the tabs to it. All pages stay alive
 * off screen, and the tab strip scrolls when the tabs do not fit.
 */
package cn.solsarex.android.tms.module.base;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.BaseActivity;
import cn.solsarex.android.common.ui.adapter.FragmentAdapter;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;
import cn.solsarex.android.tms.widget.BadgeTabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class TabPagerActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tab_layout)
    BadgeTabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /**
     * Fragments in tab order. onLoad appends to this list, so calling it a second time adds every
     * page again.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();

    protected abstract String getActionBarTitle();

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    protected void setCurrentItem(int i){
        viewPager.setCurrentItem(i);
    }

    protected String[] titles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pager);
        ButterKnife.bind(this);
        setToolbar(toolbar, getActionBarTitle(), true);
    }

    public void onLoad(List<DefaultSummaryItemItemEntity> items) {
        int size = items.size();
        // This local array shadows the titles field, which therefore stays null. Only the array's
        // length is used below.
        String[] titles = new String[size];
        for(int i = 0; i < size; i++ ){
            titles[i] = items.get(i).getName();
        }

        for (DefaultSummaryItemItemEntity entity : items) {
            fragmentList.add(getFragment(entity));
        }

        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));
        // Keeps every page alive off screen; with 4 items the limit is 3. With 0 or 1 items the
        // value is below 1, and ViewPager raises it to its minimum of 1.
        viewPager.setOffscreenPageLimit(titles.length - 1);
        // The tab layout builds its tabs from the pager's adapter, one per fragment.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    protected abstract Fragment getFragment(DefaultSummaryItemItemEntity entity) ;

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        theme.applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }
}
