/*
 * Retrofit GET declarations for dashboard and summary data. The parameterless calls each return
 * one entity or a plain list, with no paging. The calls that take pageStart and pageNum return
 * ListData pages, while getSummaryLoadRateList returns a plain List filtered by id and name. Every
 * response is wrapped in ResponseData, and each Observable sends its request only when subscribed.
 */
package cn.solsarex.android.tms.api;

import cn.solsarex.android.tms.entity.basic.DriverEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.bean.ResponseData;
import cn.solsarex.android.tms.entity.home.DefaultSummaryEntity;
import cn.solsarex.android.tms.entity.home.DriverLeaderSummaryEntity;
import cn.solsarex.android.tms.entity.home.DriverSummaryEntity;
import cn.solsarex.android.tms.entity.home.SupplierSummaryItemEntity;
import cn.solsarex.android.tms.entity.summary.SummaryErrorOrderEntity;
import cn.solsarex.android.tms.entity.summary.SummaryFeeEntity;
import cn.solsarex.android.tms.entity.summary.SummaryLoadRateEntity;
import cn.solsarex.android.tms.entity.summary.SummaryLoadRateProductEntity;
import cn.solsarex.android.tms.entity.summary.SummaryManagerEntity;
import cn.solsarex.android.tms.entity.summary.SummaryPickEntity;
import cn.solsarex.android.tms.entity.summary.SummaryStoragerEntity;
import cn.solsarex.android.tms.entity.summary.SummaryTaskEntity;
import cn.solsarex.android.tms.entity.summary.SummaryTransportEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paged methods here take pageStart and pageNum as primitive ints, so both are always sent, while
 * Retrofit drops String filters left null from the query string.
 */
public interface ISummaryApi {


    /* 获取配送员列表 */
    @GET("api/admin/getDriverList")
    Observable<ResponseData<List<DriverEntity>>> getDriverList();

    /*预约订单*/
    @GET("api/admin/getAllotOrderList")
    Observable<ResponseData<ListData<SummaryTaskEntity>>> getTaskList(@Query("pageStart") int pageStart,
                                                                      @Query("pageNum") int pageNum);

    /* 获取货主看板 */
    @GET("api/getSupplierPage")
    Observable<ResponseData<List<SupplierSummaryItemEntity>>> getSupplierSummary();
    /* 获取经理看板 */
    @GET("api/getAdminTodayInfo")
    Observable<ResponseData<SummaryManagerEntity>> getManagerSummary();
    /* 获取配送经理看板 */
    @GET("api/getDriverLeaderHomePage")
    Observable<ResponseData<DriverLeaderSummaryEntity>> getDriverLeaderSummary();
    /* 获取配送员看板 */
    @GET("api/getDriverHomePage")
    Observable<ResponseData<DriverSummaryEntity>> getDriverSummary();
    /* 获取仓管看板 */
    @GET("api/getAdminStockOutputInfo")
    Observable<ResponseData<SummaryStoragerEntity>> getStoragerSummary();
    /* 获取运力看板 */
    @GET("api/getAdminLogisticsInfo")
    Observable<ResponseData<SummaryTransportEntity>> getTransportSummary();
    /*获取库存*/
    @GET("api/getAreaManagerPage")
    Observable<ResponseData<DefaultSummaryEntity>> getStockSummary();

    /**
     * Pages through SummaryPickEntity items; only the two paging values are sent.
     */
    @GET("api/getAdminOutputPickList")
    Observable<ResponseData<ListData<SummaryPickEntity>>> getPickList(@Query("pageStart") int pageStart,
                                                                      @Query("pageNum") int pageNum);

    /**
     * The Java parameter vehicles is sent under the query name vehiclesId. Unlike the other paged
     * calls here, the two filters come before the paging values in the argument order, and passing
     * null for either filter omits it.
     */
    @GET("api/admin/getVehicleExpenseList")
    Observable<ResponseData<ListData<SummaryFeeEntity>>> getFeeList(@Query("vehiclesId") String vehicles,
                                                                    @Query("driverId") String driverId,
                                                                    @Query("pageStart") int pageStart,
                                                                    @Query("pageNum") int pageNum);

    /**
     * Not paged: the whole result comes back as one List, narrowed by id and name when they are
     * non-null.
     */
    @GET("api/getWarehouseLoadRateList")
    Observable<ResponseData<List<SummaryLoadRateEntity>>> getSummaryLoadRateList(@Query("id") String id,
                                                                                 @Query("name") String name);

    /**
     * eType is an extra String filter after the paging values; null leaves it out of the request.
     */
    @GET("api/admin/getExceptionList")
    Observable<ResponseData<ListData<SummaryErrorOrderEntity>>> getErrorOrderList(@Query("pageStart") int pageStart,
                                                                                  @Query("pageNum") int pageNum,
                                                                                  @Query("eType") String eType);

    /**
     * Paged like the others, with id as the last argument; unlike getSummaryLoadRateList, it wraps
     * results in ListData.
     */
    @GET("api/getWarehouseGoodsList")
    Observable<ResponseData<ListData<SummaryLoadRateProductEntity>>> getSummaryLoadRateDetail(@Query("pageStart") int pageStart,
                                                                                               @Query("pageNum") int pageNum,
                                                                                               @Query("id") String id);
}
