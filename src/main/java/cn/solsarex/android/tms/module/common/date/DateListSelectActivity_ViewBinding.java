/*
 * Connects DateListSelectActivity's rv_list and tv_save fields to views of its layout and clears
 * them again on unbind.
 */
package cn.solsarex.android.tms.module.common.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class DateListSelectActivity_ViewBinding implements Unbinder {
  private DateListSelectActivity target;

  @UiThread
  public DateListSelectActivity_ViewBinding(DateListSelectActivity target) {
    // With only the activity given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateListSelectActivity_ViewBinding(DateListSelectActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup fail here rather than leaving a null
    // field.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateListSelectActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_save = null;
  }
}
