/*
 * Retrofit declaration that fetches a page of MessageEntity items; both int paging values are
 * always sent.
 */
package cn.solsarex.android.tms.api;

import cn.solsarex.android.tms.entity.basic.MessageEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.bean.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The Observable issues the GET only on subscription.
 */
public interface IPushApi {

    /* 获取列表 */
    @GET("api/getList")
    Observable<ResponseData<ListData<MessageEntity>>> getMessageList(@Query("pageStart") int pageStart,
                                                                     @Query("pageNum") int pageNum);
}
