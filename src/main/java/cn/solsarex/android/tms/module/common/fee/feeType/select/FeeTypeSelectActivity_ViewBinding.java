/*
 * Binds FeeTypeSelectActivity's rv_list field to its layout view and clears it on unbind.
 */
package cn.solsarex.android.tms.module.common.fee.feeType.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class FeeTypeSelectActivity_ViewBinding implements Unbinder {
  private FeeTypeSelectActivity target;

  @UiThread
  public FeeTypeSelectActivity_ViewBinding(FeeTypeSelectActivity target) {
    // Views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeeTypeSelectActivity_ViewBinding(FeeTypeSelectActivity target, View source) {
    this.target = target;

    // Fails at once if the layout has no rv_list or that view is not a RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeeTypeSelectActivity target = this.target;
    // Nulling target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
