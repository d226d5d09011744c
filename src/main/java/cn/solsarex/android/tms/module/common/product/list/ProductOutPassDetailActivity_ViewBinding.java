/*
 * Connects the view fields of ProductOutPassDetailActivity to the views in its layout, and later
 * drops those references. The constructor looks up each view by resource id under a root view and
 * casts it to the field's widget type; unbind sets every field back to null. unbind is meant to
 * run once after binding, and a second call finds no target and throws.
 */
package cn.solsarex.android.tms.module.common.product.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.NumberView;
import cn.solsarex.android.tms.widget.SwitchItem;
import cn.solsarex.android.tms.widget.TextItem;

public class ProductOutPassDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; it is null afterwards, which is how unbind detects a
   * repeated call.
   */
  private ProductOutPassDetailActivity target;

  @UiThread
  public ProductOutPassDetailActivity_ViewBinding(ProductOutPassDetailActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductOutPassDetailActivity_ViewBinding(ProductOutPassDetailActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: findRequiredViewAsType fails if the id is absent or the view has
    // another class, and the quoted field name appears in that failure's message.
    target.ti_name = Utils.findRequiredViewAsType(source, R.id.ti_name, "field 'ti_name'", TextItem.class);
    target.et_package = Utils.findRequiredViewAsType(source, R.id.et_package, "field 'et_package'", EditTextItem.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditTextItem.class);
    target.nv_number = Utils.findRequiredViewAsType(source, R.id.nv_number, "field 'nv_number'", NumberView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditTextItem.class);
    target.si_date = Utils.findRequiredViewAsType(source, R.id.si_date, "field 'si_date'", SwitchItem.class);
    target.ti_date = Utils.findRequiredViewAsType(source, R.id.ti_date, "field 'ti_date'", TextItem.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditTextItem.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOutPassDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.ti_name = null;
    target.et_package = null;
    target.et_number = null;
    target.nv_number = null;
    target.et_price = null;
    target.si_date = null;
    target.ti_date = null;
    target.rv_list = null;
    target.tv_save = null;
    target.et_note = null;
  }
}
