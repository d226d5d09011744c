/*
 * Declares the Retrofit endpoints for stock-input orders: creating an application after loading
 * its init data, listing and searching orders page by page, reading an order and its goods,
 * assigning and running quality inspection, archiving, assigning zones and input locations,
 * confirming input and reporting exceptions. Methods with a Body entity send it as a serialized
 * request body through the Retrofit converter, examineIn uses a form field, and the other posts
 * are multipart. Parameters named orderId or orderInId go out as stockInputId or id, so the server
 * key comes from the annotation, not the Java name.
 */
package cn.solsarex.android.tms.api;

import cn.solsarex.android.tms.entity.basic.CheckerEntity;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.basic.LoaderEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.bean.ResponseData;
import cn.solsarex.android.tms.entity.dto.in.PostInAllotEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInAllotItemEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInApplyEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInCheckEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInReceiveEntity;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;
import cn.solsarex.android.tms.entity.in.OrderInEntity;
import cn.solsarex.android.tms.entity.location.LocationEntity;
import cn.solsarex.android.tms.entity.location.LocationListEntity;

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
 * Zone assignment and location input follow one pattern. An init call keyed by a goods line's
 * detailId returns a LocationListEntity, a list call keyed by the order's stockInputId returns
 * LocationEntity rows, and a Body post submits the result. examineLocationList and inLocationList
 * both post a PostInAllotItemEntity but to different paths, so one entity shape serves both zone
 * confirmation and input-location changes. getSearchList sends keyword and paging as multipart
 * parts, unlike getOrderInList, which uses query parameters plus a state filter.
 */
public interface IOrderInApi {


    /**
     * 入库申请
     */
    @POST("api/stockInput/create/save")
    Observable<ResponseData<Object>> applyIn(@Body PostInApplyEntity baseEntity);

    /**
     * 入库申请初始化
     */
    @GET("api/stockInput/create/init")
    Observable<ResponseData<OrderInApplyInitEntity>> getInApplyInit();

    /**
     * 质检员列表
     */
    @GET("api/stockInput/detail/receive/inspector")
    Observable<ResponseData<List<CheckerEntity>>> getCheckList();

    /**
     * 入库订单详情请求接口
     */
    @GET("api/stockInput/detail")
    Observable<ResponseData<OrderInEntity>> getOrderInDetailData(@Query("stockInputId") String orderId);

    /**
     * 入库商品列表详情请求接口
     */
    @GET("api/stockInput/detail/list")
    Observable<ResponseData<List<GoodEntity>>> getOrderInDetailGoodsList(@Query("stockInputId") String orderId);

    /**
     * 入库单搜索
     * keyword:搜索关键字
     * pageStart:第几页(0为第一页)
     * pageNum:每页条数
     */
    @Multipart
    @POST("api/stockInput/search")
    Observable<ResponseData<ListData<OrderInEntity>>> getSearchList(@Part("keyword") String keyword,
                                                                    @Part("pageStart") int pageStart, @Part("pageNum") int pageNum);

    /**
     * 入库单列表
     *
     * @param pageStart 第几页(0为第一页)
     * @param pageNum   每页条数
     * @param type      状态
     */
    @GET("api/stockInput/list")
    Observable<ResponseData<ListData<OrderInEntity>>> getOrderInList(@Query("pageStart") int pageStart,
                                                                     @Query("pageNum") int pageNum, @Query("state") int type);

    /**
     * 接收质检员
     */
    @POST("api/stockInput/detail/receive")
    Observable<ResponseData<Object>> receive(@Body PostInReceiveEntity baseEntity);

    /**
     * 质检
     */
    @POST("api/stockInput/detail/check")
    Observable<ResponseData<Object>> check(@Body PostInCheckEntity baseEntity);

    /**
     * 质检员确认归档
     */
    @FormUrlEncoded
    @POST("api/stockInput/detail/examine")
    Observable<ResponseData<Object>> examineIn(@Field("stockInputId") String orderId);

    /**
     * 质检员确认分区（包括重新指派质检员）
     */
    @POST("api/stockInput/detail/distribution/list/examine")
    Observable<ResponseData<Object>> examineLocationList(@Body PostInAllotItemEntity baseEntity);

    /**
     * 获取分区列表
     */
    @Multipart
    @POST("api/stockInput/detail/distribution/list")
    Observable<ResponseData<LocationListEntity>> getAllotLocationInit(@Part("detailId") String detailId);

    /**
     * 获取分区列表
     */
    @GET("api/stockInput/detail/distribution/list/location")
    Observable<ResponseData<List<LocationEntity>>> getAllotLocationList(@Query("stockInputId") String orderId);

    /**
     * 分区
     */
    @POST("api/stockInput/detail/distribution")
    Observable<ResponseData<Object>> allot(@Body PostInAllotEntity baseEntity);

    /**
     * 获取商品入库货位列表
     */
    @Multipart
    @POST("api/stockInput/detail/input/distribution/list")
    Observable<ResponseData<LocationListEntity>> getInLocationInit(@Part("detailId") String detailId);

    /**
     * 获取商品入库货位信息
     */
    @GET("api/stockInput/detail/input/distribution/list/location")
    Observable<ResponseData<List<LocationEntity>>> getInLocationList(@Query("stockInputId") String orderId);

    /**
     * 修改商品入库货位信息
     */
    @POST("api/stockInput/detail/input/distribution/list/examine")
    Observable<ResponseData<Object>> inLocationList(@Body PostInAllotItemEntity baseEntity);

    /**
     * 入库订单确认入仓
     */
    @Multipart
    @POST("api/stockInput/detail/input")
    Observable<ResponseData<Object>> in(@Part("stockInputId") String orderInId);

    /**
     * 装车员列表
     */
    @GET("api/stockInput/detail/check/loader")
    Observable<ResponseData<List<LoaderEntity>>> getLoadList();

    /**
     * 入库异常上报
     */
    @POST("api/stockInput/abnormal")
    @Multipart
    Observable<ResponseData<Object>> report(@Part("id") String orderInId, @Part("type") int type, @Part("note") String suggestion
            , @Part List<MultipartBody.Part> photos);
}
