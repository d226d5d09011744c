/*
 * Connects ErrorReturnDetailActivity's annotated fields to the views in its layout, searching the
 * decor view when only the activity is given. Each lookup fails with an exception naming the field
 * if the view is missing or of another type. unbind nulls all fields and can run only once.
 */
package cn.solsarex.android.tms.module.report.error.returnError;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.EditTextItem;

public class ErrorReturnDetailActivity_ViewBinding implements Unbinder {
  private ErrorReturnDetailActivity target;

  @UiThread
  public ErrorReturnDetailActivity_ViewBinding(ErrorReturnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorReturnDetailActivity_ViewBinding(ErrorReturnDetailActivity target, View source) {
    this.target = target;

    // Field types must match the layout views: et_unit is a plain EditText, while the other inputs
    // are EditTextItem.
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
    ErrorReturnDetailActivity target = this.target;
    // Calling unbind again throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_package = null;
    target.et_number = null;
    target.et_unit = null;
    target.et_pay = null;
    target.tv_save = null;
  }
}
