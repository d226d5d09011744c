/*
 * Connects WarehouseSelectActivity's rv_list field to the view with id rv_list, and clears it
 * again in unbind. The one-argument constructor searches the activity's decor view, so the content
 * layout must already be set when it runs.
 */
package cn.solsarex.android.tms.module.common.warehouse.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class WarehouseSelectActivity_ViewBinding implements Unbinder {
  private WarehouseSelectActivity target;

  @UiThread
  public WarehouseSelectActivity_ViewBinding(WarehouseSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseSelectActivity_ViewBinding(WarehouseSelectActivity target, View source) {
    this.target = target;

    // This throws if the layout has no rv_list view of type RecyclerView, and the field name
    // string is used in that error.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseSelectActivity target = this.target;
    // Nulling target on the first call makes a second unbind fail loudly instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
