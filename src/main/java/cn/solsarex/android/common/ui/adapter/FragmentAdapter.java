/*
 * Feeds a view pager from a fixed list of fragments. The position indexes the list, the count is
 * the list's size, and a tab's title comes from that fragment's arguments.
 */
package cn.solsarex.android.common.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment; a page's title is the "title" string of its fragment's arguments.
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The list is kept by reference, so getItem and getCount read it as it is at call time.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Bundle args = fragments.get(position).getArguments();
        // A fragment with no arguments, or with no "title" key in them, gets a null title.
        return args == null ? null : args.getString("title");
    }
}
