/*
 * Retrofit declarations for two GET product searches that share paging (pageStart, pageNum) and
 * the key, categoryId and supplierId filters. getProductList also sends orderTag and returns a
 * paged ListData of GoodEntity. getStockList returns a plain List, so callers of the stock search
 * get no paging wrapper back. The int paging values are always sent, while Retrofit leaves a null
 * String filter out of the query string.
 */
package cn.solsarex.android.tms.api;

import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.bean.ResponseData;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation, and each returned Observable sends its request only when
 * subscribed.
 */
public interface IProductApi {

    /* 搜索商品 */
    @GET("api/common/category/search")
    Observable<ResponseData<ListData<GoodEntity>>> getProductList(@Query("pageStart") int pageStart,
                                                                  @Query("pageNum") int pageNum,
                                                                  @Query("key") String key,
                                                                  @Query("categoryId") String categoryId,
                                                                  @Query("supplierId") String supplierId,
                                                                  @Query("orderTag") String orderTag);

    /* 获取库存列表 */
    @GET("api/common/category/search/stock")
    Observable<ResponseData<List<GoodEntity>>> getStockList(@Query("pageStart") int pageStart,
                                                            @Query("pageNum") int pageNum,
                                                            @Query("key") String key,
                                                            @Query("categoryId") String categoryId,
                                                            @Query("supplierId") String supplierId);
}
