/*
 * Wires HomeActivity's widgets and click targets to views looked up by id, then undoes this in
 * unbind. The constructor assigns thirty-two view fields on the activity, covering summary
 * headers, value labels, lists, menu items, the role selector and user labels. It also attaches a
 * click listener to ten views, and every one of those listeners forwards to the activity's single
 * onClick. Those ten views are kept in fields so that unbind can detach their listeners before
 * dropping references to them and to the activity's fields.
 */
package cn.solsarex.android.tms.module.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.TextItem;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Each of these fields keeps one of the ten clickable views found in the constructor. unbind
   * needs them later to remove the listener it set, because the activity itself does not hold
   * these views.
   */
  private View view2131230940;

  private View view2131230942;

  private View view2131230941;

  private View view2131230943;

  private View view2131231210;

  private View view2131231293;

  private View view2131231329;

  private View view2131231256;

  private View view2131230921;

  private View view2131230919;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // This overload looks every id up in the window's decor view, so it can only run after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is looked up, saved to its field, and then
    // given its listener before the next lookup overwrites it.
    View view;
    // Each lookup throws if the id is absent or the view is not of the given type. Every id here
    // therefore has to exist in the layout at once.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    // Driver, owner and manager each get their own summary header, and all three are bound even
    // though the activity decides which ones appear.
    target.ll_driver_summary_head = Utils.findRequiredViewAsType(source, R.id.ll_driver_summary_head, "field 'll_driver_summary_head'", LinearLayout.class);
    target.ll_owner_summary_head = Utils.findRequiredViewAsType(source, R.id.ll_owner_summary_head, "field 'll_owner_summary_head'", LinearLayout.class);
    target.ll_manager_summary_head = Utils.findRequiredViewAsType(source, R.id.ll_manager_summary_head, "field 'll_manager_summary_head'", LinearLayout.class);
    target.tv_task_all_value = Utils.findRequiredViewAsType(source, R.id.tv_task_all_value, "field 'tv_task_all_value'", TextView.class);
    target.tv_task_finish_value = Utils.findRequiredViewAsType(source, R.id.tv_task_finish_value, "field 'tv_task_finish_value'", TextView.class);
    target.tv_task_error_value = Utils.findRequiredViewAsType(source, R.id.tv_task_error_value, "field 'tv_task_error_value'", TextView.class);
    target.tv_task_rest_value = Utils.findRequiredViewAsType(source, R.id.tv_task_rest_value, "field 'tv_task_rest_value'", TextView.class);
    target.tv_in_value = Utils.findRequiredViewAsType(source, R.id.tv_in_value, "field 'tv_in_value'", TextView.class);
    target.tv_out_value = Utils.findRequiredViewAsType(source, R.id.tv_out_value, "field 'tv_out_value'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_view_driver = Utils.findRequiredViewAsType(source, R.id.recycler_view_driver, "field 'recycler_view_driver'", RecyclerView.class);
    target.ll_owner_list = Utils.findRequiredViewAsType(source, R.id.ll_owner_list, "field 'll_owner_list'", LinearLayout.class);
    // TextItem is the app's own widget type, so these ids must point at TextItem views in the
    // layout or the typed lookup fails.
    target.ti_in_apply = Utils.findRequiredViewAsType(source, R.id.ti_in_apply, "field 'ti_in_apply'", TextItem.class);
    target.ti_out_apply = Utils.findRequiredViewAsType(source, R.id.ti_out_apply, "field 'ti_out_apply'", TextItem.class);
    target.ti_return_examine = Utils.findRequiredViewAsType(source, R.id.ti_return_examine, "field 'ti_return_examine'", TextItem.class);
    target.ti_out_examine = Utils.findRequiredViewAsType(source, R.id.ti_out_examine, "field 'ti_out_examine'", TextItem.class);
    target.ti_return_apply = Utils.findRequiredViewAsType(source, R.id.ti_return_apply, "field 'ti_return_apply'", TextItem.class);
    target.ti_custom = Utils.findRequiredViewAsType(source, R.id.ti_custom, "field 'ti_custom'", TextItem.class);
    target.ti_stock = Utils.findRequiredViewAsType(source, R.id.ti_stock, "field 'ti_stock'", TextItem.class);
    target.ti_log = Utils.findRequiredViewAsType(source, R.id.ti_log, "field 'ti_log'", TextItem.class);
    target.ti_error = Utils.findRequiredViewAsType(source, R.id.ti_error, "field 'ti_error'", TextItem.class);
    target.ll_manager_list = Utils.findRequiredViewAsType(source, R.id.ll_manager_list, "field 'll_manager_list'", LinearLayout.class);
    target.ti_task = Utils.findRequiredViewAsType(source, R.id.ti_task, "field 'ti_task'", TextItem.class);
    target.ll_in = Utils.findRequiredViewAsType(source, R.id.ll_in, "field 'll_in'", LinearLayout.class);
    target.ll_out = Utils.findRequiredViewAsType(source, R.id.ll_out, "field 'll_out'", LinearLayout.class);
    // The role selector is only bound here. Any change listener on it has to be attached by the
    // activity.
    target.rg_role = Utils.findRequiredViewAsType(source, R.id.rg_role, "field 'rg_role'", RadioGroup.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.tv_manager_order_value = Utils.findRequiredViewAsType(source, R.id.tv_manager_order_value, "field 'tv_manager_order_value'", TextView.class);
    target.tv_manager_error_order_value = Utils.findRequiredViewAsType(source, R.id.tv_manager_error_order_value, "field 'tv_manager_error_order_value'", TextView.class);
    // Click-only views are found with the untyped lookup because only setOnClickListener is needed
    // on them.
    view = Utils.findRequiredView(source, R.id.ll_task_all, "method 'onClick'");
    view2131230940 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, which guards
    // against double taps opening a screen twice. All ten targets share target.onClick, so onClick
    // has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_finish, "method 'onClick'");
    view2131230942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_error, "method 'onClick'");
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_rest, "method 'onClick'");
    view2131230943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Agreement, privacy, password and logout sit alongside the task cells and go through the same
    // onClick dispatch.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    view2131231210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_psw, "method 'onClick'");
    view2131231329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    view2131231256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two manager order cells are wired the same way. Any new clickable id would need its own
    // field, lookup, listener and matching cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.ll_manager_order, "method 'onClick'");
    view2131230921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manager_error_order, "method 'onClick'");
    view2131230919 = view;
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
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws right away instead of running
    // again.
    this.target = null;

    // Nulling each bound field releases the activity's references to the view hierarchy. The order
    // here does not matter.
    target.toolbar = null;
    target.swipe_refresh_layout = null;
    target.ll_driver_summary_head = null;
    target.ll_owner_summary_head = null;
    target.ll_manager_summary_head = null;
    target.tv_task_all_value = null;
    target.tv_task_finish_value = null;
    target.tv_task_error_value = null;
    target.tv_task_rest_value = null;
    target.tv_in_value = null;
    target.tv_out_value = null;
    target.recycler_view = null;
    target.recycler_view_driver = null;
    target.ll_owner_list = null;
    target.ti_in_apply = null;
    target.ti_out_apply = null;
    target.ti_return_examine = null;
    target.ti_out_examine = null;
    target.ti_return_apply = null;
    target.ti_custom = null;
    target.ti_stock = null;
    target.ti_log = null;
    target.ti_error = null;
    target.ll_manager_list = null;
    target.ti_task = null;
    target.ll_in = null;
    target.ll_out = null;
    target.rg_role = null;
    target.tv_user_name = null;
    target.tv_version_name = null;
    target.tv_manager_order_value = null;
    target.tv_manager_error_order_value = null;

    // Removing each listener lets a clicked view no longer reach the activity. Nulling the saved
    // field then drops this binding's own reference to it.
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
    view2131230942.setOnClickListener(null);
    view2131230942 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131230943.setOnClickListener(null);
    view2131230943 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231256.setOnClickListener(null);
    view2131231256 = null;
    view2131230921.setOnClickListener(null);
    view2131230921 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
  }
}
