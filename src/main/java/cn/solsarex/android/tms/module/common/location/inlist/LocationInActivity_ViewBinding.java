/*
 * Connects LocationInActivity's annotated fields and its save click to the views of a layout, and
 * undoes that on unbind. The one-argument constructor searches the activity's decor view. The
 * two-argument one looks up each id in source and fails if a view is missing or of the wrong type.
 * The save view is kept in a field so unbind can detach its listener.
 */
package cn.solsarex.android.tms.module.common.location.inlist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.TextItem;

public class LocationInActivity_ViewBinding implements Unbinder {
  private LocationInActivity target;

  private View view2131231305;

  @UiThread
  public LocationInActivity_ViewBinding(LocationInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationInActivity_ViewBinding(final LocationInActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_package = Utils.findRequiredViewAsType(source, R.id.tv_package, "field 'tv_package'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.ti_warehouse = Utils.findRequiredViewAsType(source, R.id.ti_warehouse, "field 'ti_warehouse'", TextItem.class);
    target.ti_storey = Utils.findRequiredViewAsType(source, R.id.ti_storey, "field 'ti_storey'", TextItem.class);
    target.ti_warehouse_location = Utils.findRequiredViewAsType(source, R.id.ti_warehouse_location, "field 'ti_warehouse_location'", TextItem.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131231305 = view;
    // Clicks on the save view go to target.onClick through a debouncing listener, which drops
    // rapid repeat clicks.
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
    LocationInActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the binding is
    // released.
    target.tv_name = null;
    target.tv_package = null;
    target.tv_size = null;
    target.ti_warehouse = null;
    target.ti_storey = null;
    target.ti_warehouse_location = null;
    target.rv_list = null;

    view2131231305.setOnClickListener(null);
    view2131231305 = null;
  }
}
