/*
 * Connects ErrorReturnActivity's annotated view fields to the views in its layout and later
 * disconnects them. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id in the given source view and assigns the matching
 * field. unbind clears every field and the target reference, so it can be called only once.
 */
package cn.solsarex.android.tms.module.report.error.returnError;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.TextItem;

public class ErrorReturnActivity_ViewBinding implements Unbinder {
  private ErrorReturnActivity target;

  @UiThread
  public ErrorReturnActivity_ViewBinding(ErrorReturnActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorReturnActivity_ViewBinding(ErrorReturnActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view, or one of the wrong type, fails with an exception
    // whose message names the field.
    target.ti_error_type = Utils.findRequiredViewAsType(source, R.id.ti_error_type, "field 'ti_error_type'", TextItem.class);
    target.ti_order_no = Utils.findRequiredViewAsType(source, R.id.ti_order_no, "field 'ti_order_no'", TextItem.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_good_amount = Utils.findRequiredViewAsType(source, R.id.tv_good_amount, "field 'tv_good_amount'", TextView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.rv_product_return = Utils.findRequiredViewAsType(source, R.id.rv_product_return, "field 'rv_product_return'", RecyclerView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll_resend = Utils.findRequiredViewAsType(source, R.id.ll_resend, "field 'll_resend'", LinearLayout.class);
    target.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorReturnActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.ti_error_type = null;
    target.ti_order_no = null;
    target.et_note = null;
    target.tv_good_amount = null;
    target.rv_product = null;
    target.rv_product_return = null;
    target.tv_add = null;
    target.ll_resend = null;
    target.ll_return = null;
    target.rv_photo = null;
    target.tv_save = null;
  }
}
