/*
 * Lookups for shared reference lists, namely areas, clerks, customers, warehouses and categories,
 * all sent through IComonApi under a module-name of common. Each method follows one chain: it
 * builds the header map, creates the service from HttpUtils.retrofit, calls one endpoint, then
 * applies RxHelper.ioMainThread and ResponseTransformer.transform in that order. No state is kept
 * between calls, and the private constructor leaves the class usable only through its static
 * methods.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.IComonApi;
import cn.solsarex.android.tms.entity.basic.AreaEntity;
import cn.solsarex.android.tms.entity.basic.CategoryEntity;
import cn.solsarex.android.tms.entity.basic.ClerkEntity;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;
import cn.solsarex.android.tms.entity.basic.WarehouseEntity;
import cn.solsarex.android.tms.util.HttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CommonApi {

    private CommonApi() {}

    /**
     * areaCode is passed through unchanged as the search filter. An empty or null value is left to
     * the server to interpret.
     */
    public static Observable<List<AreaEntity>> getAreaList(String areaCode){
        return  HttpUtils.retrofit(buildHeaders())
                .create(IComonApi.class)
                .getAreaList(areaCode)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    public static Observable<List<ClerkEntity>> getClerkList() {
        return HttpUtils.retrofit(buildHeaders())
                .create(IComonApi.class)
                .getClerkList()
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * keyword is the only argument to getCustomerList; this method neither trims it nor checks it
     * for null or empty.
     */
    public static Observable<List<CustomerEntity>> getCustomerList(String keyword) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IComonApi.class)
                .getCustomerList(keyword)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    public static Observable<List<WarehouseEntity>> getWarehouseList() {
        return HttpUtils.retrofit(buildHeaders())
                .create(IComonApi.class)
                .getWarehouseList()
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * categoryId goes to the endpoint unchanged, and the result comes back as a flat List; this
     * method builds no tree from it.
     */
    public static Observable<List<CategoryEntity>> getCategoryList(String categoryId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IComonApi.class)
                .getCategoryList(categoryId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }
    /**
     * CarApi creates the same IComonApi service but puts vehicles under module-name, while this
     * map puts common, so the header value differs between the two classes.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> map =  HttpUtils.newCommonHeader();
        map.put("module-name", "common");
        return map;
    }
}
