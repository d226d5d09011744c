/*
 * Binds MapActivity's map field to the R.id.map view and clears it again on unbind. It follows
 * ButterKnife's binding pattern.
 */
package cn.solsarex.android.tms.module.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.CustomMapView;

public class MapActivity_ViewBinding implements Unbinder {
    private MapActivity target;

    @UiThread
    public MapActivity_ViewBinding(MapActivity target) {
        // Uses the window's decor view as the root for the view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapActivity_ViewBinding(MapActivity target, View source) {
        this.target = target;

        // ButterKnife throws if no view with R.id.map exists or if it is not a CustomMapView.
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", CustomMapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.map = null;
    }
}
