/*
 * Connects DealMissActivity's annotated view fields to the views in its layout, and later releases
 * them. The one-argument constructor searches the window's decor view. Each lookup finds a view by
 * id, casts it to the field's type, and fails with a message naming the field when the view is
 * missing or has another type. unbind nulls all thirteen view fields and may run only once per
 * binding, because the stored target is cleared first.
 */
package cn.solsarex.android.tms.module.report.deal.missDeal;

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

public class DealMissActivity_ViewBinding implements Unbinder {
  private DealMissActivity target;

  @UiThread
  public DealMissActivity_ViewBinding(DealMissActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealMissActivity_ViewBinding(DealMissActivity target, View source) {
    this.target = target;

    // Every view here is required: a missing id or a view of the wrong class throws at bind time,
    // naming the field, and no field is left half-bound without notice.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ti_error_type = Utils.findRequiredViewAsType(source, R.id.ti_error_type, "field 'ti_error_type'", TextItem.class);
    target.ti_order_no = Utils.findRequiredViewAsType(source, R.id.ti_order_no, "field 'ti_order_no'", TextItem.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.rv_product_miss = Utils.findRequiredViewAsType(source, R.id.rv_product_miss, "field 'rv_product_miss'", RecyclerView.class);
    target.rv_photo_error = Utils.findRequiredViewAsType(source, R.id.rv_photo_error, "field 'rv_photo_error'", RecyclerView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.rv_photo_deal = Utils.findRequiredViewAsType(source, R.id.rv_photo_deal, "field 'rv_photo_deal'", RecyclerView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.et_deal_note = Utils.findRequiredViewAsType(source, R.id.et_deal_note, "field 'et_deal_note'", EditText.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DealMissActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the target check above catches any later call.
    this.target = null;

    // Nulling each field drops the activity's references to its views; accessing them after unbind
    // gives null.
    target.tv_state = null;
    target.ti_error_type = null;
    target.ti_order_no = null;
    target.ll_photo = null;
    target.rv_product_miss = null;
    target.rv_photo_error = null;
    target.rv_photo = null;
    target.rv_photo_deal = null;
    target.et_note = null;
    target.et_deal_note = null;
    target.ll_action = null;
    target.tv_pass = null;
    target.tv_reject = null;
  }
}
