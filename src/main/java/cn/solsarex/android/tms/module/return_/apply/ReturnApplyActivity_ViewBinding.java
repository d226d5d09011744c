/*
 * Connects the eight form fields of ReturnApplyActivity to their views by id, all searched from
 * the decor view when only the activity is given. unbind nulls them all, and a second call throws.
 */
package cn.solsarex.android.tms.module.return_.apply;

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

public class ReturnApplyActivity_ViewBinding implements Unbinder {
  private ReturnApplyActivity target;

  @UiThread
  public ReturnApplyActivity_ViewBinding(ReturnApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnApplyActivity_ViewBinding(ReturnApplyActivity target, View source) {
    this.target = target;

    // Each lookup is required and type-checked against its field's type. TextItem and EditTextItem
    // are app widgets, while the note and save controls are plain EditText and TextView.
    target.ti_custom_group = Utils.findRequiredViewAsType(source, R.id.ti_custom_group, "field 'ti_custom_group'", TextItem.class);
    target.ti_custom_name = Utils.findRequiredViewAsType(source, R.id.ti_custom_name, "field 'ti_custom_name'", TextItem.class);
    target.ti_custom_tel = Utils.findRequiredViewAsType(source, R.id.ti_custom_tel, "field 'ti_custom_tel'", TextItem.class);
    target.ti_custom_type = Utils.findRequiredViewAsType(source, R.id.ti_custom_type, "field 'ti_custom_type'", TextItem.class);
    target.et_custom_address = Utils.findRequiredViewAsType(source, R.id.et_custom_address, "field 'et_custom_address'", EditTextItem.class);
    target.ti_product = Utils.findRequiredViewAsType(source, R.id.ti_product, "field 'ti_product'", TextItem.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnApplyActivity target = this.target;
    // target is nulled before the fields are cleared, so calling unbind again throws rather than
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the two lists must be kept in step
    // when a view is added or removed.
    target.ti_custom_group = null;
    target.ti_custom_name = null;
    target.ti_custom_tel = null;
    target.ti_custom_type = null;
    target.et_custom_address = null;
    target.ti_product = null;
    target.et_note = null;
    target.tv_save = null;
  }
}
