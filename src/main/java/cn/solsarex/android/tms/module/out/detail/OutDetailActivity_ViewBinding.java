/*
 * Binds the out-order detail screen's views to fields of OutDetailActivity and clears them again.
 * The two-argument constructor finds each view under a root view by resource id and stores it in
 * the matching activity field. unbind nulls those same fields and drops the activity. The activity
 * reference is the only state kept, so binding must come before unbind, and each binding can be
 * unbound once.
 */
package cn.solsarex.android.tms.module.out.detail;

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

public class OutDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a second unbind
   * call is detected.
   */
  private OutDetailActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window content.
   * The layout must already be set when this runs, or the required lookups fail.
   */
  @UiThread
  public OutDetailActivity_ViewBinding(OutDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutDetailActivity_ViewBinding(OutDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required. If the id is not found under source, or the view is not of the
    // given class, Utils throws an IllegalStateException whose message names the quoted field. A
    // layout change that drops or retypes one of these ids therefore fails here at bind time
    // instead of leaving a null field.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    // The ti_ fields are cast to the app's TextItem widget, so the layout must declare those ids
    // with that type.
    target.ti_log = Utils.findRequiredViewAsType(source, R.id.ti_log, "field 'ti_log'", TextItem.class);
    target.tvSenderOrganization = Utils.findRequiredViewAsType(source, R.id.tv_sender_organization, "field 'tvSenderOrganization'", TextView.class);
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.tvSenderTel = Utils.findRequiredViewAsType(source, R.id.tv_sender_tel, "field 'tvSenderTel'", TextView.class);
    target.tvSenderAddress = Utils.findRequiredViewAsType(source, R.id.tv_sender_address, "field 'tvSenderAddress'", TextView.class);
    target.tvReceiverOrganization = Utils.findRequiredViewAsType(source, R.id.tv_receiver_organization, "field 'tvReceiverOrganization'", TextView.class);
    target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
    target.tvReceiverTel = Utils.findRequiredViewAsType(source, R.id.tv_receiver_tel, "field 'tvReceiverTel'", TextView.class);
    target.tvReceiverAddress = Utils.findRequiredViewAsType(source, R.id.tv_receiver_address, "field 'tvReceiverAddress'", TextView.class);
    target.ti_package = Utils.findRequiredViewAsType(source, R.id.ti_package, "field 'ti_package'", TextItem.class);
    target.ti_weight = Utils.findRequiredViewAsType(source, R.id.ti_weight, "field 'ti_weight'", TextItem.class);
    target.ti_size = Utils.findRequiredViewAsType(source, R.id.ti_size, "field 'ti_size'", TextItem.class);
    target.ti_taking_type = Utils.findRequiredViewAsType(source, R.id.ti_taking_type, "field 'ti_taking_type'", TextItem.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.ti_warehouse = Utils.findRequiredViewAsType(source, R.id.ti_warehouse, "field 'ti_warehouse'", TextItem.class);
    target.ti_picker = Utils.findRequiredViewAsType(source, R.id.ti_picker, "field 'ti_picker'", TextItem.class);
    target.tvGoodsHeader = Utils.findRequiredViewAsType(source, R.id.tv_goods_header, "field 'tvGoodsHeader'", TextView.class);
    // The goods list, the action row and its two edit views are bound like the rest. No adapter or
    // click listener is set here.
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.tv_out_edit = Utils.findRequiredViewAsType(source, R.id.tv_out_edit, "field 'tv_out_edit'", TextView.class);
    target.tv_product_edit = Utils.findRequiredViewAsType(source, R.id.tv_product_edit, "field 'tv_product_edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The stored activity is read and cleared before any field is touched. A repeated call then
    // sees null and throws instead of nulling the fields of an activity that is no longer bound.
    OutDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity stops holding the views. A field
    // added to the constructor needs a matching line here.
    target.tvOrderId = null;
    target.tvOrderSn = null;
    target.tvOrderState = null;
    target.ti_log = null;
    target.tvSenderOrganization = null;
    target.tvSenderName = null;
    target.tvSenderTel = null;
    target.tvSenderAddress = null;
    target.tvReceiverOrganization = null;
    target.tvReceiverName = null;
    target.tvReceiverTel = null;
    target.tvReceiverAddress = null;
    target.ti_package = null;
    target.ti_weight = null;
    target.ti_size = null;
    target.ti_taking_type = null;
    target.tvNote = null;
    target.ti_warehouse = null;
    target.ti_picker = null;
    target.tvGoodsHeader = null;
    target.rvGoods = null;
    target.ll_action = null;
    target.tv_out_edit = null;
    target.tv_product_edit = null;
  }
}
