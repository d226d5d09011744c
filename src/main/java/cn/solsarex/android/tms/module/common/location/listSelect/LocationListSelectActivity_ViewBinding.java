/*
 * Connects the activity's rv_list and tv_save fields to views found by id, either under a given
 * root view or under the window's decor view, and clears them again on unbind.
 */
package cn.solsarex.android.tms.module.common.location.listSelect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class LocationListSelectActivity_ViewBinding implements Unbinder {
  private LocationListSelectActivity target;

  @UiThread
  public LocationListSelectActivity_ViewBinding(LocationListSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationListSelectActivity_ViewBinding(LocationListSelectActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationListSelectActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_save = null;
  }
}
