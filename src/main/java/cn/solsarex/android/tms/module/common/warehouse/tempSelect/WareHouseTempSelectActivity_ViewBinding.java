/*
 * Connects WareHouseTempSelectActivity's rv_list field to the view with id rv_list, and clears it
 * in unbind. The one-argument constructor looks the view up in the activity's decor view, so the
 * content layout must already be in place.
 */
package cn.solsarex.android.tms.module.common.warehouse.tempSelect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class WareHouseTempSelectActivity_ViewBinding implements Unbinder {
  private WareHouseTempSelectActivity target;

  @UiThread
  public WareHouseTempSelectActivity_ViewBinding(WareHouseTempSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WareHouseTempSelectActivity_ViewBinding(WareHouseTempSelectActivity target, View source) {
    this.target = target;

    // This throws if the layout has no rv_list view of type RecyclerView, and the field name
    // string is used in that error.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseTempSelectActivity target = this.target;
    // Nulling target on the first call makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
