/*
 * Binds SummaryActivity's five view fields and routes clicks on the password and logout views to
 * its onClick. Both click views are kept in fields so that unbind can detach their listeners.
 * unbind also nulls every bound field, and a second call throws.
 */
package cn.solsarex.android.tms.module.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class SummaryActivity_ViewBinding implements Unbinder {
    private SummaryActivity target;

    /**
     * view2131231329 holds the tv_update_psw view and view2131231256 holds the tv_logout view, so
     * unbind can clear their listeners.
     */
    private View view2131231329;
    private View view2131231256;

    @UiThread
    public SummaryActivity_ViewBinding(SummaryActivity target) {
        // Uses the window's decor view as the root for every lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SummaryActivity_ViewBinding(final SummaryActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from the layout or has the wrong type.
        target.vp_summary = Utils.findRequiredViewAsType(source, R.id.vp_summary, "field 'vp_summary'", ViewPager.class);
        target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
        target.rg_role = Utils.findRequiredViewAsType(source, R.id.rg_role, "field 'rg_role'", RadioGroup.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_update_psw, "method 'onClick'");
        view2131231329 = view;
        // DebouncingOnClickListener is ButterKnife's click wrapper; it drops a repeat click that
        // arrives before the previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
        view2131231256 = view;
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
        SummaryActivity target = this.target;
        // Clearing target first makes any later unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp_summary = null;
        target.navigation = null;
        target.rg_role = null;
        target.tv_user_name = null;
        target.tv_version_name = null;

        // Removing the listeners stops the views from keeping a reference to the activity after
        // unbind.
        view2131231329.setOnClickListener(null);
        view2131231329 = null;
        view2131231256.setOnClickListener(null);
        view2131231256 = null;
    }
}
