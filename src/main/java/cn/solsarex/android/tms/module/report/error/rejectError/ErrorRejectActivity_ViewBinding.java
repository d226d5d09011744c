/*
 * Connects the view fields of ErrorRejectActivity to the views in its layout, and clears them
 * again. The one-argument constructor searches the activity's window decor view. The two-argument
 * one finds each id under the given source view, casts it to the field's type and stores it,
 * failing if a view is missing or has the wrong type. unbind nulls every field and the stored
 * target, so a second call throws.
 */
package cn.solsarex.android.tms.module.report.error.rejectError;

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

public class ErrorRejectActivity_ViewBinding implements Unbinder {
  private ErrorRejectActivity target;

  @UiThread
  public ErrorRejectActivity_ViewBinding(ErrorRejectActivity target) {
    // Takes the whole window as the search root, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorRejectActivity_ViewBinding(ErrorRejectActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup or cast fails.
    target.ti_error_type = Utils.findRequiredViewAsType(source, R.id.ti_error_type, "field 'ti_error_type'", TextItem.class);
    target.ti_order_no = Utils.findRequiredViewAsType(source, R.id.ti_order_no, "field 'ti_order_no'", TextItem.class);
    target.ti_product = Utils.findRequiredViewAsType(source, R.id.ti_product, "field 'ti_product'", TextItem.class);
    target.rv_product_reject = Utils.findRequiredViewAsType(source, R.id.rv_product_reject, "field 'rv_product_reject'", RecyclerView.class);
    target.rv_product_reject_defined = Utils.findRequiredViewAsType(source, R.id.rv_product_reject_defined, "field 'rv_product_reject_defined'", RecyclerView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll_reject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'll_reject'", LinearLayout.class);
    target.ll_reject_defined = Utils.findRequiredViewAsType(source, R.id.ll_reject_defined, "field 'll_reject_defined'", LinearLayout.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorRejectActivity target = this.target;
    // A null target means unbind already ran, so a repeated call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ti_error_type = null;
    target.ti_order_no = null;
    target.ti_product = null;
    target.rv_product_reject = null;
    target.rv_product_reject_defined = null;
    target.tv_add = null;
    target.ll_reject = null;
    target.ll_reject_defined = null;
    target.rv_photo = null;
    target.et_note = null;
    target.tv_save = null;
  }
}
