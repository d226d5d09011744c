/*
 * Retrofit GET declarations for two paged OrderTaskEntity lists from different endpoints, each
 * filtered by state.
 */
package cn.solsarex.android.tms.api;

import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.bean.ResponseData;
import cn.solsarex.android.tms.entity.task.OrderTaskEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Parameters are boxed Integers, so passing null for state, or even for paging, drops that key
 * from the query string instead of sending a value.
 */
public interface ITaskApi {


    /* 获取任务列表(管理员) */
    @GET("api/getLeaderAllotOrders")
    Observable<ResponseData<ListData<OrderTaskEntity>>> getManagerTaskList(@Query("pageStart") Integer pageStart,
                                                                           @Query("pageNum") Integer pageNum, @Query("state") Integer state);

    /* 获取任务列表（配送经理、配送员） */
    @GET("api/getMyAllotOrders")
    Observable<ResponseData<ListData<OrderTaskEntity>>> getMyTaskList(@Query("pageStart") Integer pageStart,
                                                                      @Query("pageNum") Integer pageNum, @Query("state") Integer state);


}
