/*
 * Connects the activity's view fields to views in a layout and later releases them. The
 * constructor looks up each id under the given root and assigns it to the field. unbind clears the
 * same fields, so it must run after binding, and only once.
 */
package cn.solsarex.android.tms.module.report.error.paymentError;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

public class ErrorPaymentActivity_ViewBinding implements Unbinder {
  private ErrorPaymentActivity target;

  @UiThread
  public ErrorPaymentActivity_ViewBinding(ErrorPaymentActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorPaymentActivity_ViewBinding(ErrorPaymentActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing or its view has
    // another type.
    target.ti_error_type = Utils.findRequiredViewAsType(source, R.id.ti_error_type, "field 'ti_error_type'", TextItem.class);
    target.ti_order_no = Utils.findRequiredViewAsType(source, R.id.ti_order_no, "field 'ti_order_no'", TextItem.class);
    target.et_all = Utils.findRequiredViewAsType(source, R.id.et_all, "field 'et_all'", EditTextItem.class);
    target.et_get = Utils.findRequiredViewAsType(source, R.id.et_get, "field 'et_get'", EditTextItem.class);
    target.et_owe = Utils.findRequiredViewAsType(source, R.id.et_owe, "field 'et_owe'", EditTextItem.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorPaymentActivity target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ti_error_type = null;
    target.ti_order_no = null;
    target.et_all = null;
    target.et_get = null;
    target.et_owe = null;
    target.rv_photo = null;
    target.et_note = null;
    target.tv_save = null;
  }
}
