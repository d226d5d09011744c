/*
 * Fills LogListActivity's rv_list from the view tree and clears it again on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType looks the view
 * up by id and casts it to RecyclerView; the quoted field name is there for its error message.
 */
package cn.solsarex.android.tms.module.log.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class LogListActivity_ViewBinding implements Unbinder {
  private LogListActivity target;

  @UiThread
  public LogListActivity_ViewBinding(LogListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogListActivity_ViewBinding(LogListActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogListActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
