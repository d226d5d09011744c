/*
 * Finds the search field and the result list by id for the select activity and nulls them on
 * unbind. A missing or wrongly typed view throws at lookup, and unbinding twice throws.
 */
package cn.solsarex.android.tms.module.common.custom.select;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class CustomSelectActivity_ViewBinding implements Unbinder {
  private CustomSelectActivity target;

  @UiThread
  public CustomSelectActivity_ViewBinding(CustomSelectActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomSelectActivity_ViewBinding(CustomSelectActivity target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.rv_list = null;
  }
}
