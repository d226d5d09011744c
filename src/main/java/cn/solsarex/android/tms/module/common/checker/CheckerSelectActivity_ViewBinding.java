/*
 * ButterKnife binding that assigns the rv_list and tv_save views from the activity's view tree to
 * its fields, and clears both fields on unbind.
 */
package cn.solsarex.android.tms.module.common.checker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class CheckerSelectActivity_ViewBinding implements Unbinder {
  private CheckerSelectActivity target;

  @UiThread
  public CheckerSelectActivity_ViewBinding(CheckerSelectActivity target) {
    // Searches from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckerSelectActivity_ViewBinding(CheckerSelectActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Each lookup throws if source lacks a view with that id and type, so the activity's layout
    // must contain both views.
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckerSelectActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_save = null;
  }
}
