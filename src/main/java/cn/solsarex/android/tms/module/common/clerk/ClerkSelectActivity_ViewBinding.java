/*
 * ButterKnife binding that finds rv_list in the activity's view tree, assigns it to the activity's
 * field and nulls that field on unbind.
 */
package cn.solsarex.android.tms.module.common.clerk;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class ClerkSelectActivity_ViewBinding implements Unbinder {
  private ClerkSelectActivity target;

  @UiThread
  public ClerkSelectActivity_ViewBinding(ClerkSelectActivity target) {
    // Searches from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkSelectActivity_ViewBinding(ClerkSelectActivity target, View source) {
    this.target = target;

    // Throws when source has no RecyclerView with id rv_list.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkSelectActivity target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
