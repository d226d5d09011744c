/*
 * Binds DealReturnActivity's view fields to views found by id, and clears them again through
 * ButterKnife's Unbinder contract.
 */
package cn.solsarex.android.tms.module.report.deal.returnDeal;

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

public class DealReturnActivity_ViewBinding implements Unbinder {
  private DealReturnActivity target;

  /**
   * Searches from the window's decor view. The activity's content layout must therefore already be
   * set when this runs, or the lookups fail.
   */
  @UiThread
  public DealReturnActivity_ViewBinding(DealReturnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is looked up by id and cast to its declared type. findRequiredViewAsType throws if
   * the id is absent or the view has another type, naming the quoted field in the message. No
   * click listeners are attached here; those are wired in onInit.
   */
  @UiThread
  public DealReturnActivity_ViewBinding(DealReturnActivity target, View source) {
    this.target = target;

    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ti_error_type = Utils.findRequiredViewAsType(source, R.id.ti_error_type, "field 'ti_error_type'", TextItem.class);
    target.ti_order_no = Utils.findRequiredViewAsType(source, R.id.ti_order_no, "field 'ti_order_no'", TextItem.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.et_deal_note = Utils.findRequiredViewAsType(source, R.id.et_deal_note, "field 'et_deal_note'", EditText.class);
    target.tv_good_amount = Utils.findRequiredViewAsType(source, R.id.tv_good_amount, "field 'tv_good_amount'", TextView.class);
    target.rv_product = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.rv_product_return = Utils.findRequiredViewAsType(source, R.id.rv_product_return, "field 'rv_product_return'", RecyclerView.class);
    target.ll_resend = Utils.findRequiredViewAsType(source, R.id.ll_resend, "field 'll_resend'", LinearLayout.class);
    target.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.rv_photo_error = Utils.findRequiredViewAsType(source, R.id.rv_photo_error, "field 'rv_photo_error'", RecyclerView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.rv_photo_deal = Utils.findRequiredViewAsType(source, R.id.rv_photo_deal, "field 'rv_photo_deal'", RecyclerView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
  }

  /**
   * The target reference is cleared before the fields. A second call therefore finds it null and
   * throws "Bindings already cleared." instead of touching a released activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    DealReturnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbinding.
    target.tv_state = null;
    target.ti_error_type = null;
    target.ti_order_no = null;
    target.et_note = null;
    target.et_deal_note = null;
    target.tv_good_amount = null;
    target.rv_product = null;
    target.rv_product_return = null;
    target.ll_resend = null;
    target.ll_return = null;
    target.ll_photo = null;
    target.rv_photo_error = null;
    target.rv_photo = null;
    target.rv_photo_deal = null;
    target.ll_action = null;
    target.tv_reject = null;
    target.tv_pass = null;
  }
}
