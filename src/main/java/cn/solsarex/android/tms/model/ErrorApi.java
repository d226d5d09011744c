/*
 * Client for order exceptions: it files reports, reviews them and reads them back. Report and
 * review methods turn their files into a part list through ImageFileUtils, and getErrorDetail and
 * getErrorList only read. Every call sends an orderException module-name header, goes through
 * IErrorApi, and composes RxHelper.ioMainThread and then ResponseTransformer.transform onto the
 * endpoint's Observable. Report methods identify the order by orderId, while the review methods
 * take the errorId of a report together with an Integer result and a message.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.IErrorApi;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.entity.error.ErrorEntity;
import cn.solsarex.android.tms.util.HttpUtils;
import cn.solsarex.android.tms.util.ImageFileUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * 订单异常接口
 */
public class ErrorApi {

    private ErrorApi() {}

    /**
     * The report calls (return, reject, payment, miss, price, load) share one shape: order id,
     * exceptionItem or state, a content value, a remark, and photos sent as multipart parts.
     */
    public static Observable<Object> returnGood(String orderId, String exceptionItem, String returnContent, String remark, List<File> photos) {
        // fileList2partList is evaluated as an argument, so the photos are converted when this
        // method is called, not when the Observable is subscribed.
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .returnGood(orderId, exceptionItem, returnContent, remark,
                        ImageFileUtils.fileList2partList(photos))
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Same arguments in the same order as returnGood, sent to IErrorApi.rejectGood instead.
     */
    public static Observable<Object> rejectGood(String orderId, String exceptionItem, String returnContent, String remark, List<File> photos) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .rejectGood(orderId, exceptionItem, returnContent, remark,
                        ImageFileUtils.fileList2partList(photos))
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Like returnGood, but state, oldMoney and newMoney come before remark; the argument order must
     * match the interface method.
     */
    public static Observable<Object> paymentGood(String orderId, String state, String oldMoney, String newMoney, String remark, List<File> photos) {
        // oldMoney and newMoney are Strings, passed on with no numeric check or comparison between
        // them here.
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .paymentGood(orderId, state, oldMoney, newMoney, remark,
                        ImageFileUtils.fileList2partList(photos))
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Puts state in the second slot, as paymentGood does, but keeps a single returnContent in
     * place of the two amounts.
     */
    public static Observable<Object> missGood(String orderId, String state, String returnContent, String remark, List<File> photos) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .missGood(orderId, state, returnContent, remark,
                        ImageFileUtils.fileList2partList(photos))
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * returnContent (the price list) is sent as a String, as given; this class does no parsing or
     * range check.
     */
    public static Observable<Object> priceGood(String orderId, String returnContent, String note, List<File> photos) {
        // note takes the place that the other report calls give to remark, and neither an
        // exceptionItem nor a state is sent.
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .priceGood(orderId, returnContent, note,
                        ImageFileUtils.fileList2partList(photos))
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Takes an exceptionItem and no returnContent or amounts; it is the only report call keyed by
     * exceptionItem alone.
     */
    public static Observable<Object> loadGood(String orderId, String exceptionItem, String remark, List<File> photos) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .loadGood(orderId, exceptionItem, remark,
                        ImageFileUtils.fileList2partList(photos))
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * error_id selects one report, and the result is a single ErrorDetailEntity rather than a
     * list.
     */
    public static Observable<ErrorDetailEntity> getErrorDetail(String error_id) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .getErrorDetail(error_id)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }


    /**
     * result is a boxed Integer passed through as given; this method does not unbox or check it,
     * and files go through the same part conversion as the report photos.
     */
    public static Observable<Object> checkReturn(String errorId, Integer result, String msg, List<File> files) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .checkReturn(errorId, result, msg, ImageFileUtils.fileList2partList(files))
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Same signature as checkReturn; only the IErrorApi method called differs.
     */
    public static Observable<Object> checkReject(String errorId, Integer result, String msg, List<File> files) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .checkReject(errorId, result, msg, ImageFileUtils.fileList2partList(files))
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Like checkReturn and checkReject, it differs only in the interface method, and checkPayment
     * below follows the same shape.
     */
    public static Observable<Object> checkMiss(String errorId, Integer result, String msg, List<File> files) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .checkMiss(errorId, result, msg, ImageFileUtils.fileList2partList(files))
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    public static Observable<Object> checkPayment(String errorId, Integer result, String msg, List<File> files) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .checkPayment(errorId, result, msg, ImageFileUtils.fileList2partList(files))
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Adds a price String between msg and the files; it is forwarded without parsing, as priceGood
     * does with its returnContent.
     */
    public static Observable<Object> checkPrice(String errorId, Integer result, String msg, String price, List<File> files) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .checkPrice(errorId, result, msg, price, ImageFileUtils.fileList2partList(files))
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * The only review method without a file list, so no part conversion runs here.
     */
    public static Observable<Object> checkLoad(String errorId, Integer result, String msg) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .checkLoad(errorId, result, msg)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * Paged list filtered by the exception type. This uses IErrorApi, unlike OrderApi.getErrorList,
     * which uses IOrderApi.
     */
    public static Observable<ListData<ErrorEntity>> getErrorList(Integer page, Integer pageSize, String exceptionType) {
        // page and pageSize are boxed and forwarded unchanged, with no default or lower bound
        // applied here.
        return HttpUtils.retrofit(buildHeaders())
                .create(IErrorApi.class)
                .getErrorList(page, pageSize, exceptionType)
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    /**
     * All methods in this class build their headers here, so changing the module-name value
     * changes it for every exception request at once.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> map =  HttpUtils.newCommonHeader();
        map.put("module-name", "orderException");
        return map;
    }
}
