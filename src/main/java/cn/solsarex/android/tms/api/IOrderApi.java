/*
 * Declares the Retrofit endpoints behind the delivery order workflow: paged order lists for
 * different roles, order and pickup details, extra customer data, temporary warehouse areas,
 * warehouse input and output, the confirm steps for loading, arrival, signing and returns,
 * exception reporting and self-pickup. Paged calls take pageStart counting from 0 and pageNum as
 * the page size, so pageStart 2 with pageNum 20 asks for the third page of 20 rows. Single-id
 * confirm calls are form-url-encoded posts, and calls carrying photos or coordinates are
 * multipart. Each call sends its request only when the returned Observable is subscribed.
 */
package cn.solsarex.android.tms.api;

import cn.solsarex.android.tms.entity.basic.AreaTempEntity;
import cn.solsarex.android.tms.entity.basic.MoreMessageEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.bean.ResponseData;
import cn.solsarex.android.tms.entity.error.ErrorEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.entity.pick.OrderPickEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The two getErrorList overloads differ in arguments and target. The one taking an orderId calls
 * api/exception/list and yields a plain list, while the one taking two ints calls the supplier
 * exception path and yields a ListData page. Retrofit leaves out a Query parameter whose value is
 * null, so a null state, areaCode, orderState or allotOrderId drops that parameter from the URL,
 * while int page parameters always appear. In saveMoreMessage, new images go as file parts in
 * photos and existing ones as the photoUrls string, with longitude and latitude sent as double
 * parts.
 */
public interface IOrderApi {

    /**
     * 获取订单列表
     */
    @GET("api/orderList")
    Observable<ResponseData<ListData<OrderEntity>>> getOrderList(@Query("pageStart") int pageStart,
                                                                 @Query("pageNum") int pageNum, @Query("state") String state,
                                                                 @Query("areaCode") String areaCode);

    /**
     * 获取司机队长订单列表
     */
    @GET("api/getLeaderOrders")
    Observable<ResponseData<ListData<OrderEntity>>> getDriverLeaderOrderList(@Query("pageStart") int pageStart,
                                                                             @Query("pageNum") int pageNum, @Query("orderState") String orderState,
                                                                             @Query("allotOrderId") String allotOrderId);

    /**
     * 获取跑腿员司机订单列表
     */
    @GET("api/getMyOrders")
    Observable<ResponseData<ListData<OrderEntity>>> getMyOrderList(@Query("pageStart") int pageStart,
                                                                   @Query("pageNum") int pageNum, @Query("orderState") String orderState,
                                                                   @Query("allotOrderId") String allotOrderId);

    /**
     * 获取司机订单详情
     * orderId	该订单ID
     */
    @GET("api/getOrderDetail")
    Observable<ResponseData<OrderEntity>> getOrderDetail(@Query("orderId") String orderId);

    /**
     * 获取订单详情页更多信息（代收信息）
     */
    @GET("api/getCustomerMessage")
    Observable<ResponseData<MoreMessageEntity>> getMoreMessage(@Query("orderId") String orderId,
                                                               @Query("customerId") String customerId);

    /**
     * 完善客户信息
     */
    @Multipart
    @POST("api/applyCustomerMessage")
    Observable<ResponseData<Object>> saveMoreMessage(@Part("name") String customerName, @Part("orderId")
            String orderId, @Part("customerId") String customerId, @Part("province") String province, @Part("city") String city,
                                                     @Part("address") String address, @Part("district") String area, @Part("tel") String tel, @Part("longitude") double longitude, @Part("latitude") double latitude,
                                                     @Part List<MultipartBody.Part> photos, @Part("photoUrls") String photoUrls);

    /**
     * 获取母仓库虚拟地址列表
     */
    @GET("api/virtualAreaName/list")
    Observable<ResponseData<List<String>>> getTempWarehouseList();

    /**
     * 获取母仓库虚拟商品区域编号
     */
    @GET("api/area/list")
    Observable<ResponseData<List<AreaTempEntity>>> getTempAreaList();

    /**
     * 订单确认入仓
     */
    @Multipart
    @POST("api/order/input")
    Observable<ResponseData<Object>> confirmInput(@Part("areaName") String areaName, @Part("id") String orderId);

    /**
     * 订单确认出仓
     */
    @FormUrlEncoded
    @POST("api/order/output")
    Observable<ResponseData<Object>> confirmOutput(@Field("id") String orderId);

    /**
     * 订单确认装车
     */
    @FormUrlEncoded
    @POST("api/confirmLoading")
    Observable<ResponseData<Object>> confirmLoading(@Field("orderId") String orderId);

    /**
     * 送货员跑腿员确认到达
     */
    @FormUrlEncoded
    @POST("api/confirm/arrive")
    Observable<ResponseData<Object>> confirmArrive(@Field("orderId") String orderId);

    /**
     * 司机和跑腿员确认签收
     */
    @FormUrlEncoded
    @POST("api/confirmSign")
    Observable<ResponseData<Object>> confirmSign(@Field("orderId") String orderId);

    /**
     * 司机和跑腿员确认退货
     */
    @FormUrlEncoded
    @POST("api/confirmReturnOrder")
    Observable<ResponseData<Object>> comfirmReturn(@Field("orderId") String orderId);

    /**
     * 异常上报
     * orderId	订单ID；	String
     * exceptionItem	异常类型	int
     * returnGoods	退货商品	String
     * remark	原因备注	String
     * photos	照片上传	File[]
     */
    @Multipart
    @POST("api/exceptionApply")
    Observable<ResponseData<Object>> report(@Part("orderId") String orderId, @Part("exceptionItem") int exceptionItem,
                                            @Part("returnGoods") String returnGoods, @Part("remark") String remark, @Part List<MultipartBody
            .Part> photos);

    /**
     * 上报列表
     */
    @GET("api/exception/list")
    Observable<ResponseData<List<ErrorEntity>>> getErrorList(@Query("orderId") String orderId);

    /**
     * 异常申请单列表
     *
     * @param pageStart 第几页 (0为第一页)
     * @param pageNum   每页条数
     */
    @GET("api/get/supplier/exception/order")
    Observable<ResponseData<ListData<ErrorEntity>>> getErrorList(@Query("pageStart") int pageStart,
                                                                 @Query("pageNum") int pageNum);

    /**
     * 自提列表
     *
     * @param pageStart 第几页 (0为第一页)
     * @param pageNum   每页条数
     */
    @GET("api/getMySelfOrders")
    Observable<ResponseData<ListData<OrderPickEntity>>> getPickList(@Query("pageStart") int pageStart,
                                                                    @Query("pageNum") int pageNum);

    /**
     * 自提订单详情
     */
    @GET("api/getSelfOrderDetail")
    Observable<ResponseData<OrderEntity>> getPickDetail(@Query("orderId") String orderId);

    /**
     * 确认自提
     */
    @FormUrlEncoded
    @POST("api/supplier/selfLifting")
    Observable<ResponseData<Object>> comfirmPick(@Field("orderId") String orderId);
}
