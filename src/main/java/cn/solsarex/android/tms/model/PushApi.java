/*
 * Loads pages of push messages through IPushApi, sending them under the push module header. The
 * single method uses the same chain of header map, Retrofit proxy and two composed transformers as
 * the other model classes.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.IPushApi;
import cn.solsarex.android.tms.entity.basic.MessageEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.util.HttpUtils;

import io.reactivex.Observable;

import java.util.Map;

public class PushApi {

    private PushApi() {
    }

    //消息推送
    public static Observable<ListData<MessageEntity>> getMessageList(int page, int page_size) {
        // page and page_size are passed straight through to the interface, and the result is a
        // ListData of MessageEntity.
        return HttpUtils.retrofit(buildHeaders()).create(IPushApi.class).getMessageList(page, page_size)
                .compose(RxHelper.<ListData<MessageEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<MessageEntity>>transform());
    }


    /**
     * The push module name is added to the common headers for every message request.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> headers = HttpUtils.newCommonHeader();
        headers.put("module-name", "push");
        return headers;
    }
}
