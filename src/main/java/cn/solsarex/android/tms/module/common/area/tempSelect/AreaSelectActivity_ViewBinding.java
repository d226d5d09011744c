/*
 * Sets and clears the view field of AreaSelectActivity. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches any root it is given. Binding fails if
 * rv_list is missing or is not a RecyclerView.
 */
package cn.solsarex.android.tms.module.common.area.tempSelect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class AreaSelectActivity_ViewBinding implements Unbinder {
    private AreaSelectActivity target;

    @UiThread
    public AreaSelectActivity_ViewBinding(AreaSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AreaSelectActivity_ViewBinding(AreaSelectActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaSelectActivity target = this.target;
        // The first call sets target to null, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
    }
}
