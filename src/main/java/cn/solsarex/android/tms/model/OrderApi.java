/*
 * Requests for the order lifecycle: paged order lists, order and pick details, single-step
 * confirmations keyed by order id, temporary warehouse and area lookups, exception lists and logs.
 * All methods share one header map tagged order and the same composition of RxHelper.ioMainThread
 * followed by ResponseTransformer.transform. Every call except getLogList goes through IOrderApi.
 * The confirmation calls return Observable<Object>, so no typed payload reaches their callers.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.IOrderApi;
import cn.solsarex.android.tms.api.IOrderOutApi;
import cn.solsarex.android.tms.entity.basic.AreaTempEntity;
import cn.solsarex.android.tms.entity.basic.LogEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.error.ErrorEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.entity.pick.OrderPickEntity;
import cn.solsarex.android.tms.util.HttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class OrderApi {

    private OrderApi() {}

    /**
     * The three order lists take the same page, rows and status arguments, plus areaCode for the
     * first and allotOrderId for the other two; only the endpoint differs.
     */
    public static Observable<ListData<OrderEntity>> getOrderList(int page, int rows, String status, String areaCode) {
        // page and rows are primitive ints and cannot be null, while status and areaCode are
        // Strings passed on unchanged.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .getOrderList(page,rows,status,areaCode)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * allotOrderId replaces getOrderList's areaCode in the last slot, so the fourth argument
     * carries a different meaning depending on which list is called.
     */
    public static Observable<ListData<OrderEntity>> getDriverLeaderOrderList(int page, int rows, String status, String allotOrderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .getDriverLeaderOrderList(page,rows,status,allotOrderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    public static Observable<ListData<OrderEntity>> getMyOrderList(int page, int rows, String status, String allotOrderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .getMyOrderList(page,rows,status,allotOrderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Returns plain strings rather than entities, unlike getTempAreaList, which returns
     * AreaTempEntity items.
     */
    public static Observable<List<String>> getTempWarehouseList() {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .getTempWarehouseList()
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    public static Observable<List<AreaTempEntity>> getTempAreaList() {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .getTempAreaList()
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * The detail is a single OrderEntity, the same type the order lists return for each row.
     */
    public static Observable<OrderEntity> getOrderDetail(String orderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .getOrderDetail(orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * confirmLoading, confirmOutput, confirmSign, comfirmReturn and confirmArrive each pass only
     * orderId, while confirmInput also takes areaName, which comes first.
     */
    public static Observable<Object> confirmLoading(String orderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .confirmLoading(orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * areaName is forwarded as given alongside the order id.
     */
    public static Observable<Object> confirmInput(String areaName,String orderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .confirmInput(areaName,orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    public static Observable<Object> confirmOutput(String orderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .confirmOutput(orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    public static Observable<Object> confirmSign(String orderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .confirmSign(orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    public static Observable<Object> comfirmReturn(String orderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .comfirmReturn(orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    public static Observable<Object> confirmArrive(String orderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .confirmArrive(orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Takes pageSize where the order lists take rows, and both are forwarded as the second
     * argument.
     */
    public static Observable<ListData<OrderPickEntity>> getPickList(int page, int pageSize) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .getPickList(page,pageSize)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }


    /**
     * Pick detail comes back as OrderEntity, not the OrderPickEntity used for the pick list rows.
     */
    public static Observable<OrderEntity> getPickDetail(String orderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .getPickDetail(orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Sends only orderId, like the confirmation calls above.
     */
    public static Observable<Object> comfirmPick(String orderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .comfirmPick(orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Overloaded with getErrorList(String): this version is paged and wraps results in ListData,
     * while the other is keyed by orderId and returns a plain List.
     */
    public static Observable<ListData<ErrorEntity>> getErrorList(int page, int pageSize) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .getErrorList(page, pageSize)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Java picks the overload by argument type, so a String orderId selects this one and two ints
     * select the paged one.
     */
    public static Observable<List<ErrorEntity>> getErrorList(String orderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderApi.class)
                .getErrorList(orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * The only method here that creates IOrderOutApi, yet it still sends the order module-name
     * header from buildHeaders, and flag is forwarded as a boxed Integer as given.
     */
    public static Observable<List<LogEntity>> getLogList(String orderId,Integer flag) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderOutApi.class)
                .getLogList(orderId, flag)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Used by every method in this class, including getLogList.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> map =  HttpUtils.newCommonHeader();
        map.put("module-name", "order");
        return map;
    }
}
