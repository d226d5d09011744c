/*
 * Sends the login request through UserApi, tied to the view's bindUntilDestroy transformer. On
 * success it saves the user and then notifies the view.
 */
package cn.solsarex.android.tms.module.login;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.UserEntity;
import cn.solsarex.android.tms.model.UserApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.util.UserInfoSPUtil;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter{

  LoginPresenter(LoginContract.View view) {
    super(view);
  }

  @Override
  public void requestLogin(String account, String password){
    UserApi.login(account,password)
            .compose(view.bindUntilDestroy())
            .subscribe(new HttpObserver<UserEntity>() {

              @Override
              protected void onSucceed(UserEntity entity) {

                // The user info is saved before loginSuccess, because that callback and toHome
                // read the user id and role type back from UserInfoSPUtil.
                UserInfoSPUtil.initUserInfo(entity);
                view.loginSuccess(entity);
              }

              @Override
              protected Context showProgressDialog() {
                // The presenter's activity is supplied as the context for the request's progress
                // dialog.
                return LoginPresenter.this.getActivity();
              }
            });

  }
}
