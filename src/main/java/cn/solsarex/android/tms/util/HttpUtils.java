/*
 * Builds Retrofit clients for the server API. Each client gets its own OkHttpClient carrying
 * optional fixed headers, logging, Stetho inspection and 60-second timeouts. newCommonHeader
 * supplies a header map with the API version, the platform and, when one is stored, the login
 * token.
 */
package cn.solsarex.android.tms.util;

import android.text.TextUtils;

import cn.solsarex.android.common.http.interceptor.LogInterceptor;
import cn.solsarex.android.common.http.interceptor.ParamsInterceptor;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class HttpUtils {

    private HttpUtils() {

    }

    public static Retrofit retrofit(Map<String, String> headerMap) {
        // The base URL comes from the tms.server.url system property, falling back to a built-in
        // default; Retrofit requires it to end in '/'.
        return newInstance(System.getProperty("tms.server.url", "http://server.example/tms-server/"), headerMap);
    }

    public static Retrofit retrofit(String baseUrl, Map<String, String> headerMap) {
        return newInstance(baseUrl, headerMap);
    }

    public static Map<String, String> newCommonHeader() {
        Map<String, String> headers = new HashMap<>();
        headers.put("api-version", "1");
        headers.put("os", "android");
        // The token header is left out when the stored token is null or empty.
        if (!TextUtils.isEmpty(UserInfoSPUtil.getToken())){
            headers.put("token",UserInfoSPUtil.getToken());
        }
        return headers;
    }

    public static Retrofit newInstance(String baseUrl, Map<String, String> headerMap) {
        // Scalars is registered before Gson, and Retrofit uses the first converter that accepts a
        // type, so String and primitive bodies pass as plain text while other types go through
        // JSON.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(buildOkHttpClient(headerMap))
                .build();
    }

    private static OkHttpClient buildOkHttpClient(Map<String, String> headerMap) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Failed connections are not retried by OkHttp, so the error reaches the caller.
        builder.retryOnConnectionFailure(false);

        // A null or empty header map adds no header interceptor.
        if (headerMap != null && !headerMap.isEmpty()) {
            builder.addInterceptor(buildParamsInterceptor(headerMap));
        }
        builder.addInterceptor(new LogInterceptor());
        //网络超时
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);

        // As a network interceptor, Stetho sees each request as actually sent, after the
        // application interceptors above have run.
        builder.addNetworkInterceptor(new StethoInterceptor());
        return builder.build();
    }

    private static Interceptor buildParamsInterceptor(Map<String, String> headerMap) {
        return new ParamsInterceptor.Builder().addHeaderParamsMap(headerMap).build();
    }
}
