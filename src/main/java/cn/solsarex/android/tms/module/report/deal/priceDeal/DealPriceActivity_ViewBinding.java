/*
 * Connects each annotated view field of DealPriceActivity to its view in the layout, and clears
 * those fields again later. The one-argument constructor searches the window's decor view, while
 * the two-argument one searches the given root. For each field it looks up the id, casts the view
 * to the field's type and stores it on the target. unbind first drops the target reference and
 * then sets every field to null, so the views can no longer be reached through the activity.
 */
package cn.solsarex.android.tms.module.report.deal.priceDeal;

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
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

public class DealPriceActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value marks the bindings as already cleared.
   */
  private DealPriceActivity target;

  @UiThread
  public DealPriceActivity_ViewBinding(DealPriceActivity target) {
    // The whole window is used as the search root, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealPriceActivity_ViewBinding(DealPriceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has the wrong type, and the
    // quoted field name identifies the field in that error.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ti_error_type = Utils.findRequiredViewAsType(source, R.id.ti_error_type, "field 'ti_error_type'", TextItem.class);
    target.ti_order_no = Utils.findRequiredViewAsType(source, R.id.ti_order_no, "field 'ti_order_no'", TextItem.class);
    target.rv_product_price = Utils.findRequiredViewAsType(source, R.id.rv_product_price, "field 'rv_product_price'", RecyclerView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_price_defined = Utils.findRequiredViewAsType(source, R.id.ll_price_defined, "field 'll_price_defined'", LinearLayout.class);
    target.et_old_money = Utils.findRequiredViewAsType(source, R.id.et_old_money, "field 'et_old_money'", EditTextItem.class);
    target.et_new_money = Utils.findRequiredViewAsType(source, R.id.et_new_money, "field 'et_new_money'", EditTextItem.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.rv_photo_error = Utils.findRequiredViewAsType(source, R.id.rv_photo_error, "field 'rv_photo_error'", RecyclerView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.rv_photo_deal = Utils.findRequiredViewAsType(source, R.id.rv_photo_deal, "field 'rv_photo_deal'", RecyclerView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.et_deal_note = Utils.findRequiredViewAsType(source, R.id.et_deal_note, "field 'et_deal_note'", EditText.class);
    target.tv_total_amout = Utils.findRequiredViewAsType(source, R.id.tv_total_amout, "field 'tv_total_amout'", TextView.class);
    target.tv_update_amout = Utils.findRequiredViewAsType(source, R.id.tv_update_amout, "field 'tv_update_amout'", TextView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealPriceActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so unbind must not run while the activity
    // still uses them.
    target.tv_state = null;
    target.ti_error_type = null;
    target.ti_order_no = null;
    target.rv_product_price = null;
    target.ll_price = null;
    target.ll_price_defined = null;
    target.et_old_money = null;
    target.et_new_money = null;
    target.ll_photo = null;
    target.rv_photo_error = null;
    target.rv_photo = null;
    target.rv_photo_deal = null;
    target.et_note = null;
    target.et_deal_note = null;
    target.tv_total_amout = null;
    target.tv_update_amout = null;
    target.ll_action = null;
    target.tv_pass = null;
    target.tv_reject = null;
  }
}
