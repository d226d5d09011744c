/*
 * Fetches paged goods and stock data through IProductApi under the common module header. Each
 * static method creates a fresh interface proxy and composes the thread transformer and the
 * response transformer before returning.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.IProductApi;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.util.HttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 1.商品列表
 * 2.库存列表
 */
public class ProductApi {

    /**
     * The private constructor blocks instantiation, so the class serves only as a namespace for
     * its static methods.
     */
    private ProductApi() {
    }


    public static Observable<ListData<GoodEntity>> getProductList(int page, int pageSize, String key, String categoryId, String supplierId, String orderTag) {
        // The result is a ListData wrapper, whereas getStockList returns a plain List. The
        // orderTag argument is passed only on this call.
        return HttpUtils.retrofit(buildHeaders()).create(IProductApi.class).getProductList(page, pageSize, key, categoryId, supplierId, orderTag)
                .compose(RxHelper.<ListData<GoodEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<GoodEntity>>transform());
    }

    public static Observable<List<GoodEntity>> getStockList(int page, int limit, String key, String categoryId, String supplierId) {
        // This call uses limit where getProductList uses pageSize and takes no orderTag. All five
        // arguments are forwarded unchanged.
        return HttpUtils.retrofit(buildHeaders()).create(IProductApi.class).getStockList(page, limit, key, categoryId, supplierId)
                .compose(RxHelper.<List<GoodEntity>>ioMainThread())
                .compose(ResponseTransformer.<List<GoodEntity>>transform());
    }


    /**
     * Every request from this class carries module-name set to common.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> headers = HttpUtils.newCommonHeader();
        headers.put("module-name", "common");
        return headers;
    }

}
