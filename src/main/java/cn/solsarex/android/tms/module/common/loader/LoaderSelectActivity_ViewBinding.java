/*
 * Connects LoaderSelectActivity's rv_list and tv_save fields to its layout's views and releases
 * them on unbind.
 */
package cn.solsarex.android.tms.module.common.loader;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class LoaderSelectActivity_ViewBinding implements Unbinder {
  private LoaderSelectActivity target;

  @UiThread
  public LoaderSelectActivity_ViewBinding(LoaderSelectActivity target) {
    // Given just the activity, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoaderSelectActivity_ViewBinding(LoaderSelectActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view has another type.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoaderSelectActivity target = this.target;
    // target is cleared before the fields, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_save = null;
  }
}
