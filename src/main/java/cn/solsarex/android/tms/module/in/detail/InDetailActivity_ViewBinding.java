/*
 * Connects the activity's view fields to the views in its layout and clears them again later. The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * content view is set. The two-argument constructor looks up each id under the given root. unbind
 * may run only once: it drops the target first, then sets every field to null.
 */
package cn.solsarex.android.tms.module.in.detail;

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

public class InDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind. It is null afterwards, which is how a second unbind is
   * detected.
   */
  private InDetailActivity target;

  @UiThread
  public InDetailActivity_ViewBinding(InDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InDetailActivity_ViewBinding(InDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class throws an error that
    // quotes the field description, so the layout ids and the field types must agree.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvSenderOrganization = Utils.findRequiredViewAsType(source, R.id.tv_sender_organization, "field 'tvSenderOrganization'", TextView.class);
    target.tvSenderName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvSenderName'", TextView.class);
    target.tvSenderTel = Utils.findRequiredViewAsType(source, R.id.tv_sender_tel, "field 'tvSenderTel'", TextView.class);
    target.tvSenderAddress = Utils.findRequiredViewAsType(source, R.id.tv_sender_address, "field 'tvSenderAddress'", TextView.class);
    target.ti_package = Utils.findRequiredViewAsType(source, R.id.ti_package, "field 'ti_package'", TextItem.class);
    target.ti_weight = Utils.findRequiredViewAsType(source, R.id.ti_weight, "field 'ti_weight'", TextItem.class);
    target.ti_size = Utils.findRequiredViewAsType(source, R.id.ti_size, "field 'ti_size'", TextItem.class);
    target.ti_taking_type = Utils.findRequiredViewAsType(source, R.id.ti_taking_type, "field 'ti_taking_type'", TextItem.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.ti_checker = Utils.findRequiredViewAsType(source, R.id.ti_checker, "field 'ti_checker'", TextItem.class);
    target.ti_loader = Utils.findRequiredViewAsType(source, R.id.ti_loader, "field 'ti_loader'", TextItem.class);
    target.tvGoodsHeader = Utils.findRequiredViewAsType(source, R.id.tv_goods_header, "field 'tvGoodsHeader'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.ll_action = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'll_action'", LinearLayout.class);
    target.ll_owner = Utils.findRequiredViewAsType(source, R.id.ll_owner, "field 'll_owner'", LinearLayout.class);
    target.tv_manager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tv_manager'", TextView.class);
    target.tv_checker = Utils.findRequiredViewAsType(source, R.id.tv_checker, "field 'tv_checker'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the activity. Any code that uses
    // these fields after unbind sees null.
    target.tvOrderId = null;
    target.tvOrderSn = null;
    target.tvOrderType = null;
    target.tvWarehouse = null;
    target.tvOrderState = null;
    target.tvSenderOrganization = null;
    target.tvSenderName = null;
    target.tvSenderTel = null;
    target.tvSenderAddress = null;
    target.ti_package = null;
    target.ti_weight = null;
    target.ti_size = null;
    target.ti_taking_type = null;
    target.tvNote = null;
    target.ti_checker = null;
    target.ti_loader = null;
    target.tvGoodsHeader = null;
    target.rvGoods = null;
    target.ll_action = null;
    target.ll_owner = null;
    target.tv_manager = null;
    target.tv_checker = null;
  }
}
