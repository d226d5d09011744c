/*
 * Connects DealLoadingActivity's annotated view fields to the views in its layout, and later
 * releases them. The one-argument constructor searches the window's decor view. Each lookup finds
 * a view by id, casts it to the field's type, and fails with a message naming the field when the
 * view is missing or has the wrong type. unbind sets every field back to null and may run only
 * once per binding.
 */
package cn.solsarex.android.tms.module.report.deal.loadingDeal;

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

public class DealLoadingActivity_ViewBinding implements Unbinder {
  private DealLoadingActivity target;

  @UiThread
  public DealLoadingActivity_ViewBinding(DealLoadingActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealLoadingActivity_ViewBinding(DealLoadingActivity target, View source) {
    this.target = target;

    // Throws at bind time, naming the field, if the id is absent or the view is not of the
    // expected type.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ti_error_type = Utils.findRequiredViewAsType(source, R.id.ti_error_type, "field 'ti_error_type'", TextItem.class);
    target.ti_order_no = Utils.findRequiredViewAsType(source, R.id.ti_order_no, "field 'ti_order_no'", TextItem.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.et_deal_note = Utils.findRequiredViewAsType(source, R.id.et_deal_note, "field 'et_deal_note'", EditText.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DealLoadingActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second call to unbind hits this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state = null;
    target.ti_error_type = null;
    target.ti_order_no = null;
    target.et_note = null;
    target.et_deal_note = null;
    target.rv_photo = null;
    target.ll_action = null;
    target.tv_reject = null;
    target.tv_pass = null;
  }
}
