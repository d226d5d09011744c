/*
 * Binds the views of ErrorMissActivity to its annotated fields and clears them again. The
 * one-argument constructor looks the views up under the activity's window decor view. unbind nulls
 * every field and may run only once per binding.
 */
package cn.solsarex.android.tms.module.report.error.missError;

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

public class ErrorMissActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to detect a second call.
   */
  private ErrorMissActivity target;

  @UiThread
  public ErrorMissActivity_ViewBinding(ErrorMissActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorMissActivity_ViewBinding(ErrorMissActivity target, View source) {
    this.target = target;

    // Each lookup needs the view to exist with the given type; the quoted field name appears in
    // the error raised when it does not.
    target.ti_error_type = Utils.findRequiredViewAsType(source, R.id.ti_error_type, "field 'ti_error_type'", TextItem.class);
    target.ti_order_no = Utils.findRequiredViewAsType(source, R.id.ti_order_no, "field 'ti_order_no'", TextItem.class);
    target.ti_product = Utils.findRequiredViewAsType(source, R.id.ti_product, "field 'ti_product'", TextItem.class);
    target.rv_product_miss = Utils.findRequiredViewAsType(source, R.id.rv_product_miss, "field 'rv_product_miss'", RecyclerView.class);
    target.rv_product_miss_defined = Utils.findRequiredViewAsType(source, R.id.rv_product_miss_defined, "field 'rv_product_miss_defined'", RecyclerView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll_miss = Utils.findRequiredViewAsType(source, R.id.ll_miss, "field 'll_miss'", LinearLayout.class);
    target.ll_miss_defined = Utils.findRequiredViewAsType(source, R.id.ll_miss_defined, "field 'll_miss_defined'", LinearLayout.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorMissActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the binding is
    // released.
    target.ti_error_type = null;
    target.ti_order_no = null;
    target.ti_product = null;
    target.rv_product_miss = null;
    target.rv_product_miss_defined = null;
    target.tv_add = null;
    target.ll_miss = null;
    target.ll_miss_defined = null;
    target.rv_photo = null;
    target.et_note = null;
    target.tv_save = null;
  }
}
