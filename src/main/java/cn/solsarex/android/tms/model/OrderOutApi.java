/*
 * Wraps the outbound-order endpoints of IOrderOutApi as static methods that return RxJava
 * Observables. Each method builds a header map with buildHeaders(), gets a Retrofit instance for
 * those headers from HttpUtils, creates the IOrderOutApi proxy and makes one interface call. It
 * then composes RxHelper.ioMainThread() and then ResponseTransformer.transform() onto the result.
 * There is no shared state between calls: every call repeats the whole chain, so callers may
 * invoke the methods in any order and subscribe to each Observable on its own.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.IOrderOutApi;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.basic.PickerEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.dto.out.PostOutCheckEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutPassEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutReceiveEntity;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;
import cn.solsarex.android.tms.util.HttpUtils;
import cn.solsarex.android.tms.util.ImageFileUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, and every request made here is sent with the module-name header set to
 * stockOutput.
 */
public class OrderOutApi {

    /**
     * The private constructor keeps the class from being instantiated, because it is only a holder
     * for static calls.
     */
    private OrderOutApi() {
    }

    /**
     * Overload that also sends state. The three-argument form below leaves that field out
     * of the request entirely.
     */
    public static Observable<ListData<OrderOutEntity>> getOrderOutList(int state, String keyword, int pageStart, int pageNum) {
        // The arguments go to the four-argument IOrderOutApi overload in the same order: state,
        // keyword, pageStart, pageNum.
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class).getOrderOutList(state, keyword, pageStart, pageNum)
                .compose(RxHelper.<ListData<OrderOutEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<OrderOutEntity>>transform());
    }

    /**
     * Same list as above but without the state parameter, so the server applies its own
     * default.
     */
    public static Observable<ListData<OrderOutEntity>> getOrderOutList(String keyword, int pageStart, int pageNum) {
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class).getOrderOutList(keyword, pageStart, pageNum)
                .compose(RxHelper.<ListData<OrderOutEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<OrderOutEntity>>transform());
    }

    /**
     * This call has the same keyword and paging shape as getOrderOutList, but it returns pages of
     * OrderEntity instead of OrderOutEntity.
     */
    public static Observable<ListData<OrderEntity>> getOrderList(String keyword, int page, int pageNum) {
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class)
                .getOrderList(keyword, page, pageNum)
                .compose(RxHelper.<ListData<OrderEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<OrderEntity>>transform());
    }

    public static Observable<OrderOutEntity> getOrderOutDetailData(String id) {
        // The detail header and its goods list (below) are separate requests for the same id, so a
        // screen that needs both must subscribe to both.
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class).getOrderOutDetailData(id)
                .compose(RxHelper.<OrderOutEntity>ioMainThread())
                .compose(ResponseTransformer.<OrderOutEntity>transform());
    }

    public static Observable<List<GoodEntity>> getOrderOutDetailGoodsList(String id) {
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class).getOrderOutDetailGoodsList(id)
                .compose(RxHelper.<List<GoodEntity>>ioMainThread())
                .compose(ResponseTransformer.<List<GoodEntity>>transform());
    }

    public static Observable<Object> take(String id, String selfSource, String name, String identity, String tel, String note, List<File> imageFileList) {
        // ImageFileUtils.fileList2partList runs as soon as take is called, not when the Observable
        // is subscribed, because Java evaluates method arguments eagerly.
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class)
                .take(id, selfSource, name, identity, tel, note,ImageFileUtils.fileList2partList(imageFileList))
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }


    public static Observable<Object> pick(String id) {
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class).pick(id)
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }

    /**
     * The area name comes before the order id here, so swapping the two String arguments would
     * still compile but would send the wrong values.
     */
    public static Observable<Object> out(String areaName, String orderId) {
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class).out(areaName, orderId)
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }

    public static Observable<Object> report(String pickOutId, int reportType, String remark, List<File> imageFileList) {
        // As in take, the image files are turned into request parts at call time, before the
        // interface method runs.
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class)
                .report(pickOutId, reportType, remark, ImageFileUtils.fileList2partList(imageFileList))
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }

    public static Observable<Object> check(PostOutCheckEntity entity) {
        // The whole PostOutCheckEntity is handed to the interface unchanged, and the same is true
        // of examineOut and receiveOut below.
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class).check(entity)
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }

    public static Observable<Object> examineOut(PostOutPassEntity entity) {
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class).examineOut(entity)
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }

    public static Observable<List<PickerEntity>> getPickerList() {
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class).getPickerList()
                .compose(RxHelper.<List<PickerEntity>>ioMainThread())
                .compose(ResponseTransformer.<List<PickerEntity>>transform());
    }

    public static Observable<Object> receiveOut(PostOutReceiveEntity entity) {
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class)
                .receiveOut(entity)
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }


    /**
     * This call takes a single id, as pick does, but it goes to the separate pickProduct endpoint
     * of the interface.
     */
    public static Observable<Object> pickProduct(String id) {
        return HttpUtils.retrofit(buildHeaders()).create(IOrderOutApi.class).pickProduct(id)
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }


    /**
     * The map starts as HttpUtils.newCommonHeader(); module-name is then added or overwritten with
     * stockOutput before the map is returned.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> headers = HttpUtils.newCommonHeader();
        headers.put("module-name", "stockOutput");
        return headers;
    }

}
