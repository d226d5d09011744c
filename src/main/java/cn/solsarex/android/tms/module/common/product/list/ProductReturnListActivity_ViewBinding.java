/*
 * Binds the product entry, list and save button of ProductReturnListActivity by resource id, and
 * nulls them again in unbind, which throws if called a second time.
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
import cn.solsarex.android.tms.widget.TextItem;

public class ProductReturnListActivity_ViewBinding implements Unbinder {
  private ProductReturnListActivity target;

  @UiThread
  public ProductReturnListActivity_ViewBinding(ProductReturnListActivity target) {
    // Without an explicit root, lookups run from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductReturnListActivity_ViewBinding(ProductReturnListActivity target, View source) {
    this.target = target;

    // Each required lookup fails at once if the id is missing from the layout or the view is not
    // of the given class.
    target.ti_product = Utils.findRequiredViewAsType(source, R.id.ti_product, "field 'ti_product'", TextItem.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductReturnListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ti_product = null;
    target.rv_list = null;
    target.tv_save = null;
  }
}
