/*
 * Connects LoginActivity's annotated fields to the views in its layout and routes the login
 * button's clicks to its onClick. The one-argument constructor uses the window's decor view as the
 * source. Each lookup fails fast through Utils.findRequired… if a view is missing. unbind reverses
 * the wiring and may run only once.
 */
package cn.solsarex.android.tms.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.widget.TextCustomClick;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131230776;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextCustomClick.class);
    // The login button is kept in a field so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view2131230776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.etAccount = null;
    target.etPassword = null;
    target.tvAgreement = null;

    view2131230776.setOnClickListener(null);
    view2131230776 = null;
  }
}
