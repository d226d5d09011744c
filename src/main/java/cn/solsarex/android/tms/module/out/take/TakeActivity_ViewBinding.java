/*
 * Connects TakeActivity's annotated fields to views looked up under a root view and routes
 * submit-button clicks to TakeActivity.onClick. unbind undoes both and can only run once per
 * binding.
 */
package cn.solsarex.android.tms.module.out.take;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class TakeActivity_ViewBinding implements Unbinder {
  private TakeActivity target;

  private View btnSubmit;

  @UiThread
  public TakeActivity_ViewBinding(TakeActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeActivity_ViewBinding(final TakeActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has a
    // different type, so a layout change surfaces at bind time rather than as a later null.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etNote = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'etNote'", EditText.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    // Kept only so unbind can detach the click listener.
    btnSubmit = view;
    // The debouncing listener drops rapid repeat taps, which helps keep one tap from submitting
    // the pickup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etCarNumber = null;
    target.etTel = null;
    target.etNote = null;
    target.rvPhoto = null;

    // Clearing the listener stops the button from keeping a reference to the activity through this
    // binding.
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
