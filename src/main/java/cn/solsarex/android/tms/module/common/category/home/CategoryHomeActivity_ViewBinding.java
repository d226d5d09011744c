/*
 * Sets and clears the six view fields of CategoryHomeActivity by id. The one-argument constructor
 * searches the activity window's decor view. Each lookup fails if the id is missing or the view is
 * not the expected type, and the quoted field name is used in the error.
 */
package cn.solsarex.android.tms.module.common.category.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.TextItem;

public class CategoryHomeActivity_ViewBinding implements Unbinder {
    private CategoryHomeActivity target;

    @UiThread
    public CategoryHomeActivity_ViewBinding(CategoryHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoryHomeActivity_ViewBinding(CategoryHomeActivity target, View source) {
        this.target = target;

        // ButterKnife.bind(this) in onInit runs this constructor, so these fields are set before
        // onInit attaches its listeners.
        target.ti_category_0 = Utils.findRequiredViewAsType(source, R.id.ti_category_0, "field 'ti_category_0'", TextItem.class);
        target.ti_category_1 = Utils.findRequiredViewAsType(source, R.id.ti_category_1, "field 'ti_category_1'", TextItem.class);
        target.ti_category_2 = Utils.findRequiredViewAsType(source, R.id.ti_category_2, "field 'ti_category_2'", TextItem.class);
        target.ti_category_3 = Utils.findRequiredViewAsType(source, R.id.ti_category_3, "field 'ti_category_3'", TextItem.class);
        target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryHomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before the fields are cleared, so a repeated unbind hits the check
        // above and throws instead of clearing twice.
        this.target = null;

        target.ti_category_0 = null;
        target.ti_category_1 = null;
        target.ti_category_2 = null;
        target.ti_category_3 = null;
        target.tv_clear = null;
        target.tv_save = null;
    }
}
