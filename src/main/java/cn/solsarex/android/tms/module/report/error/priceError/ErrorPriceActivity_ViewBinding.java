/*
 * Wires ErrorPriceActivity's view fields to its layout and clears them again. The one-argument
 * constructor searches under the activity window's decor view. The two-argument constructor fills
 * each field by id with a typed lookup. unbind nulls every field and the held target, and it can
 * run only once.
 */
package cn.solsarex.android.tms.module.report.error.priceError;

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

public class ErrorPriceActivity_ViewBinding implements Unbinder {
  private ErrorPriceActivity target;

  /**
   * The whole window is the search root, so the content view must already be set when this runs.
   */
  @UiThread
  public ErrorPriceActivity_ViewBinding(ErrorPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorPriceActivity_ViewBinding(ErrorPriceActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id, or a view of another class, fails here, and
    // the quoted field name is what the failure message reports.
    target.ti_error_type = Utils.findRequiredViewAsType(source, R.id.ti_error_type, "field 'ti_error_type'", TextItem.class);
    target.ti_order_no = Utils.findRequiredViewAsType(source, R.id.ti_order_no, "field 'ti_order_no'", TextItem.class);
    target.ti_product = Utils.findRequiredViewAsType(source, R.id.ti_product, "field 'ti_product'", TextItem.class);
    target.rv_product_price = Utils.findRequiredViewAsType(source, R.id.rv_product_price, "field 'rv_product_price'", RecyclerView.class);
    target.et_old_money = Utils.findRequiredViewAsType(source, R.id.et_old_money, "field 'et_old_money'", EditText.class);
    target.et_new_money = Utils.findRequiredViewAsType(source, R.id.et_new_money, "field 'et_new_money'", EditText.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_price_defined = Utils.findRequiredViewAsType(source, R.id.ll_price_defined, "field 'll_price_defined'", LinearLayout.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorPriceActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds its views through them.
    target.ti_error_type = null;
    target.ti_order_no = null;
    target.ti_product = null;
    target.rv_product_price = null;
    target.et_old_money = null;
    target.et_new_money = null;
    target.ll_price = null;
    target.ll_price_defined = null;
    target.rv_photo = null;
    target.et_note = null;
    target.tv_save = null;
  }
}
