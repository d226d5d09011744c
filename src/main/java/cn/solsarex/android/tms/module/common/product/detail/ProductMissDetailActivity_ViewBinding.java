/*
 * Finds the eight views of a ProductMissDetailActivity by id under a root view and stores them in
 * its fields. unbind releases them.
 */
package cn.solsarex.android.tms.module.common.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.NumberView;

public class ProductMissDetailActivity_ViewBinding implements Unbinder {
  private ProductMissDetailActivity target;

  @UiThread
  public ProductMissDetailActivity_ViewBinding(ProductMissDetailActivity target) {
    // With no root given, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductMissDetailActivity_ViewBinding(ProductMissDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: the id must exist in the layout and the view must match the given
    // class. If either check fails, the quoted field name describes the view in the error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", TextView.class);
    target.tv_format = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tv_format'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.et_package = Utils.findRequiredViewAsType(source, R.id.et_package, "field 'et_package'", EditTextItem.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditTextItem.class);
    target.nv_number = Utils.findRequiredViewAsType(source, R.id.nv_number, "field 'nv_number'", NumberView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductMissDetailActivity target = this.target;
    // target doubles as the bound flag: null means the binding is already released, and a repeat
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are reset to null so the activity holds no view references afterwards.
    target.tv_name = null;
    target.tv_package = null;
    target.tv_format = null;
    target.tv_number = null;
    target.et_package = null;
    target.et_number = null;
    target.nv_number = null;
    target.tv_save = null;
  }
}
