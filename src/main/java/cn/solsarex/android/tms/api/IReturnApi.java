/*
 * Retrofit declarations for listing, reading and handling return orders and for submitting a
 * return request. getReturnList pages through OrderReturnEntity items, and getReturnDetail fetches
 * one of them by id. passReturn is overloaded on one path. The deprecated form sends id and
 * dealMode as multipart parts. The other sends a PostReturnPassEntity as the request body, and
 * Java picks between the two by argument types.
 */
package cn.solsarex.android.tms.api;

import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.bean.ResponseData;
import cn.solsarex.android.tms.entity.dto.return_.PostReturnPassEntity;
import cn.solsarex.android.tms.entity.return_.OrderReturnEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * returnGood posts all five values as multipart parts, and returnGoods is a single String part, so
 * whatever it carries must already be in string form before the call.
 */
public interface IReturnApi {
    /* 获取拒收单列表 */
    @GET("api/supplier/returnList")
    Observable<ResponseData<ListData<OrderReturnEntity>>> getReturnList(@Query("pageStart") int pageStart,
                                                                        @Query("pageNum") int pageNum);
    /* 获取拒收单详情 */
    @GET("api/supplier/return/info")
    Observable<ResponseData<OrderReturnEntity>> getReturnDetail(@Query("id") String id);
    /* 处理拒收单 */
    @Deprecated
    @Multipart
    @POST("api/supplier/goods/deal")
    Observable<ResponseData<Object>> passReturn(@Part("id") String id,
                                             @Part("dealMode") Integer dealMode);

    /* 处理拒收单 */
    @POST("api/supplier/goods/deal")
    Observable<ResponseData<Object>> passReturn(@Body PostReturnPassEntity entity);

    /* 货主发起预约拒收 */
    @Multipart
    @POST("api/appointReturn/commit")
    Observable<ResponseData<Object>> returnGood(@Part("supplierId") String supplierId,
                                                @Part("address") String address,
                                                @Part("customerId") String customerId,
                                                @Part("note") String note,
                                                @Part("returnGoods") String returnGoods);
}
