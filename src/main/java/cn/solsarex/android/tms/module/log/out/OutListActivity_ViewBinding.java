/*
 * Fills OutListActivity's et_search from the view tree and clears it again on unbind. The
 * one-argument constructor searches the window's decor view. findRequiredViewAsType finds the view
 * by id, casts it to EditText and uses the quoted field name in its error message.
 */
package cn.solsarex.android.tms.module.log.out;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;

public class OutListActivity_ViewBinding implements Unbinder {
  private OutListActivity target;

  @UiThread
  public OutListActivity_ViewBinding(OutListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutListActivity_ViewBinding(OutListActivity target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutListActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
  }
}
