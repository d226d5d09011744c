/*
 * Binds OutPassActivity's view fields to their layout ids and clears them again. Each lookup
 * throws an exception naming the field when the id is missing or the view has the wrong type.
 * unbind sets every bound field back to null and can succeed only once per binding.
 */
package cn.solsarex.android.tms.module.out.pass;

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

public class OutPassActivity_ViewBinding implements Unbinder {
  private OutPassActivity target;

  @UiThread
  public OutPassActivity_ViewBinding(OutPassActivity target) {
    // Searches the window's decor view, so ids anywhere in the activity layout resolve. The
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutPassActivity_ViewBinding(OutPassActivity target, View source) {
    // Kept so that unbind knows which activity's fields to clear.
    this.target = target;

    target.ti_owner = Utils.findRequiredViewAsType(source, R.id.ti_owner, "field 'ti_owner'", TextItem.class);
    target.ti_tel = Utils.findRequiredViewAsType(source, R.id.ti_tel, "field 'ti_tel'", TextItem.class);
    target.ti_address = Utils.findRequiredViewAsType(source, R.id.ti_address, "field 'ti_address'", TextItem.class);
    target.ti_clerk = Utils.findRequiredViewAsType(source, R.id.ti_clerk, "field 'ti_clerk'", TextItem.class);
    target.ti_clerk_phone = Utils.findRequiredViewAsType(source, R.id.ti_clerk_phone, "field 'ti_clerk_phone'", TextItem.class);
    target.ti_custom_group = Utils.findRequiredViewAsType(source, R.id.ti_custom_group, "field 'ti_custom_group'", TextItem.class);
    target.ti_contact_name = Utils.findRequiredViewAsType(source, R.id.ti_contact_name, "field 'ti_contact_name'", TextItem.class);
    target.ti_contact_tel = Utils.findRequiredViewAsType(source, R.id.ti_contact_tel, "field 'ti_contact_tel'", TextItem.class);
    target.ti_custom_type = Utils.findRequiredViewAsType(source, R.id.ti_custom_type, "field 'ti_custom_type'", TextItem.class);
    target.ti_area = Utils.findRequiredViewAsType(source, R.id.ti_area, "field 'ti_area'", TextItem.class);
    target.et_custom_address = Utils.findRequiredViewAsType(source, R.id.et_custom_address, "field 'et_custom_address'", EditTextItem.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutPassActivity target = this.target;
    // A second unbind throws instead of clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails the check above.
    this.target = null;

    // Releases the activity's references to the bound views.
    target.ti_owner = null;
    target.ti_tel = null;
    target.ti_address = null;
    target.ti_clerk = null;
    target.ti_clerk_phone = null;
    target.ti_custom_group = null;
    target.ti_contact_name = null;
    target.ti_contact_tel = null;
    target.ti_custom_type = null;
    target.ti_area = null;
    target.et_custom_address = null;
    target.et_note = null;
    target.tv_save = null;
  }
}
