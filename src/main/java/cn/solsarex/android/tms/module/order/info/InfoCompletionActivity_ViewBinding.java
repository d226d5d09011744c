/*
 * Connects InfoCompletionActivity's fields to views found by id in the layout. It fails at once if
 * any required view is absent or has the wrong type. The save button gets a click listener that
 * forwards to the activity's onClick. unbind clears every field and detaches that listener, and it
 * can run only once.
 */
package cn.solsarex.android.tms.module.order.info;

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
import cn.solsarex.android.tms.widget.PoiMapView;

public class InfoCompletionActivity_ViewBinding implements Unbinder {
  private InfoCompletionActivity target;

  /**
   * Keeps the save button so that unbind can remove its click listener.
   */
  private View view2131230782;

  @UiThread
  public InfoCompletionActivity_ViewBinding(InfoCompletionActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoCompletionActivity_ViewBinding(final InfoCompletionActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", PoiMapView.class);
    target.et_shop = Utils.findRequiredViewAsType(source, R.id.et_shop, "field 'et_shop'", EditText.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'et_tel'", EditText.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    // The save button is fetched as a plain View first, so the same reference can be cast into the
    // field and also get the listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", AppCompatButton.class);
    view2131230782 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one it has just
    // passed on, which reduces duplicate save requests.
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
    InfoCompletionActivity target = this.target;
    // A second unbind call throws instead of failing silently, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.et_shop = null;
    target.tv_area = null;
    target.et_address = null;
    target.et_tel = null;
    target.rv_photo = null;
    target.btn_save = null;

    view2131230782.setOnClickListener(null);
    view2131230782 = null;
  }
}
