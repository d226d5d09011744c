/*
 * Connects OrderDetailActivity's fields to views in its layout, routes three buttons' clicks to
 * the activity's onClick, and undoes all of it in unbind. The constructor looks up each id under
 * the given root view and writes the result straight into the activity's fields. It also keeps the
 * three button views in its own fields so that unbind can detach their listeners later. unbind may
 * be called at most once after construction: it clears the target first, so a second call fails,
 * and then nulls every field it filled.
 */
package cn.solsarex.android.tms.module.order.detail;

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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener, since the activity has no field for these
   * buttons.
   */
  private View btnCompletion;
  private View btnMap;
  private View btnCall;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity activity) {
    // Searches from the window's decor view, so ids anywhere in the activity's window are found.
    // The content view must already be set, or the required lookups below throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view is not of the given class. A layout change without a matching field
    // change therefore fails here rather than later.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_supplier_company = Utils.findRequiredViewAsType(source, R.id.tv_supplier_company, "field 'tv_supplier_company'", TextView.class);
    target.tv_supplier_name = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tv_supplier_name'", TextView.class);
    target.tv_supplier_phone = Utils.findRequiredViewAsType(source, R.id.tv_supplier_phone, "field 'tv_supplier_phone'", TextView.class);
    target.tv_supplier_address = Utils.findRequiredViewAsType(source, R.id.tv_supplier_address, "field 'tv_supplier_address'", TextView.class);
    target.tv_customer_company = Utils.findRequiredViewAsType(source, R.id.tv_customer_company, "field 'tv_customer_company'", TextView.class);
    target.tv_customer_name = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tv_customer_name'", TextView.class);
    target.tv_customer_phone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tv_customer_phone'", TextView.class);
    target.tv_customer_address = Utils.findRequiredViewAsType(source, R.id.tv_customer_address, "field 'tv_customer_address'", TextView.class);
    target.ti_pay = Utils.findRequiredViewAsType(source, R.id.ti_pay, "field 'ti_pay'", TextItem.class);
    target.ti_package = Utils.findRequiredViewAsType(source, R.id.ti_package, "field 'ti_package'", TextItem.class);
    target.ti_weight = Utils.findRequiredViewAsType(source, R.id.ti_weight, "field 'ti_weight'", TextItem.class);
    target.ti_size = Utils.findRequiredViewAsType(source, R.id.ti_size, "field 'ti_size'", TextItem.class);
    target.ti_error = Utils.findRequiredViewAsType(source, R.id.ti_error, "field 'ti_error'", TextItem.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.ti_warehouse = Utils.findRequiredViewAsType(source, R.id.ti_warehouse, "field 'ti_warehouse'", TextItem.class);
    target.tv_good_amount = Utils.findRequiredViewAsType(source, R.id.tv_good_amount, "field 'tv_good_amount'", TextView.class);
    // The field name rvGoods differs from the id rv_goods; the quoted text names the field, and it
    // is used only in the error message.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ll_completion = Utils.findRequiredViewAsType(source, R.id.ll_completion, "field 'll_completion'", LinearLayout.class);
    target.ll_goods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'll_goods'", LinearLayout.class);
    // The description names the handler method because the activity has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_completion, "method 'onClick'");
    btnCompletion = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after a
    // handled click, so a double tap does not run onClick twice. All three buttons pass the
    // clicked view, so a single handler can tell them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_map, "method 'onClick'");
    btnMap = view;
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
    OrderDetailActivity target = this.target;
    // Fails on a second unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, and this is what makes a repeated call fail at the check above.
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even while the
    // activity object is still referenced.
    target.tv_order_no = null;
    target.tv_state = null;
    target.tv_supplier_company = null;
    target.tv_supplier_name = null;
    target.tv_supplier_phone = null;
    target.tv_supplier_address = null;
    target.tv_customer_company = null;
    target.tv_customer_name = null;
    target.tv_customer_phone = null;
    target.tv_customer_address = null;
    target.ti_pay = null;
    target.ti_package = null;
    target.ti_weight = null;
    target.ti_size = null;
    target.ti_error = null;
    target.tv_note = null;
    target.ti_warehouse = null;
    target.tv_good_amount = null;
    target.rvGoods = null;
    target.ll_action = null;
    target.ll_completion = null;
    target.ll_goods = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds the activity through target.
    btnCompletion.setOnClickListener(null);
    btnCompletion = null;
    btnMap.setOnClickListener(null);
    btnMap = null;
    btnCall.setOnClickListener(null);
    btnCall = null;
  }
}
