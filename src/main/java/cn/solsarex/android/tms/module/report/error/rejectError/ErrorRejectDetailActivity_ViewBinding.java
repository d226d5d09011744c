/*
 * Connects the six form fields of ErrorRejectDetailActivity to the views in its layout, and later
 * clears them. Each lookup finds the id under the source view and casts it to the field's type,
 * reporting the quoted field name if that fails. unbind nulls the fields and the target, and
 * throws if called again.
 */
package cn.solsarex.android.tms.module.report.error.rejectError;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.EditTextItem;

public class ErrorRejectDetailActivity_ViewBinding implements Unbinder {
  private ErrorRejectDetailActivity target;

  @UiThread
  public ErrorRejectDetailActivity_ViewBinding(ErrorRejectDetailActivity target) {
    // Searches the activity's whole window, so its layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorRejectDetailActivity_ViewBinding(ErrorRejectDetailActivity target, View source) {
    this.target = target;

    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditTextItem.class);
    target.et_package = Utils.findRequiredViewAsType(source, R.id.et_package, "field 'et_package'", EditTextItem.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditTextItem.class);
    // The unit box is a plain EditText, unlike the other inputs, so the activity reads it with
    // getText rather than getContent.
    target.et_unit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'et_unit'", EditText.class);
    target.et_pay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'et_pay'", EditTextItem.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorRejectDetailActivity target = this.target;
    // A null target means the bindings were already cleared.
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
