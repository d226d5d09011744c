/*
 * Handles login, role switching and password change through ILoginApi with the login module
 * header. login and changeRole compose the thread transformer and the response transformer, as the
 * other model classes do. updatePsw composes only RxHelper.ioMainThread(), so its emitted value is
 * whatever ILoginApi.updatePsw returns, not passed through ResponseTransformer.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.ILoginApi;
import cn.solsarex.android.tms.entity.basic.UserEntity;
import cn.solsarex.android.tms.util.HttpUtils;

import io.reactivex.Observable;

import java.util.Map;

public class UserApi {

    /**
     * The private constructor prevents instantiation, because only the static methods are used.
     */
    private UserApi() {
    }

    public static Observable<UserEntity> login(String account, String psw) {
        // The account and password are forwarded as given, and the result is a UserEntity.
        return HttpUtils.retrofit(buildHeaders()).create(ILoginApi.class).login(account, psw)
                .compose(RxHelper.<UserEntity>ioMainThread())
                .compose(ResponseTransformer.<UserEntity>transform());
    }

    /**
     * The roleType is an Integer, and the server answers with the updated user.
     */
    public static Observable<UserEntity> changeRole(Integer roleType) {
        return HttpUtils.retrofit(buildHeaders()).create(ILoginApi.class).changeRole(roleType)
                .compose(RxHelper.<UserEntity>ioMainThread())
                .compose(ResponseTransformer.<UserEntity>transform());
    }

    public static Observable<Object> updatePsw(String old_password, String new_password) {
        // Because ResponseTransformer.transform() is not composed here, callers get the value
        // without the step the other methods apply.
        return HttpUtils.retrofit(buildHeaders()).create(ILoginApi.class).updatePsw(old_password, new_password)
                .compose(RxHelper.<Object>ioMainThread());
    }


    /**
     * Every call in this class sends module-name set to login.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> headers = HttpUtils.newCommonHeader();
        headers.put("module-name", "login");
        return headers;
    }

}
