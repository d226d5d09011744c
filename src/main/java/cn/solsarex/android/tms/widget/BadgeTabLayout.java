/*
 * Extends TabLayout so that each tab shows a custom view inflated from item_tab. The view holds a
 * title taken from the ViewPager adapter's page titles and a count badge that is hidden for zero
 * or negative values. Both public methods find the ViewPager through reflection on TabLayout's
 * private mViewPager field, so setupWithViewPager must have been called first and the pager must
 * have an adapter. setUpTabBadges rebuilds every tab in one pass, while setUpTabBadge rebuilds one
 * tab and also copies the tab text colors onto its title.
 */
package cn.solsarex.android.tms.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.solsarex.android.tms.R;

import java.lang.reflect.Field;

public class BadgeTabLayout extends TabLayout {
    private final String TAG = this.getClass().getSimpleName();

    public BadgeTabLayout(Context context) {
        super(context);
    }

    public BadgeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgeTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化tab标签view内容
     * @param badges 圆点上的内容
     */
    @SuppressLint("SetTextI18n")
    public void setUpTabBadges(int... badges) {
        // Page titles are read from this adapter using the same index as the tab.
        PagerAdapter adapter = getViewPager().getAdapter();

        // Badges are matched to tabs by position; badge values past the tab count are ignored, and
        // tabs past the end of the array get no badge.
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab == null) {
                // A missing tab ends the whole pass, so later tabs keep whatever views they had.
                return;
            }

            // The previous custom view is detached from its current parent before the new view
            // replaces it.
            View tabCustomView = tab.getCustomView();
            if (tabCustomView != null) {
                ViewParent parent = tabCustomView.getParent();
                if (parent != null) {
                    ((ViewGroup)parent).removeView(tabCustomView);
                }
            }

            FrameLayout.LayoutParams tvBadgeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // Inflating with a null root drops the layout root's own layout params, which is why
            // MATCH_PARENT params are set explicitly before the view is attached.
            View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_tab, null);
            TextView tvTitle = (TextView) tabView.findViewById(R.id.tv_title);
            TextView tvBadge = (TextView) tabView.findViewById(R.id.tv_badge);
            tvTitle.setText(adapter.getPageTitle(i));
            // Example: badges (3, 0) on three tabs shows "3" on tab 0. Tab 1 hides its badge
            // because the value is zero, and tab 2 hides it because the array is too short.
            if (i < badges.length && badges[i] > 0) {
                tvBadge.setText(badges[i] + "");
                tvBadge.setVisibility(VISIBLE);
            } else {
                tvBadge.setVisibility(GONE);
            }

            tabView.setLayoutParams(tvBadgeParams);
            tab.setCustomView(tabView);
        }
    }

    /**
     * @param index tab的位置
     * @param num 第index个tab的角标
     */
    @SuppressLint("SetTextI18n")
    public void setUpTabBadge(int index, int num) {
        PagerAdapter adapter = getViewPager().getAdapter();

        // An index with no tab makes the call do nothing.
        Tab tab = getTabAt(index);
        if (tab == null) {
            return;
        }

        View tabCustomView = tab.getCustomView();
        if (tabCustomView != null) {
            ViewParent parent = tabCustomView.getParent();
            if (parent != null) {
                ((ViewGroup)parent).removeView(tabCustomView);
            }
        }

        FrameLayout.LayoutParams tvBadgeParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_tab, null);
        TextView tvTitle = (TextView) tabView.findViewById(R.id.tv_title);
        TextView tvBadge = (TextView) tabView.findViewById(R.id.tv_badge);
        // Title text and color are applied only when the layout has tab text colors; otherwise the
        // title stays as inflated.
        if (null != getTabTextColors()) {
            tvTitle.setText(adapter.getPageTitle(index));
            tvTitle.setTextColor(getTabTextColors());
        }
        tvBadge.setText(num + "");
        // The count is always written but shown only when positive, so setUpTabBadge(1, 0) hides
        // the badge on tab 1.
        tvBadge.setVisibility(num > 0 ? VISIBLE : GONE);

        tabView.setLayoutParams(tvBadgeParams);
        tab.setCustomView(tabView);
    }

    /**
     * Reads TabLayout's private mViewPager field by reflection. If the field is unset or cannot be
     * read, the exception is caught, its stack trace is printed and null is returned.
     */
    private ViewPager getViewPager() {
        ViewPager viewPager = null;
        try {
            Field field = TabLayout.class.getDeclaredField("mViewPager");
            field.setAccessible(true);
            viewPager = ((ViewPager) field.get(BadgeTabLayout.this));
            if (viewPager ==null)
                throw new NullPointerException("Please setupWithViewPager");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return viewPager;
    }

}
