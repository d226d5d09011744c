/*
 * Connects DateDetailInActivity's four view fields to the views with matching ids and sets them
 * back to null on unbind. Utils.findRequiredViewAsType treats a missing view, or one of the wrong
 * type, as an error, naming the quoted field.
 */
package cn.solsarex.android.tms.module.in.date;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

public class DateDetailInActivity_ViewBinding implements Unbinder {
  private DateDetailInActivity target;

  @UiThread
  public DateDetailInActivity_ViewBinding(DateDetailInActivity target) {
    // With no root given, views are looked up from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateDetailInActivity_ViewBinding(DateDetailInActivity target, View source) {
    this.target = target;

    target.ti_create_date = Utils.findRequiredViewAsType(source, R.id.ti_create_date, "field 'ti_create_date'", TextItem.class);
    target.et_package = Utils.findRequiredViewAsType(source, R.id.et_package, "field 'et_package'", EditTextItem.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditTextItem.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateDetailInActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ti_create_date = null;
    target.et_package = null;
    target.et_number = null;
    target.tv_save = null;
  }
}
