/*
 * Connects PickDetailActivity's view fields and its onClick handler to views found in a layout,
 * and undoes this in unbind. The one-argument constructor searches from the window's decor view.
 * Every id must exist and have the stated type, and the quoted description is used in the error
 * message. btn_map and btn_call get debouncing listeners that forward to target.onClick, and both
 * views are kept so unbind can detach them. unbind works once; a second call throws.
 */
package cn.solsarex.android.tms.module.pick.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.TextItem;

public class PickDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also records whether the bindings were already cleared.
   */
  private PickDetailActivity target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View btnMap;

  private View btnCall;

  @UiThread
  public PickDetailActivity_ViewBinding(PickDetailActivity target) {
    // The decor view covers the whole window, so every view in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickDetailActivity_ViewBinding(final PickDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a TextView; "field 'tv_order_no'" names the
    // culprit in the message.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_supplier_company = Utils.findRequiredViewAsType(source, R.id.tv_supplier_company, "field 'tv_supplier_company'", TextView.class);
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.tv_supplier_phone = Utils.findRequiredViewAsType(source, R.id.tv_supplier_phone, "field 'tv_supplier_phone'", TextView.class);
    target.tv_supplier_address = Utils.findRequiredViewAsType(source, R.id.tv_supplier_address, "field 'tv_supplier_address'", TextView.class);
    target.ti_package = Utils.findRequiredViewAsType(source, R.id.ti_package, "field 'ti_package'", TextItem.class);
    target.ti_weight = Utils.findRequiredViewAsType(source, R.id.ti_weight, "field 'ti_weight'", TextItem.class);
    target.ti_size = Utils.findRequiredViewAsType(source, R.id.ti_size, "field 'ti_size'", TextItem.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.tv_good_amount = Utils.findRequiredViewAsType(source, R.id.tv_good_amount, "field 'tv_good_amount'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    // No cast is needed because only a click listener is attached.
    view = Utils.findRequiredView(source, R.id.btn_map, "method 'onClick'");
    btnMap = view;
    // The debouncing listener ignores further clicks until it re-enables on the next main-thread
    // pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onClick'");
    btnCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickDetailActivity target = this.target;
    // A second unbind fails fast here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_no = null;
    target.tv_state = null;
    target.tv_supplier_company = null;
    target.tv_supplier_name = null;
    target.tv_supplier_phone = null;
    target.tv_supplier_address = null;
    target.ti_package = null;
    target.ti_weight = null;
    target.ti_size = null;
    target.tv_note = null;
    target.tv_good_amount = null;
    target.rvGoods = null;
    target.ll_action = null;
    target.ll_goods = null;

    // Detaching the listeners stops the buttons from keeping a reference to the activity.
    btnMap.setOnClickListener(null);
    btnMap = null;
    btnCall.setOnClickListener(null);
    btnCall = null;
  }
}
