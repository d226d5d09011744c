/*
 * Looks up the seven views PayDetailActivity declares and assigns them to its fields; unbind
 * clears them again. No click listeners are attached here, because the activity sets its own on
 * vg_pay_type and bt_save in onInit, so this binding keeps no view references of its own.
 */
package cn.solsarex.android.tms.module.payment.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class PayDetailActivity_ViewBinding implements Unbinder {
  private PayDetailActivity target;

  @UiThread
  public PayDetailActivity_ViewBinding(PayDetailActivity target) {
    // Uses the window's decor view as the lookup root, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDetailActivity_ViewBinding(PayDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if its id is absent or the view is of a
    // different type, so a mismatch between layout and fields shows up when onInit binds.
    target.tv_custom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tv_custom'", TextView.class);
    target.tv_pay_all_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_all_amount, "field 'tv_pay_all_amount'", TextView.class);
    target.et_pay_amount = Utils.findRequiredViewAsType(source, R.id.et_pay_amount, "field 'et_pay_amount'", EditText.class);
    target.vg_pay_type = Utils.findRequiredViewAsType(source, R.id.vg_pay_type, "field 'vg_pay_type'", ViewGroup.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.bt_save = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'bt_save'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields of an activity already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.tv_custom = null;
    target.tv_pay_all_amount = null;
    target.et_pay_amount = null;
    target.vg_pay_type = null;
    target.tv_pay_type = null;
    target.et_note = null;
    target.bt_save = null;
  }
}
