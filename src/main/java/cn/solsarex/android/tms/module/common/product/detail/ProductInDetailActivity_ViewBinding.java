/*
 * Looks up the eight views of a ProductInDetailActivity by id under a given root, assigns them to
 * its fields, and clears those fields on unbind.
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

public class ProductInDetailActivity_ViewBinding implements Unbinder {
  private ProductInDetailActivity target;

  @UiThread
  public ProductInDetailActivity_ViewBinding(ProductInDetailActivity target) {
    // The single-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductInDetailActivity_ViewBinding(ProductInDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType takes the quoted field name as a description for its failure message
    // and the expected class for the cast.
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
    ProductInDetailActivity target = this.target;
    // A second unbind throws because the first one set target to null, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views after unbinding.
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
