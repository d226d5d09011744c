/*
 * Declares a streamed download from a caller-supplied URL.
 */
package cn.solsarex.android.tms.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IUpdateApi {

    /**
     * An absolute url replaces the base URL, and the body is not buffered in memory.
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
