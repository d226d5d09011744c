/*
 * Declares the login view's callbacks and the presenter's single credential request, which
 * LoginActivity and LoginPresenter implement.
 */
package cn.solsarex.android.tms.module.login;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.basic.UserEntity;

public interface LoginContract {

  interface View extends IBaseView {

    void login();

    void loginSuccess(UserEntity entity);

    void loginAuto();

    void toHome();
  }


  interface Presenter {

    void requestLogin(String account, String password);
  }
}
