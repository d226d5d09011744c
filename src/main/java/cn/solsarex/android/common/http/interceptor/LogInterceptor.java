package cn.solsarex.android.common.http.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request line and its response code and body (up to 1 MB) under the tag "http".
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d("http", request.method() + " " + request.url());
        Response response = chain.proceed(request);
        Log.d("http", response.code() + " " + request.url() + "\n" + response.peekBody(1024 * 1024).string());
        return response;
    }
}
