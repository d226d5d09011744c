/*
 * Finds the views of ProductOutPassDetailActivity by id, including tv_date, and stores them into
 * its fields, then clears those fields on unbind. The one-argument constructor searches the
 * activity's window decor view, while the two-argument one takes any root view that holds the
 * layout. A missing view, or one of another type, fails at lookup with a message naming the field.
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

public class ProductOutPassDetailActivity_ViewBinding implements Unbinder {
	private ProductOutPassDetailActivity target;

	@UiThread
	public ProductOutPassDetailActivity_ViewBinding(ProductOutPassDetailActivity target) {
		// The whole window is the search root, so the layout must be set before this runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ProductOutPassDetailActivity_ViewBinding(ProductOutPassDetailActivity target,
																									View source) {
		this.target = target;

		target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
		target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", TextView.class);
		target.tv_format = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tv_format'", TextView.class);
		target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
		target.et_package = Utils.findRequiredViewAsType(source, R.id.et_package, "field 'et_package'", EditTextItem.class);
		target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditTextItem.class);
		target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditTextItem.class);
		target.nv_number = Utils.findRequiredViewAsType(source, R.id.nv_number, "field 'nv_number'", NumberView.class);
		target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// A local copy is taken before target is cleared, so a repeated unbind is detected and
		// rejected.
		ProductOutPassDetailActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this the activity's view fields are null and must not be used.
		target.tv_date = null;
		target.tv_package = null;
		target.tv_format = null;
		target.tv_number = null;
		target.et_package = null;
		target.et_number = null;
		target.et_price = null;
		target.nv_number = null;
		target.tv_save = null;
	}
}
