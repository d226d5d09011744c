/*
 * Covers the return flow: applying for a return, listing returns, reading one return and approving
 * it, all through IReturnApi with the orderReturn module header. Each method builds its own
 * headers and proxy, then composes the thread transformer and the response transformer. Approval
 * has two overloads: one takes an id and a mode, and the other takes a PostReturnPassEntity.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.IReturnApi;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.dto.return_.PostReturnApplyEntity;
import cn.solsarex.android.tms.entity.dto.return_.PostReturnPassEntity;
import cn.solsarex.android.tms.entity.return_.OrderReturnEntity;
import cn.solsarex.android.tms.util.HttpUtils;

import io.reactivex.Observable;

import java.util.Map;

public class ReturnApi {

    /**
     * The private constructor stops instances from being created, because all access goes through
     * the static methods.
     */
    private ReturnApi() {
    }

    public static Observable<Object> returnGood(PostReturnApplyEntity applyEntity) {
        // The apply entity is split into five separate arguments before the call. A null
        // applyEntity therefore throws a NullPointerException on the first getter, before any
        // request is built.
        return HttpUtils.retrofit(buildHeaders()).create(IReturnApi.class)
                .returnGood(applyEntity.getSupplierId(), applyEntity.getAddress(),
                        applyEntity.getCustomerId(), applyEntity.getNote(),
                        applyEntity.getReturnGoods())
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }


    public static Observable<ListData<OrderReturnEntity>> getReturnList(int page, int pageSize) {
        // A paged list that takes only page and pageSize; there are no filter arguments.
        return HttpUtils.retrofit(buildHeaders()).create(IReturnApi.class).getReturnList(page, pageSize)
                .compose(RxHelper.<ListData<OrderReturnEntity>>ioMainThread())
                .compose(ResponseTransformer.<ListData<OrderReturnEntity>>transform());
    }

    public static Observable<OrderReturnEntity> getReturnDetail(String id) {
        // One return record is fetched by its String id.
        return HttpUtils.retrofit(buildHeaders()).create(IReturnApi.class).getReturnDetail(id)
                .compose(RxHelper.<OrderReturnEntity>ioMainThread())
                .compose(ResponseTransformer.<OrderReturnEntity>transform());
    }

    @Deprecated
    public static Observable<Object> passReturn(String id, int dealMode) {
        return HttpUtils.retrofit(buildHeaders()).create(IReturnApi.class).passReturn(id, dealMode)
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }

    public static Observable<Object> passReturn(PostReturnPassEntity postReturnPassEntity) {
        // The entity is forwarded unchanged, so it is up to the caller to fill in every field the
        // endpoint needs.
        return HttpUtils.retrofit(buildHeaders()).create(IReturnApi.class).passReturn(postReturnPassEntity)
                .compose(RxHelper.<Object>ioMainThread())
                .compose(ResponseTransformer.<Object>transform());
    }


    /**
     * Every return request carries the orderReturn module header.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> headers = HttpUtils.newCommonHeader();
        headers.put("module-name", "orderReturn");
        return headers;
    }
}
