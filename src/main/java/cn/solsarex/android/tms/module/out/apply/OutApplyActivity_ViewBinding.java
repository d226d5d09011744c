/*
 * Connects the activity's @BindView fields to views in its layout and disconnects them again. The
 * one-argument constructor uses the window's decor view as the search root and delegates to the
 * two-argument one. That constructor looks up each id and assigns the field on the target, which
 * is possible because those fields are package-private in the same package. unbind must be called
 * at most once.
 */
package cn.solsarex.android.tms.module.out.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.TextItem;

public class OutApplyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks that the bindings were already
   * cleared.
   */
  private OutApplyActivity target;

  @UiThread
  public OutApplyActivity_ViewBinding(OutApplyActivity target) {
    // The decor view covers the whole window, so every id from the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutApplyActivity_ViewBinding(OutApplyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class, and
    // the quoted field name identifies which one failed. Each id here must match a @BindView field
    // in the activity.
    target.et_order_no = Utils.findRequiredViewAsType(source, R.id.et_order_no, "field 'et_order_no'", EditTextItem.class);
    target.ti_warehouse = Utils.findRequiredViewAsType(source, R.id.ti_warehouse, "field 'ti_warehouse'", TextItem.class);
    target.ti_area = Utils.findRequiredViewAsType(source, R.id.ti_area, "field 'ti_area'", TextItem.class);
    target.ti_taking_type = Utils.findRequiredViewAsType(source, R.id.ti_taking_type, "field 'ti_taking_type'", TextItem.class);
    target.ti_owner = Utils.findRequiredViewAsType(source, R.id.ti_owner, "field 'ti_owner'", TextItem.class);
    target.ti_tel = Utils.findRequiredViewAsType(source, R.id.ti_tel, "field 'ti_tel'", TextItem.class);
    target.ti_address = Utils.findRequiredViewAsType(source, R.id.ti_address, "field 'ti_address'", TextItem.class);
    target.ti_clerk = Utils.findRequiredViewAsType(source, R.id.ti_clerk, "field 'ti_clerk'", TextItem.class);
    target.ti_clerk_phone = Utils.findRequiredViewAsType(source, R.id.ti_clerk_phone, "field 'ti_clerk_phone'", TextItem.class);
    target.ti_custom_group = Utils.findRequiredViewAsType(source, R.id.ti_custom_group, "field 'ti_custom_group'", TextItem.class);
    target.ti_contact_name = Utils.findRequiredViewAsType(source, R.id.ti_contact_name, "field 'ti_contact_name'", TextItem.class);
    target.ti_contact_tel = Utils.findRequiredViewAsType(source, R.id.ti_contact_tel, "field 'ti_contact_tel'", TextItem.class);
    target.ti_custom_type = Utils.findRequiredViewAsType(source, R.id.ti_custom_type, "field 'ti_custom_type'", TextItem.class);
    target.et_custom_address = Utils.findRequiredViewAsType(source, R.id.et_custom_address, "field 'et_custom_address'", EditTextItem.class);
    target.tv_custom_add = Utils.findRequiredViewAsType(source, R.id.tv_custom_add, "field 'tv_custom_add'", TextView.class);
    target.ti_product = Utils.findRequiredViewAsType(source, R.id.ti_product, "field 'ti_product'", TextItem.class);
    target.ti_fee = Utils.findRequiredViewAsType(source, R.id.ti_fee, "field 'ti_fee'", TextItem.class);
    target.ti_ems_fee = Utils.findRequiredViewAsType(source, R.id.ti_ems_fee, "field 'ti_ems_fee'", TextItem.class);
    target.ti_agent_fee = Utils.findRequiredViewAsType(source, R.id.ti_agent_fee, "field 'ti_agent_fee'", TextItem.class);
    target.ti_return_number = Utils.findRequiredViewAsType(source, R.id.ti_return_number, "field 'ti_return_number'", TextItem.class);
    target.et_warn = Utils.findRequiredViewAsType(source, R.id.et_warn, "field 'et_warn'", EditTextItem.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.sw_fee = Utils.findRequiredViewAsType(source, R.id.sw_fee, "field 'sw_fee'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutApplyActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the views.
    target.et_order_no = null;
    target.ti_warehouse = null;
    target.ti_area = null;
    target.ti_taking_type = null;
    target.ti_owner = null;
    target.ti_tel = null;
    target.ti_address = null;
    target.ti_clerk = null;
    target.ti_clerk_phone = null;
    target.ti_custom_group = null;
    target.ti_contact_name = null;
    target.ti_contact_tel = null;
    target.ti_custom_type = null;
    target.et_custom_address = null;
    target.tv_custom_add = null;
    target.ti_product = null;
    target.ti_fee = null;
    target.ti_ems_fee = null;
    target.ti_agent_fee = null;
    target.ti_return_number = null;
    target.et_warn = null;
    target.tv_save = null;
    target.et_note = null;
    target.sw_fee = null;
  }
}
