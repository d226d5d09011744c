/*
 * Looks up the RecyclerView and the save TextView of a PickerSelectActivity by id, assigns them to
 * its fields, and clears them again on unbind.
 */
package cn.solsarex.android.tms.module.common.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class PickerSelectActivity_ViewBinding implements Unbinder {
  private PickerSelectActivity target;

  @UiThread
  public PickerSelectActivity_ViewBinding(PickerSelectActivity target) {
    // Without an explicit root, views are searched under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickerSelectActivity_ViewBinding(PickerSelectActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerSelectActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.tv_save = null;
  }
}
