/*
 * Finds each view the detail activity declares by id, assigns it to the matching field, and clears
 * those fields again on unbind. The one-argument constructor searches the activity window's decor
 * view, so it must run after the content layout is set. The two-argument form searches whatever
 * root it is given.
 */
package cn.solsarex.android.tms.module.common.custom.detail;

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

public class CustomDetailActivity_ViewBinding implements Unbinder {
  private CustomDetailActivity target;

  @UiThread
  public CustomDetailActivity_ViewBinding(CustomDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomDetailActivity_ViewBinding(CustomDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, naming the field in the message; every layout for this activity must therefore
    // contain all nine ids.
    target.et_shop = Utils.findRequiredViewAsType(source, R.id.et_shop, "field 'et_shop'", EditTextItem.class);
    target.et_shop_keeper = Utils.findRequiredViewAsType(source, R.id.et_shop_keeper, "field 'et_shop_keeper'", EditTextItem.class);
    target.ti_type = Utils.findRequiredViewAsType(source, R.id.ti_type, "field 'ti_type'", TextItem.class);
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditTextItem.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditTextItem.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditTextItem.class);
    target.ti_area = Utils.findRequiredViewAsType(source, R.id.ti_area, "field 'ti_area'", TextItem.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.et_shop = null;
    target.et_shop_keeper = null;
    target.ti_type = null;
    target.et_contact = null;
    target.et_phone = null;
    target.et_tel = null;
    target.ti_area = null;
    target.et_address = null;
    target.tv_save = null;
  }
}
