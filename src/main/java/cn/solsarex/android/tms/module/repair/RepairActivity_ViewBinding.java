/*
 * Wires RepairActivity's fields and click handlers to the views of its layout, and undoes that
 * wiring in unbind. The constructor looks up each view by id and casts it to the field's type. For
 * the three clickable views it also keeps the View in a field and installs a
 * DebouncingOnClickListener that forwards to target.onClick. unbind may be called only once: it
 * clears target, nulls every bound field and removes the listeners it installed.
 */
package cn.solsarex.android.tms.module.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class RepairActivity_ViewBinding implements Unbinder {
	private RepairActivity target;

	private View view2131231217;
	private View view2131231243;
	private View view2131230782;

	@UiThread
	public RepairActivity_ViewBinding(RepairActivity target) {
		// Uses the window's decor view as the root for the search, so it must run after the
		// content view has been set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RepairActivity_ViewBinding(final RepairActivity target, View source) {
		this.target = target;

		View view;
		// When the id is absent, findRequiredView fails with this description in its message
		// instead of leaving the field null.
		view = Utils.findRequiredView(source, R.id.tv_fee_type, "field 'tv_fee_type' and method 'onClick'");
		target.tv_fee_type = Utils.castView(view, R.id.tv_fee_type, "field 'tv_fee_type'", TextView.class);
		// The view is kept so unbind can remove its listener; this field holds the fee-type label.
		view2131231243 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_car_number, "field 'tv_car_number' and method 'onClick'");
		target.tv_car_number = Utils.castView(view, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
		// This field holds the car-number label, kept for the same reason.
		view2131231217 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
		target.et_fee = Utils.findRequiredViewAsType(source, R.id.et_fee, "field 'et_fee'", EditText.class);
		target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
		target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
		target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", AppCompatButton.class);
		view2131230782 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		RepairActivity target = this.target;
		// A second call fails here, because the first call set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_fee_type = null;
		target.tv_car_number = null;
		target.et_name = null;
		target.et_fee = null;
		target.et_note = null;
		target.rvPhoto = null;
		target.btn_save = null;

		// The listeners are removed so the views no longer hold a reference to target after
		// unbinding.
		view2131231243.setOnClickListener(null);
		view2131231243 = null;
		view2131231217.setOnClickListener(null);
		view2131231217 = null;
		view2131230782.setOnClickListener(null);
		view2131230782 = null;
	}
}
