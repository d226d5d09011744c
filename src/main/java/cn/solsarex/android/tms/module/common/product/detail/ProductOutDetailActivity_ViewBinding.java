/*
 * Finds the views of ProductOutDetailActivity by id and stores them into its package-visible
 * fields, then clears those fields on unbind. The one-argument constructor searches the activity's
 * window decor view, while the two-argument form accepts any root view that holds the layout. Each
 * lookup must find a view of the expected type, or it fails with a message that names the field.
 */
package cn.solsarex.android.tms.module.common.product.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.EditTextItem;
import cn.solsarex.android.tms.widget.NumberView;

public class ProductOutDetailActivity_ViewBinding implements Unbinder {
	private ProductOutDetailActivity target;

	@UiThread
	public ProductOutDetailActivity_ViewBinding(ProductOutDetailActivity target) {
		// The whole window is the search root, so the content layout must already be set when this
		// runs.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ProductOutDetailActivity_ViewBinding(ProductOutDetailActivity target,
																							View source) {
		// Kept so that unbind knows which activity to clear and can detect a second call.
		this.target = target;

		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", TextView.class);
		target.tv_format = Utils.findRequiredViewAsType(source, R.id.tv_format, "field 'tv_format'", TextView.class);
		target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
		target.et_package = Utils.findRequiredViewAsType(source, R.id.et_package, "field 'et_package'", EditTextItem.class);
		target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditTextItem.class);
		target.et_amount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'et_amount'", EditTextItem.class);
		target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditTextItem.class);
		target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
		target.nv_number = Utils.findRequiredViewAsType(source, R.id.nv_number, "field 'nv_number'", NumberView.class);
		target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ProductOutDetailActivity target = this.target;
		// A second unbind fails here because the first one cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling every field releases the views, and the activity must not use them after unbind.
		target.tv_name = null;
		target.tv_package = null;
		target.tv_format = null;
		target.tv_number = null;
		target.et_package = null;
		target.et_number = null;
		target.et_amount = null;
		target.et_price = null;
		target.et_note = null;
		target.nv_number = null;
		target.tv_save = null;
	}
}
