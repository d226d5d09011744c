/*
 * ButterKnife binding that finds rv_list in the activity's view tree and assigns it to the
 * activity's field, then clears that field again on unbind.
 */
package cn.solsarex.android.tms.module.common.category.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class CategorySelectActivity_ViewBinding implements Unbinder {
  private CategorySelectActivity target;

  @UiThread
  public CategorySelectActivity_ViewBinding(CategorySelectActivity target) {
    // Searches from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategorySelectActivity_ViewBinding(CategorySelectActivity target, View source) {
    this.target = target;

    // Throws if source holds no RecyclerView with id rv_list, so the activity's layout must
    // contain one.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySelectActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
