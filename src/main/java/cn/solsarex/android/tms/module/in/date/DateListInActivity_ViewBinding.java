/*
 * Connects DateListInActivity's six view fields, including the RecyclerView and the save button,
 * to the views with the same ids, and sets them back to null on unbind. ButterKnife.bind in the
 * activity's onInit creates this binding, and only after that can the listeners set there use the
 * fields.
 */
package cn.solsarex.android.tms.module.in.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.TextItem;

public class DateListInActivity_ViewBinding implements Unbinder {
  private DateListInActivity target;

  @UiThread
  public DateListInActivity_ViewBinding(DateListInActivity target) {
    // With no root given, ids are resolved against the window's decor view, which holds the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateListInActivity_ViewBinding(DateListInActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name identifies
    // the field when that check fails.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_format = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tv_format'", TextView.class);
    target.ti_create_date = Utils.findRequiredViewAsType(source, R.id.ti_create_date, "field 'ti_create_date'", TextItem.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateListInActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_number = null;
    target.tv_format = null;
    target.ti_create_date = null;
    target.rv_list = null;
    target.tv_save = null;
  }
}
