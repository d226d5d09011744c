/*
 * Requests for stock intake: listing and reading inbound orders, then receiving, checking,
 * allotting and putting goods into storage, with location lookups and additions for those steps.
 * Every method tags its headers with stockInput, creates IOrderInApi and composes
 * RxHelper.ioMainThread and then ResponseTransformer.transform. Write operations either post one
 * request entity from the dto.in package or send a single id, and each of them is typed
 * Observable<Object>.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.IOrderInApi;
import cn.solsarex.android.tms.entity.basic.CheckerEntity;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.basic.LoaderEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.dto.in.PostInAllotEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInAllotItemEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInApplyEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInCheckEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInReceiveEntity;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;
import cn.solsarex.android.tms.entity.in.OrderInEntity;
import cn.solsarex.android.tms.entity.location.LocationEntity;
import cn.solsarex.android.tms.entity.location.LocationListEntity;
import cn.solsarex.android.tms.util.HttpUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class OrderInApi {

    private OrderInApi() {}

    /**
     * status is a primitive int here, unlike the String status in OrderApi's lists, so it cannot
     * be left out by passing null.
     */
    public static Observable<ListData<OrderInEntity>> getOrderInList(int page, int pageSize, int status) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .getOrderInList(page, pageSize, status)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Header data and the goods list come from two separate endpoints, so a screen that needs both
     * must call getOrderInDetailData and getOrderInDetailGoodsList separately.
     */
    public static Observable<OrderInEntity> getOrderInDetailData(String orderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .getOrderInDetailData(orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    public static Observable<List<GoodEntity>> getOrderInDetailGoodsList(String orderId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .getOrderInDetailGoodsList(orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 调拨
     */
    public static Observable<Object> allot(PostInAllotEntity postInAllotEntity) {
        // The entity is handed to the interface as the single argument, and this method neither
        // copies nor checks it.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .allot(postInAllotEntity)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 收货
     */
    public static Observable<Object> receive(PostInReceiveEntity postInReceiveEntity) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .receive(postInReceiveEntity)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 验货
     */
    public static Observable<Object> check(PostInCheckEntity postInCheckEntity) {
        // check posts a PostInCheckEntity, while examineIn below sends only an id; the two call
        // different endpoints.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .check(postInCheckEntity)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 入库
     */
    public static Observable<Object> in(String orderId) {
        // Only the order id is sent, with no location data.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .in(orderId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 入库申请初始化
     */
    public static Observable<OrderInApplyInitEntity> getInApplyInit() {
        // Takes no arguments, and its result type OrderInApplyInitEntity is separate from the
        // PostInApplyEntity that applyIn sends.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .getInApplyInit()
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 入库申请
     */
    public static Observable<Object> applyIn(PostInApplyEntity postInApplyEntity) {
        // Posts the entity as given, and this method merges nothing from getInApplyInit into it.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .applyIn(postInApplyEntity)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 调拨初始化
     */
    public static Observable<LocationListEntity> getAllotLocationInit(String detailId) {
        // Allot and intake have parallel pairs of calls: an init call keyed by detailId that
        // returns a LocationListEntity, and a list call keyed by stockInputId that returns
        // LocationEntity items.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .getAllotLocationInit(detailId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 入库初始化
     */
    public static Observable<LocationListEntity> getInLocationInit(String detailId) {
        // Same shape as getAllotLocationInit, sent to the intake endpoint.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .getInLocationInit(detailId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 调拨时获取库位
     */
    public static Observable<List<LocationEntity>> getAllotLocationList(String stockInputId) {
        // Keyed by stockInputId rather than the detailId used by the init calls.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .getAllotLocationList(stockInputId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 入库时获取库位
     */
    public static Observable<List<LocationEntity>> getInLocationList(String stockInputId) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .getInLocationList(stockInputId)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 获取验货员
     */
    public static Observable<List<CheckerEntity>> getCheckList() {
        // Takes no filter argument, so the list is whatever the endpoint returns.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .getCheckList()
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 获取搬运工
     */
    public static Observable<List<LoaderEntity>> getLoadList() {
        // Returns LoaderEntity items and, like getCheckList, takes no argument.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .getLoadList()
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 验货
     */
    public static Observable<Object> examineIn(String id) {
        // Its comment matches the one on check, yet it calls IOrderInApi.examineIn with a bare id
        // rather than a PostInCheckEntity.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .examineIn(id)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 验货新增库位
     */
    public static Observable<Object> examineLocationList(PostInAllotItemEntity postInAllotItemEntity) {
        // examineLocationList and inLocationList both post a PostInAllotItemEntity, the same item
        // type, to different endpoints.
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .examineLocationList(postInAllotItemEntity)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * 入库时新增库位
     */
    public static Observable<Object> inLocationList(PostInAllotItemEntity postInAllotItemEntity) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IOrderInApi.class)
                .inLocationList(postInAllotItemEntity)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Every method in the class builds its headers here, so all intake requests carry module-name
     * stockInput on top of the common header.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> map =  HttpUtils.newCommonHeader();
        map.put("module-name", "stockInput");
        return map;
    }
}
