/*
 * Declares a single multipart post that confirms payment collection on an order.
 */
package cn.solsarex.android.tms.api;

import cn.solsarex.android.tms.entity.bean.ResponseData;

import io.reactivex.Observable;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * All four values, receipts included, go as text parts, and no file parts are sent.
 */
public interface IPaymentApi {

    /**
     * 确认回款
     * orderId   订单id
     * payItem  付款项目
     * receipts  收款照片
     * remark 收款备注
     */
    @Multipart
    @POST("api/orderPay")
    Observable<ResponseData<Object>> pay(@Part("orderId") String orderId, @Part("payItem") String payItem, @Part("receipts") String receipts,@Part("remark") String remark);
}
