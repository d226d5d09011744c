/*
 * Declares the Retrofit endpoints for stock-output orders: applying, listing and searching,
 * reading details, goods and production batches, freight calculation, receiving, picking per order
 * and per goods line, quality check, examination, output, pickup slips, exception reports and
 * tracking logs. Body posts carry PostOut entities serialized by the Retrofit converter. pick,
 * pickProduct and getFee send form fields, while out, take and report are multipart. Each call
 * returns a ResponseData-wrapped Observable that sends its request when subscribed.
 */
package cn.solsarex.android.tms.api;

import cn.solsarex.android.tms.entity.basic.FeeEntity;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.basic.LogEntity;
import cn.solsarex.android.tms.entity.basic.PickerEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.bean.ResponseData;
import cn.solsarex.android.tms.entity.dto.out.PostOutApplyEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutCheckEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutPassEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutReceiveEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * getOrderOutList is overloaded, and the compiler picks the version by its arguments. Passing an
 * int state first reaches api/stockOutput/list, while starting with a String keyword reaches
 * api/stockOutput/supplier/search. getOrderList hits that same search path but parses the reply as
 * OrderEntity pages instead of OrderOutEntity pages, so the two differ only in the type the
 * converter builds. In take, cardId goes out as identity and phone as tel, alongside the photo
 * parts. getLogList fetches tracking entries for one stockOutputId, passing its flag through as
 * given.
 */
public interface IOrderOutApi {

    /**
     * 跟踪记录列表
     */
    @GET("api/track")
    Observable<ResponseData<List<LogEntity>>> getLogList(@Query("stockOutputId") String orderId, @Query("flag") Integer flag);

    /**
     * 获取运费
     */
    @FormUrlEncoded
    @POST("api/getFreight")
    Observable<ResponseData<FeeEntity>> getFee(@Field("supplierId") String supplierId, @Field("areaId") String areaId,
                                               @Field("customerId") String customerId, @Field("amount") String amount, @Field("free") String free);

    /**
     * 出库详情
     */
    @GET("api/stockOutput/detail")
    Observable<ResponseData<OrderOutEntity>> getOrderOutDetailData(@Query("id") String orderId);

    /**
     * 查询批次
     */
    @GET("api/productDate/getStock")
    Observable<ResponseData<List<GoodEntity>>> getCreateDateList(@Query("goodsId") String id);

    /**
     * 发起出库申请
     */
    @POST("api/create/save")
    Observable<ResponseData<Object>> applyOut(@Body PostOutApplyEntity baseEntity);

    /**
     * 出库质检
     */
    @POST("api/stockOutput/detail/check")
    Observable<ResponseData<Object>> check(@Body PostOutCheckEntity baseEntity);

    /**
     * 出库审核
     */
    @POST("api/stockOutput/detail/examine")
    Observable<ResponseData<Object>> examineOut(@Body PostOutPassEntity baseEntity);

    /**
     * 获取接收出库员工列表
     */
    @GET("api/stockOutput/detail/receive/manager")
    Observable<ResponseData<List<PickerEntity>>> getPickerList();

    /**
     * 确认拣货
     */
    @FormUrlEncoded
    @POST("api/stockOutput/detail/picking")
    Observable<ResponseData<Object>> pick(@Field("id") String orderId);

    /**
     * 确认商品拣货
     */
    @FormUrlEncoded
    @POST("api/stockOutput/detail/picking/confirm")
    Observable<ResponseData<Object>> pickProduct(@Field("detailId") String id);

    /**
     * 订单确认出仓
     */
    @Multipart
    @POST("api/stockOutput/detail/output")
    Observable<ResponseData<Object>> out(@Part("areaName") String areaName, @Part("stockOutputId") String orderId);

    /**
     * 提货单（附件）
     */
    @Multipart
    @POST("api/stockOutput/detail/selfLifting")
    Observable<ResponseData<Object>> take(@Part("id") String id, @Part("selfSource") String selfSource,
                                          @Part("name") String name, @Part("identity") String cardId, @Part("tel") String phone, @Part("note") String suggestion
            , @Part List<MultipartBody.Part> photos);

    /**
     * 异常上报
     */
    @POST("api/stockOutput/abnormal")
    @Multipart
    Observable<ResponseData<Object>> report(@Part("id") String orderInId, @Part("type") int type, @Part("note") String suggestion
            , @Part List<MultipartBody.Part> photos);

    /**
     * 接收出库
     */
    @POST("api/stockOutput/detail/receive")
    Observable<ResponseData<Object>> receiveOut(@Body PostOutReceiveEntity baseEntity);

    /**
     * 出库商品列表
     */
    @GET("api/stockOutput/detail/list")
    Observable<ResponseData<List<GoodEntity>>> getOrderOutDetailGoodsList(@Query("id") String orderId);

    /**
     * 出库申请列表
     *
     * @param pageStart 第几页 (0为第一页)
     * @param pageNum   每页条数
     */
    @GET("api/stockOutput/list")
    Observable<ResponseData<ListData<OrderOutEntity>>> getOrderOutList(@Query("state") int state, @Query("keyword") String keyword,
                                                                       @Query("pageStart") int pageStart, @Query("pageNum") int pageNum);

    /**
     * 供款客户搜索
     *
     * @param pageStart 第几页 (0为第一页)
     * @param pageNum   每页条数
     */
    @GET("api/stockOutput/supplier/search")
    Observable<ResponseData<ListData<OrderEntity>>> getOrderList(@Query("keyword") String keyword,
                                                                 @Query("pageStart") int pageStart, @Query("pageNum") int pageNum);

    /**
     * 供款客户搜索
     *
     * @param pageStart 第几页 (0为第一页)
     * @param pageNum   每页条数
     */
    @GET("api/stockOutput/supplier/search")
    Observable<ResponseData<ListData<OrderOutEntity>>> getOrderOutList(@Query("keyword") String keyword,
                                                                       @Query("pageStart") int pageStart, @Query("pageNum") int pageNum);
}
