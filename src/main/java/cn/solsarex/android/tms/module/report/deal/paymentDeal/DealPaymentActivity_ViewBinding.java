/*
 * Connects DealPaymentActivity's annotated view fields to the views in its layout and later
 * releases them. The constructor looks up each id under a source view and stores the result in the
 * matching package-private field. unbind nulls those same fields, so the activity holds no views
 * afterwards. Both methods must list the same fields as DealPaymentActivity.
 */
package cn.solsarex.android.tms.module.report.deal.paymentDeal;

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

public class DealPaymentActivity_ViewBinding implements Unbinder {
  private DealPaymentActivity target;

  @UiThread
  public DealPaymentActivity_ViewBinding(DealPaymentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealPaymentActivity_ViewBinding(DealPaymentActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing under source
    // or the view has the wrong type. A layout that lacks any of these ids therefore fails here.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ti_error_type = Utils.findRequiredViewAsType(source, R.id.ti_error_type, "field 'ti_error_type'", TextItem.class);
    target.ti_order_no = Utils.findRequiredViewAsType(source, R.id.ti_order_no, "field 'ti_order_no'", TextItem.class);
    target.et_all = Utils.findRequiredViewAsType(source, R.id.et_all, "field 'et_all'", EditTextItem.class);
    target.et_get = Utils.findRequiredViewAsType(source, R.id.et_get, "field 'et_get'", EditTextItem.class);
    target.et_owe = Utils.findRequiredViewAsType(source, R.id.et_owe, "field 'et_owe'", EditTextItem.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.rv_photo_error = Utils.findRequiredViewAsType(source, R.id.rv_photo_error, "field 'rv_photo_error'", RecyclerView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.rv_photo_deal = Utils.findRequiredViewAsType(source, R.id.rv_photo_deal, "field 'rv_photo_deal'", RecyclerView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.et_deal_note = Utils.findRequiredViewAsType(source, R.id.et_deal_note, "field 'et_deal_note'", EditText.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealPaymentActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of quietly
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state = null;
    target.ti_error_type = null;
    target.ti_order_no = null;
    target.et_all = null;
    target.et_get = null;
    target.et_owe = null;
    target.ll_photo = null;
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
