/*
 * Adds a fixed set of headers to each outgoing request. The Builder gathers name/value pairs into
 * one map, build hands that map to the interceptor, and intercept copies each request, sets every
 * pair on the copy and passes it down the chain.
 */
package cn.solsarex.android.common.http.interceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the given headers to every request.
 */
public class ParamsInterceptor implements Interceptor {

    private final Map<String, String> headerParams;

    private ParamsInterceptor(Map<String, String> headerParams) {
        this.headerParams = headerParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : headerParams.entrySet()) {
            // header replaces any value the request already has under that name, so these pairs
            // win over headers set earlier in the chain.
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }

    public static class Builder {

        private final Map<String, String> headerParams = new HashMap<>();

        public Builder addHeaderParamsMap(Map<String, String> map) {
            // A key that is given again keeps only its latest value.
            headerParams.putAll(map);
            return this;
        }

        public ParamsInterceptor build() {
            return new ParamsInterceptor(headerParams);
        }
    }
}
