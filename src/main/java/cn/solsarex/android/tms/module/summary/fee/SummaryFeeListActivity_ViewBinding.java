/*
 * Binds SummaryFeeListActivity's five view fields to views in its layout and clears them again.
 * The one-argument constructor searches the activity's decor view, while the two-argument one does
 * the lookups against any given root. unbind nulls the same fields and may be called only once.
 */
package cn.solsarex.android.tms.module.summary.fee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class SummaryFeeListActivity_ViewBinding implements Unbinder {
  private SummaryFeeListActivity target;

  @UiThread
  public SummaryFeeListActivity_ViewBinding(SummaryFeeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummaryFeeListActivity_ViewBinding(SummaryFeeListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ll_car_number = Utils.findRequiredViewAsType(source, R.id.ll_car_number, "field 'll_car_number'", LinearLayout.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.ll_driver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'll_driver'", LinearLayout.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryFeeListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ll_car_number = null;
    target.tv_car_number = null;
    target.ll_driver = null;
    target.tv_driver = null;
  }
}
