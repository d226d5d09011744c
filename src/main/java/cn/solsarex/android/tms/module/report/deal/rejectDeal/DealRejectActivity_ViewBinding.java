/*
 * Binds each view field of DealRejectActivity to its view in the layout, and clears those fields
 * again on unbind. The one-argument constructor looks the views up under the activity's decor
 * view, while the two-argument one searches any given root. After unbind the activity's view
 * fields are null, so no code may use them.
 */
package cn.solsarex.android.tms.module.report.deal.rejectDeal;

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

public class DealRejectActivity_ViewBinding implements Unbinder {
  private DealRejectActivity target;

  @UiThread
  public DealRejectActivity_ViewBinding(DealRejectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealRejectActivity_ViewBinding(DealRejectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ti_error_type = Utils.findRequiredViewAsType(source, R.id.ti_error_type, "field 'ti_error_type'", TextItem.class);
    target.ti_order_no = Utils.findRequiredViewAsType(source, R.id.ti_order_no, "field 'ti_order_no'", TextItem.class);
    target.ll_photo = Utils.findRequiredViewAsType(source, R.id.ll_photo, "field 'll_photo'", LinearLayout.class);
    target.rv_product_reject = Utils.findRequiredViewAsType(source, R.id.rv_product_reject, "field 'rv_product_reject'", RecyclerView.class);
    target.rv_photo_error = Utils.findRequiredViewAsType(source, R.id.rv_photo_error, "field 'rv_photo_error'", RecyclerView.class);
    target.rv_photo_deal = Utils.findRequiredViewAsType(source, R.id.rv_photo_deal, "field 'rv_photo_deal'", RecyclerView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.et_deal_note = Utils.findRequiredViewAsType(source, R.id.et_deal_note, "field 'et_deal_note'", EditText.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealRejectActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state = null;
    target.ti_error_type = null;
    target.ti_order_no = null;
    target.ll_photo = null;
    target.rv_product_reject = null;
    target.rv_photo_error = null;
    target.rv_photo_deal = null;
    target.rv_photo = null;
    target.et_note = null;
    target.et_deal_note = null;
    target.ll_action = null;
    target.tv_pass = null;
    target.tv_reject = null;
  }
}
