/*
 * Handles task lists and per-order extra information under the orderAllot module header. The two
 * task lists go through ITaskApi, and getMoreMessage and saveMoreMessage go through IOrderApi.
 * Each method builds headers, a Retrofit proxy and the two composed transformers. saveMoreMessage
 * sends a MoreMessageEntity as separate form values together with signature image parts.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.IOrderApi;
import cn.solsarex.android.tms.api.ITaskApi;
import cn.solsarex.android.tms.entity.basic.MoreMessageEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.task.OrderTaskEntity;
import cn.solsarex.android.tms.util.HttpUtils;
import cn.solsarex.android.tms.util.ImageFileUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

public class TaskApi {


    /**
     * The private constructor prevents instantiation.
     */
    private TaskApi() {
    }

    public static Observable<ListData<OrderTaskEntity>> getMyTaskList(int page, int pageSize, int status) {
        // The personal and manager task lists take the same page, pageSize and status arguments
        // but call different ITaskApi methods.
        return HttpUtils.retrofit(buildHeaders()).create(ITaskApi.class).getMyTaskList(page, pageSize, status)
                .compose(RxHelper.<ListData<OrderTaskEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<OrderTaskEntity>>transform());
    }

    public static Observable<ListData<OrderTaskEntity>> getManagerTaskList(int page, int pageSize, int status) {
        return HttpUtils.retrofit(buildHeaders()).create(ITaskApi.class).getManagerTaskList(page, pageSize, status)
                .compose(RxHelper.<ListData<OrderTaskEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<OrderTaskEntity>>transform());
    }


    public static Observable<MoreMessageEntity> getMoreMessage(String orderId, String customerId) {
        // The order id and customer id are forwarded in that order, and the response is a
        // MoreMessageEntity.
        return HttpUtils.retrofit(buildHeaders()).create(IOrderApi.class)
                .getMoreMessage(orderId, customerId)
                .compose(RxHelper.<MoreMessageEntity>ioMainThread())
                .compose(ResponseTransformer.<MoreMessageEntity>transform());
    }

    /**
     * 申请改址
     */
    public static Observable<Object> saveMoreMessage(MoreMessageEntity moreMessageEntity, List<File> sign_img_list, String photoUrls) {
        // Ten getters of moreMessageEntity are read in a fixed order, with district placed after
        // address, followed by the image parts and photoUrls; the interface parameters must match
        // that order. A null entity throws a NullPointerException at the first getter, and
        // fileList2partList runs before the request is created.
        return HttpUtils.retrofit(buildHeaders()).create(IOrderApi.class)
                .saveMoreMessage(moreMessageEntity.getName(),
                        moreMessageEntity.getOrderId(),
                        moreMessageEntity.getCustomerId(),
                        moreMessageEntity.getProvince(),
                        moreMessageEntity.getCity(),
                        moreMessageEntity.getAddress(),
                        moreMessageEntity.getDistrict(),
                        moreMessageEntity.getTel(),
                        moreMessageEntity.getLongitude(),
                        moreMessageEntity.getLatitude(),
                        ImageFileUtils.fileList2partList(sign_img_list),
                        photoUrls)
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }

    /**
     * Task and order extra-information requests are sent with the orderAllot module name.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> headers = HttpUtils.newCommonHeader();
        headers.put("module-name", "orderAllot");
        return headers;
    }
}
