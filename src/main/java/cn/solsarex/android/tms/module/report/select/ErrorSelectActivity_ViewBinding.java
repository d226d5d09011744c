/*
 * Binds the activity's rv_list field to the view with id rv_list and clears it again on unbind.
 * The one-argument constructor searches the window's decor view, and unbind may be called only
 * once.
 */
package cn.solsarex.android.tms.module.report.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class ErrorSelectActivity_ViewBinding implements Unbinder {
  private ErrorSelectActivity target;

  @UiThread
  public ErrorSelectActivity_ViewBinding(ErrorSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorSelectActivity_ViewBinding(ErrorSelectActivity target, View source) {
    this.target = target;

    // A required lookup: the view must exist under that id and be a RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorSelectActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
