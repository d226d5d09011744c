/*
 * Binds the product entry, list and save button of ProductOutPassListActivity by resource id, and
 * nulls them again in unbind. unbind may run only once: it clears target and throws on the next
 * call.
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

public class ProductOutPassListActivity_ViewBinding implements Unbinder {
  private ProductOutPassListActivity target;

  @UiThread
  public ProductOutPassListActivity_ViewBinding(ProductOutPassListActivity target) {
    // Lookups start at the window's decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductOutPassListActivity_ViewBinding(ProductOutPassListActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes binding fail here rather than on first use
    // of the field.
    target.ti_product = Utils.findRequiredViewAsType(source, R.id.ti_product, "field 'ti_product'", TextItem.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductOutPassListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ti_product = null;
    target.rv_list = null;
    target.tv_save = null;
  }
}
