/*
 * Binds ReturnDetailActivity's view fields to views found by id, and clears them again. The
 * one-argument constructor searches the activity window's decor view, while the two-argument one
 * searches any root it is given. Each lookup throws if the id is missing or the view has another
 * type. unbind sets the same twelve fields and the stored target to null, and it throws on a
 * second call, so each binding can be released once.
 */
package cn.solsarex.android.tms.module.return_.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.TextItem;

public class ReturnDetailActivity_ViewBinding implements Unbinder {
  private ReturnDetailActivity target;

  @UiThread
  public ReturnDetailActivity_ViewBinding(ReturnDetailActivity target) {
    // Passes the whole window as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnDetailActivity_ViewBinding(ReturnDetailActivity target, View source) {
    this.target = target;

    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ti_package = Utils.findRequiredViewAsType(source, R.id.ti_package, "field 'ti_package'", TextItem.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_checker = Utils.findRequiredViewAsType(source, R.id.tv_checker, "field 'tv_checker'", TextView.class);
    target.tv_operator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tv_operator'", TextView.class);
    target.ti_deal = Utils.findRequiredViewAsType(source, R.id.ti_deal, "field 'ti_deal'", TextItem.class);
    target.tv_good_amount = Utils.findRequiredViewAsType(source, R.id.tv_good_amount, "field 'tv_good_amount'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnDetailActivity target = this.target;
    // A null target means the bindings were already released, so a second unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this instance cannot unbind again.
    this.target = null;

    target.tv_order_no = null;
    target.tv_state = null;
    target.ti_package = null;
    target.tv_note = null;
    target.tv_driver = null;
    target.tv_car = null;
    target.tv_checker = null;
    target.tv_operator = null;
    target.ti_deal = null;
    target.tv_good_amount = null;
    target.rvGoods = null;
    target.ll_action = null;
  }
}
