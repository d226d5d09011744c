/*
 * Ties each @BindView field of ProductRejectDetailActivity to its view in the inflated layout and
 * releases those references again; ButterKnife.bind(this) in the activity's onInit creates an
 * instance of it. The constructor fills all eight fields in one pass. unbind nulls them, and it
 * may run only once.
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

public class ProductRejectDetailActivity_ViewBinding implements Unbinder {
  private ProductRejectDetailActivity target;

  @UiThread
  public ProductRejectDetailActivity_ViewBinding(ProductRejectDetailActivity target) {
    // With no explicit root, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductRejectDetailActivity_ViewBinding(ProductRejectDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted field name is only used in that error message.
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
    ProductRejectDetailActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first means this binder no longer holds the activity, even
    // if a later line fails.
    this.target = null;

    // After this, any use of the view fields in the activity hits a null reference, so unbind
    // belongs at the end of the view lifecycle.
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
