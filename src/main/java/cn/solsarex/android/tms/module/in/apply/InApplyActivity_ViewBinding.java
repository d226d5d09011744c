/*
 * Connects each @BindView field of InApplyActivity to the view with the matching id, and sets
 * those fields back to null on unbind. ButterKnife.bind creates this class for the activity. The
 * one-argument constructor searches the window's decor view, and the two-argument constructor
 * searches any given root. Each lookup is required and typed, so a missing id or a different view
 * class makes binding fail instead of leaving a null field.
 */
package cn.solsarex.android.tms.module.in.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

public class InApplyActivity_ViewBinding implements Unbinder {
  private InApplyActivity target;

  @UiThread
  public InApplyActivity_ViewBinding(InApplyActivity target) {
    // The decor view is the root of the activity's whole window, so every id in the content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InApplyActivity_ViewBinding(InApplyActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view is not
    // a TextItem.
    target.ti_warehouse = Utils.findRequiredViewAsType(source, R.id.ti_warehouse, "field 'ti_warehouse'", TextItem.class);
    target.ti_type = Utils.findRequiredViewAsType(source, R.id.ti_type, "field 'ti_type'", TextItem.class);
    target.ti_arrive_type = Utils.findRequiredViewAsType(source, R.id.ti_arrive_type, "field 'ti_arrive_type'", TextItem.class);
    target.ti_arrive_date = Utils.findRequiredViewAsType(source, R.id.ti_arrive_date, "field 'ti_arrive_date'", TextItem.class);
    target.ti_owner = Utils.findRequiredViewAsType(source, R.id.ti_owner, "field 'ti_owner'", TextItem.class);
    target.ti_tel = Utils.findRequiredViewAsType(source, R.id.ti_tel, "field 'ti_tel'", TextItem.class);
    target.ti_address = Utils.findRequiredViewAsType(source, R.id.ti_address, "field 'ti_address'", TextItem.class);
    target.ti_clerk = Utils.findRequiredViewAsType(source, R.id.ti_clerk, "field 'ti_clerk'", TextItem.class);
    target.ti_clerk_phone = Utils.findRequiredViewAsType(source, R.id.ti_clerk_phone, "field 'ti_clerk_phone'", TextItem.class);
    target.ti_product = Utils.findRequiredViewAsType(source, R.id.ti_product, "field 'ti_product'", TextItem.class);
    target.ti_arrive_area = Utils.findRequiredViewAsType(source, R.id.ti_arrive_area, "field 'ti_arrive_area'", TextItem.class);
    target.et_arrive_address = Utils.findRequiredViewAsType(source, R.id.et_arrive_address, "field 'et_arrive_address'", EditTextItem.class);
    target.et_arrive_phone = Utils.findRequiredViewAsType(source, R.id.et_arrive_phone, "field 'et_arrive_phone'", EditTextItem.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InApplyActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a repeat unbind fails at
    // the check above.
    this.target = null;

    target.ti_warehouse = null;
    target.ti_type = null;
    target.ti_arrive_type = null;
    target.ti_arrive_date = null;
    target.ti_owner = null;
    target.ti_tel = null;
    target.ti_address = null;
    target.ti_clerk = null;
    target.ti_clerk_phone = null;
    target.ti_product = null;
    target.ti_arrive_area = null;
    target.et_arrive_address = null;
    target.et_arrive_phone = null;
    target.et_note = null;
    target.tv_save = null;
  }
}
