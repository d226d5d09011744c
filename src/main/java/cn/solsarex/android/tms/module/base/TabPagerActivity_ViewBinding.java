/*
 * Assigns TabPagerActivity's toolbar, tab layout and view pager fields from views found by id, and
 * clears them again on unbind. This is the class that ButterKnife.bind(this) in the activity
 * resolves to. Each lookup throws if the view is missing or has another type, and the message
 * names the field.
 */
package cn.solsarex.android.tms.module.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.BadgeTabLayout;

public class TabPagerActivity_ViewBinding implements Unbinder {
  private TabPagerActivity target;

  @UiThread
  public TabPagerActivity_ViewBinding(TabPagerActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabPagerActivity_ViewBinding(TabPagerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", BadgeTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabPagerActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
