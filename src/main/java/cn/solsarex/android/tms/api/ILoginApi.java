/*
 * Declares Retrofit calls for signing in, changing the password and switching role. login and
 * changeRole emit a UserEntity inside ResponseData, while updatePsw emits only an untyped result.
 */
package cn.solsarex.android.tms.api;

import cn.solsarex.android.tms.entity.basic.UserEntity;
import cn.solsarex.android.tms.entity.bean.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * login puts account and password in the GET query string, whereas updatePsw sends both passwords
 * as multipart parts.
 */
public interface ILoginApi {

    /**
     * 登录
     * Parameters
     * account  描述 账号 (必填)
     * password 描述 密码 （必填）
     */
    @GET("api/login")
    Observable<ResponseData<UserEntity>> login(@Query("account") String account, @Query("password") String password);


    /**
     * 修改密码
     */
    @Multipart
    @POST("api/changePassword")
    Observable<ResponseData<Object>> updatePsw(@Part("oldPassword") String oldPsw, @Part("newPassword") String newPsw);


    /**
     * 切换身份
     */
    @GET("api/changeRole")
    Observable<ResponseData<UserEntity>> changeRole(@Query("roleType") Integer roleType);

}
