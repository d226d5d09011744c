/*
 * Adds app-wide handling of server error codes to the common HttpObserver that requests in this
 * app subscribe with. Code 10002 logs the user out: every open activity is finished, stored user
 * info is cleared, and the login screen starts in a fresh task.
 */
package cn.solsarex.android.tms.module.base;

import android.content.Intent;

import cn.solsarex.android.common.ui.activity.BaseActivity;
import cn.solsarex.android.tms.global.App;
import cn.solsarex.android.tms.module.login.LoginActivity;
import cn.solsarex.android.tms.util.UserInfoSPUtil;

public abstract class HttpObserver<T> extends cn.solsarex.android.common.http.HttpObserver<T> {

    @Override
    protected void onApiException(Integer code, String msg, T obj) {
        super.onApiException(code, msg, obj);
        if(code != null && code == - 1){
            // 通信错误

        } else if (code != null && code == 10002) {
            for (int i = BaseActivity.activities.size() - 1; i >= 0; i--) {
                BaseActivity.activities.get(i).finish();
            }
            UserInfoSPUtil.clearUserInfo();
            Intent intent = new Intent(App.getInstance(), LoginActivity.class);
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
            // CLEAR_TASK drops anything left in that task, so Back cannot return to a finished
            // screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            App.getInstance().startActivity(intent);
        }
    }
}
