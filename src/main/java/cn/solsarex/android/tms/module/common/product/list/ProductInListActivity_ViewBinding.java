/*
 * Connects the three views of ProductInListActivity to their layout ids and clears them again.
 * Binding looks the views up in the given source view, the window's decor view by default. unbind
 * may run only once.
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

public class ProductInListActivity_ViewBinding implements Unbinder {

	private ProductInListActivity target;

	@UiThread
	public ProductInListActivity_ViewBinding(ProductInListActivity target) {
		// Uses the activity window's decor view as the root for the lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ProductInListActivity_ViewBinding(ProductInListActivity target, View source) {
		this.target = target;

		// Fails with an exception when the id is missing or the view has another type.
		target.ti_product = Utils.findRequiredViewAsType(source, R.id.ti_product, "field 'ti_product'", TextItem.class);
		target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
		target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ProductInListActivity target = this.target;
		// A second unbind throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ti_product = null;
		target.rv_list = null;
		target.tv_save = null;
	}
}
