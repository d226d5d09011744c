/*
 * ButterKnife binding that finds the five view fields of ErrorLoadingActivity by id and clears
 * them again on unbind. The constructor that takes only the activity uses its window's decor view
 * as the root to search. Every lookup is required, so a layout that lacks one of these ids, or
 * holds a view of another type under it, fails at bind time with a message naming the field.
 */
package cn.solsarex.android.tms.module.report.error.loadingError;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.TextItem;

public class ErrorLoadingActivity_ViewBinding implements Unbinder {
  private ErrorLoadingActivity target;

  @UiThread
  public ErrorLoadingActivity_ViewBinding(ErrorLoadingActivity target) {
    // Searches the whole window, so the activity's content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorLoadingActivity_ViewBinding(ErrorLoadingActivity target, View source) {
    this.target = target;

    target.ti_error_type = Utils.findRequiredViewAsType(source, R.id.ti_error_type, "field 'ti_error_type'", TextItem.class);
    target.ti_order_no = Utils.findRequiredViewAsType(source, R.id.ti_order_no, "field 'ti_order_no'", TextItem.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.et_note = Utils.findRequiredViewAsType(source, R.id.et_note, "field 'et_note'", EditText.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorLoadingActivity target = this.target;
    // unbind may run only once; a second call throws, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.ti_error_type = null;
    target.ti_order_no = null;
    target.rv_photo = null;
    target.et_note = null;
    target.tv_save = null;
  }
}
