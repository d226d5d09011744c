/*
 * Supports a supplier's outbound application: it looks up production dates for a goods id,
 * computes a fee, submits the application and adds a customer, all under the supplierOutput module
 * header. The calls go through IOrderOutApi, except for saveCustom, which uses IComonApi; all of
 * them share the same header map and the same two composed transformers.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.IComonApi;
import cn.solsarex.android.tms.api.IOrderOutApi;
import cn.solsarex.android.tms.entity.basic.FeeEntity;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.dto.basic.PostCustomerEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutApplyEntity;
import cn.solsarex.android.tms.util.HttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class SupplierOutApi {

    public static Observable<List<GoodEntity>> getCreateDateList(String goodsId) {
        // The single goodsId is forwarded as given, and the result comes back as a List of
        // GoodEntity.
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class).getCreateDateList(goodsId)
                .compose(RxHelper.<List<GoodEntity>>ioMainThread())
                .compose(ResponseTransformer.<List<GoodEntity>>transform());
    }

    public static Observable<FeeEntity> getFee(String supplierId, String areaId, String customerId, String amount, String free) {
        // amount and free are sent as Strings, so any number formatting must be done by the caller
        // before this call.
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class).getFee(supplierId, areaId, customerId, amount, free)
                .compose(RxHelper.<FeeEntity>ioMainThread())
                .compose(ResponseTransformer.<FeeEntity>transform());
    }


    public static Observable<Object> applyOut(PostOutApplyEntity postOutApplyEntity) {
        // The PostOutApplyEntity is passed whole to IOrderOutApi.applyOut.
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class)
                .applyOut(postOutApplyEntity)
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }

    /**
     * 新增客户
     */
    public static Observable<Object> saveCustom(PostCustomerEntity postCustomerEntity) {
        // This call uses IComonApi but is still sent with the supplierOutput module header from
        // buildHeaders.
        return HttpUtils.retrofit(buildHeaders()).create(IComonApi.class)
                .saveCustom(postCustomerEntity)
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }


    /**
     * All four calls in this class get module-name set to supplierOutput.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> headers = HttpUtils.newCommonHeader();
        headers.put("module-name", "supplierOutput");
        return headers;
    }
}
