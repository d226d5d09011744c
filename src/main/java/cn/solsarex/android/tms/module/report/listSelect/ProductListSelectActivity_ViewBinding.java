/*
 * Binds the activity's rv_list and tv_save fields to views looked up by id, and clears them again
 * in unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails if a view is missing or has the wrong type.
 */
package cn.solsarex.android.tms.module.report.listSelect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class ProductListSelectActivity_ViewBinding implements Unbinder {
  private ProductListSelectActivity target;

  @UiThread
  public ProductListSelectActivity_ViewBinding(ProductListSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListSelectActivity_ViewBinding(ProductListSelectActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListSelectActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_save = null;
  }
}
