/*
 * Fetches home-page summaries and the statistics lists behind them through ISummaryApi, with every
 * request tagged with the mainPage module header. The summary getters take no arguments and each
 * return one entity, except for the supplier summary, which returns a List. The list endpoints
 * fall into two groups: paged ones that return ListData, and the load-rate list and driver list,
 * which return a plain List. As in the other model classes, every method builds its own headers
 * and proxy and composes the thread transformer and then the response transformer.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.ISummaryApi;
import cn.solsarex.android.tms.entity.basic.DriverEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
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
import cn.solsarex.android.tms.util.HttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * No fields are kept, so the calls do not depend on each other and can run in any order or at the
 * same time.
 */
public class SummaryApi {

    /**
     * The private constructor prevents instantiation.
     */
    private SummaryApi() {
    }

    public static Observable<DefaultSummaryEntity> getStockSummary() {
        // The stock summary takes no parameters and emits a single DefaultSummaryEntity.
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getStockSummary()
                .compose(RxHelper.<DefaultSummaryEntity>ioMainThread())
                .compose(ResponseTransformer.<DefaultSummaryEntity>transform());
    }


    public static Observable<DriverSummaryEntity> getDriverSummary() {
        // The driver summary and the driver-leader summary below are separate endpoints with
        // separate result types, so the caller picks one of them.
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getDriverSummary()
                .compose(RxHelper.<DriverSummaryEntity>ioMainThread())
                .compose(ResponseTransformer.<DriverSummaryEntity>transform());
    }

    public static Observable<DriverLeaderSummaryEntity> getDriverLeaderSummary() {
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getDriverLeaderSummary()
                .compose(RxHelper.<DriverLeaderSummaryEntity>ioMainThread())
                .compose(ResponseTransformer.<DriverLeaderSummaryEntity>transform());
    }

    public static Observable<List<SupplierSummaryItemEntity>> getSupplierSummary() {
        // Unlike the other summary getters, this one emits a List of SupplierSummaryItemEntity,
        // which may contain several items.
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getSupplierSummary()
                .compose(RxHelper.<List<SupplierSummaryItemEntity>>ioMainThread())
                .compose(ResponseTransformer.<List<SupplierSummaryItemEntity>>transform());
    }

    public static Observable<SummaryManagerEntity> getManagerSummary() {
        // The manager, storager and transport summaries each take no parameters and each map to a
        // single entity type.
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getManagerSummary()
                .compose(RxHelper.<SummaryManagerEntity>ioMainThread())
                .compose(ResponseTransformer.<SummaryManagerEntity>transform());
    }

    public static Observable<SummaryStoragerEntity> getStoragerSummary() {
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getStoragerSummary()
                .compose(RxHelper.<SummaryStoragerEntity>ioMainThread())
                .compose(ResponseTransformer.<SummaryStoragerEntity>transform());
    }

    public static Observable<SummaryTransportEntity> getTransportSummary() {
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getTransportSummary()
                .compose(RxHelper.<SummaryTransportEntity>ioMainThread())
                .compose(ResponseTransformer.<SummaryTransportEntity>transform());
    }


    /**
     * The id and name are passed as strings exactly as given, with no checking on the client side.
     */
    public static Observable<List<SummaryLoadRateEntity>> getSummaryLoadRateList(String id, String name) {
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getSummaryLoadRateList(id, name)
                .compose(RxHelper.<List<SummaryLoadRateEntity>>ioMainThread())
                .compose(ResponseTransformer.<List<SummaryLoadRateEntity>>transform());
    }

    /**
     * A paged detail list filtered by id.
     */
    public static Observable<ListData<SummaryLoadRateProductEntity>> getSummaryLoadRateDetail(int page, int page_size, String id) {
        // The page and page_size arguments come before id here, the reverse of the order used by
        // getFeeList, where the filters come first.
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getSummaryLoadRateDetail(page, page_size, id)
                .compose(RxHelper.<ListData<SummaryLoadRateProductEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<SummaryLoadRateProductEntity>>transform());
    }

    public static Observable<ListData<SummaryPickEntity>> getPickList(int page, int page_size) {
        // A paged pick list with no filters; page and page_size are forwarded as given.
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getPickList(page, page_size)
                .compose(RxHelper.<ListData<SummaryPickEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<SummaryPickEntity>>transform());
    }

    public static Observable<List<DriverEntity>> getDriverList() {
        // The driver list returns a plain List with no paging arguments.
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getDriverList()
                .compose(RxHelper.<List<DriverEntity>>ioMainThread())
                .compose(ResponseTransformer.<List<DriverEntity>>transform());
    }


    /**
     * The vehiclesId and driverId filters and paging are passed through to the server unchanged.
     */
    public static Observable<ListData<SummaryFeeEntity>> getFeeList(String vehiclesId, String driverId, int page, int page_size) {
        // The filter strings come before the paging values, so a call with the arguments in the
        // wrong order still compiles when the types line up.
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getFeeList(vehiclesId, driverId, page, page_size)
                .compose(RxHelper.<ListData<SummaryFeeEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<SummaryFeeEntity>>transform());
    }

    public static Observable<ListData<SummaryErrorOrderEntity>> getErrorOrderList(int page, int page_size, String type) {
        // type is a String filter that is passed through, together with page and page_size, to
        // ISummaryApi.
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getErrorOrderList(page, page_size, type)
                .compose(RxHelper.<ListData<SummaryErrorOrderEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<SummaryErrorOrderEntity>>transform());
    }

    public static Observable<ListData<SummaryTaskEntity>> getTaskList(int page, int page_size) {
        // A paged task list that takes only page and page_size.
        return HttpUtils.retrofit(buildHeaders()).create(ISummaryApi.class).getTaskList(page, page_size)
                .compose(RxHelper.<ListData<SummaryTaskEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<SummaryTaskEntity>>transform());
    }


    /**
     * Every summary and statistics request carries module-name set to mainPage.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> headers = HttpUtils.newCommonHeader();
        headers.put("module-name", "mainPage");
        return headers;
    }
}
