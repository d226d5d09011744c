/*
 * Binds the search screen's type item and its clear and save buttons into the activity's fields,
 * and sets those fields back to null on unbind.
 */
package cn.solsarex.android.tms.module.summary.error_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.TextItem;

public class SummaryErrorOrderSearchActivity_ViewBinding implements Unbinder {
  private SummaryErrorOrderSearchActivity target;

  @UiThread
  public SummaryErrorOrderSearchActivity_ViewBinding(SummaryErrorOrderSearchActivity target) {
    // When no root view is given, the target window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SummaryErrorOrderSearchActivity_ViewBinding(SummaryErrorOrderSearchActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has the wrong type; the
    // quoted field name is used in that error message.
    target.ti_type = Utils.findRequiredViewAsType(source, R.id.ti_type, "field 'ti_type'", TextItem.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryErrorOrderSearchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a repeated call stops at the check above
    // instead of touching the activity again.
    this.target = null;

    target.ti_type = null;
    target.tv_clear = null;
    target.tv_save = null;
  }
}
