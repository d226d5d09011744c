/*
 * Binds and releases the six views of ErrorMissDetailActivity, looked up under the window decor
 * view when only the activity is given.
 */
package cn.solsarex.android.tms.module.report.error.missError;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.EditTextItem;

public class ErrorMissDetailActivity_ViewBinding implements Unbinder {
  private ErrorMissDetailActivity target;

  @UiThread
  public ErrorMissDetailActivity_ViewBinding(ErrorMissDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorMissDetailActivity_ViewBinding(ErrorMissDetailActivity target, View source) {
    this.target = target;

    // A lookup fails with the quoted field name if its view is absent or of another type; et_unit
    // is a plain EditText while the others are EditTextItem.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditTextItem.class);
    target.et_package = Utils.findRequiredViewAsType(source, R.id.et_package, "field 'et_package'", EditTextItem.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditTextItem.class);
    target.et_unit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'et_unit'", EditText.class);
    target.et_pay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'et_pay'", EditTextItem.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorMissDetailActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.et_name = null;
    target.et_package = null;
    target.et_number = null;
    target.et_unit = null;
    target.et_pay = null;
    target.tv_save = null;
  }
}
