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
import cn.solsarex.android.tms.widget.TextItem;

public class ProductReturnDetailActivity_ViewBinding implements Unbinder {
  private ProductReturnDetailActivity target;

  @UiThread
  public ProductReturnDetailActivity_ViewBinding(ProductReturnDetailActivity target) {
    // With no explicit root, lookups search the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductReturnDetailActivity_ViewBinding(ProductReturnDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears only in that error message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", TextView.class);
    target.tv_format = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tv_format'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.et_package = Utils.findRequiredViewAsType(source, R.id.et_package, "field 'et_package'", EditTextItem.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditTextItem.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditTextItem.class);
    // ti_pay must be a TextItem in the layout, unlike the EditTextItem inputs, or the lookup
    // fails.
    target.ti_pay = Utils.findRequiredViewAsType(source, R.id.ti_pay, "field 'ti_pay'", TextItem.class);
    target.nv_number = Utils.findRequiredViewAsType(source, R.id.nv_number, "field 'nv_number'", NumberView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductReturnDetailActivity target = this.target;
    // A repeated unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the activity reference before the fields means the binder stops holding the
    // activity even if nulling a field were to fail.
    this.target = null;

    // From here on, the activity's listeners and setData would hit null views, so unbind must come
    // after the last use of these fields.
    target.tv_name = null;
    target.tv_package = null;
    target.tv_format = null;
    target.tv_number = null;
    target.et_package = null;
    target.et_number = null;
    target.et_price = null;
    target.ti_pay = null;
    target.nv_number = null;
    target.tv_save = null;
  }
}
