/*
 * Binds OrderInSelectListActivity's cb_select_all and tv_in fields to views found by id, and fails
 * with a message naming the field if a view is missing or has the wrong type. The one-argument
 * constructor searches the whole window decor view. unbind clears both fields and the target, and
 * a second call throws IllegalStateException.
 */
package cn.solsarex.android.tms.module.order.select_in;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class OrderInSelectListActivity_ViewBinding implements Unbinder {
	private OrderInSelectListActivity target;

	@UiThread
	public OrderInSelectListActivity_ViewBinding(OrderInSelectListActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OrderInSelectListActivity_ViewBinding(OrderInSelectListActivity target, View source) {
		this.target = target;

		target.cb_select_all = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cb_select_all'", CheckBox.class);
		target.tv_in = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tv_in'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderInSelectListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.cb_select_all = null;
		target.tv_in = null;
	}
}
