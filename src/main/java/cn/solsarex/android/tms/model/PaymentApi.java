/*
 * Sends a payment through IPaymentApi with the finance module header. The call follows the same
 * chain as the other model classes: build the headers, create the Retrofit proxy, then compose the
 * thread transformer and the response transformer.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.IPaymentApi;
import cn.solsarex.android.tms.util.HttpUtils;

import io.reactivex.Observable;

import java.util.Map;

public class PaymentApi {

    private PaymentApi() {
    }

    /**
     * receipts goes to the server as a String, so any formatting must be done by the caller
     * beforehand.
     */
    public static Observable<Object> pay(String order_id, String payItem, String receipts, String memo) {
        // order_id, payItem, receipts and memo are forwarded positionally, so they must match the
        // order of the parameters in IPaymentApi.pay.
        return HttpUtils.retrofit(buildHeaders()).create(IPaymentApi.class).pay(order_id, payItem, receipts, memo)
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }

    /**
     * The finance value set here is what places this request in a different module from the
     * outbound-order calls.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> headers = HttpUtils.newCommonHeader();
        headers.put("module-name", "finance");
        return headers;
    }
}
