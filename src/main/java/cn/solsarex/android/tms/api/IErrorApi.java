package cn.solsarex.android.tms.api;

import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.bean.ResponseData;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.entity.error.ErrorEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IErrorApi {

    /**
     * 异常列表
     *
     * @param pageStart     开始页0为第一页
     * @param pageNum       每页数目
     * @param exceptionType 异常类型
     */
    @GET("api/exception/list")
    Observable<ResponseData<ListData<ErrorEntity>>> getErrorList(@Query("pageStart") Integer pageStart,
                                                                 @Query("pageNum") Integer pageNum, @Query("exceptionType") String exceptionType);

    /**
     * 异常详情
     *
     * @param exceptionId 异常单号
     */
    @GET("api/exception/info")
    Observable<ResponseData<ErrorDetailEntity>> getErrorDetail(@Query("exceptionId") String exceptionId);

    /**
     * 审核拒收
     * * obj
     * * exceptionId   异常单id  type: string
     * * state 是否通过 type：int
     * * suggestion    处理建议 type: string
     * * photos  附件图片
     */
    @Multipart
    @POST("api/refuseException/audit")
    Observable<ResponseData<Object>> checkReject(@Part("exceptionId") String exceptionId,
                                                 @Part("state") Integer state, @Part("handlingSuggestion") String suggestion,
                                                 @Part List<MultipartBody.Part> photos);

    /**
     * 审核退货
     * obj
     * exceptionId   异常单id  type: string
     * state 是否通过 type：int
     * suggestion    处理建议 type: string
     * photos  附件图片
     */
    @Multipart
    @POST("api/returnException/audit")
    Observable<ResponseData<Object>> checkReturn(@Part("exceptionId") String exceptionId,
                                                 @Part("state") Integer state, @Part("handlingSuggestion") String suggestion,
                                                 @Part List<MultipartBody.Part> photos);

    /**
     * 审核少货
     * obj
     * exceptionId   异常单   type： oid
     * state   是否通过    type: int
     * suggestion  处理意见  type: string  选填
     * photos  附件图片
     */
    @Multipart
    @POST("api/lossGoodsException/execute")
    Observable<ResponseData<Object>> checkMiss(@Part("exceptionId") String exceptionId,
                                               @Part("state") Integer state, @Part("handlingSuggestion") String suggestion,
                                               @Part List<MultipartBody.Part> photos);

    /**
     * 审核货款
     * exceptionId   异常单   type： oid
     * state   是否通过    type: int
     * suggestion  处理意见  type: string  选填
     * photos  附件图片
     */
    @Multipart
    @POST("api/collectMoneyException/execute")
    Observable<ResponseData<Object>> checkPayment(@Part("exceptionId") String exceptionId,
                                                  @Part("state") Integer state, @Part("handlingSuggestion") String suggestion,
                                                  @Part List<MultipartBody.Part> photos);

    /**
     * 审核沽价修改异常
     * exceptionId   异常单   type： oid
     * state   是否通过    type: int
     * suggestion  处理意见  type: string  选填
     * list  价格列表
     * photos  附件图片
     */
    @Multipart
    @POST("api/priceException/execute")
    Observable<ResponseData<Object>> checkPrice(@Part("exceptionId") String exceptionId,
                                                @Part("state") Integer state, @Part("handlingSuggestion") String suggestion, @Part("list") String list,
                                                @Part List<MultipartBody.Part> photos);

    /**
     * 审核装货异常
     * exceptionId
     * 异常单ID
     * state int
     * 是否通过
     * handlingSuggestion String
     * 处理建议
     */
    @Multipart
    @POST("api/loading/audit")
    Observable<ResponseData<Object>> checkLoad(@Part("exceptionId")String exceptionId, @Part("state") Integer state, @Part("handlingSuggestion") String suggestion);

    /**
     * 提交拒收(操作)
     * * orderId   订单id    type：String
     * * returnContent 是否接受退货 type：string
     * * photo   拒收照片上传   type: File[]
     * * suggestion  备注 type: String 可选项
     */
    @Multipart
    @POST("api/refuseException/commit")
    Observable<ResponseData<Object>> rejectGood(@Part("orderId") String orderId,
                                                @Part("exceptionItem") String exceptionItem, @Part("returnContent") String returnContent,
                                                @Part("remark") String suggestion, @Part List<MultipartBody.Part> photos);

    /**
     * 提交退货(操作)
     * * orderId   订单id    type：String
     * * exceptionItem  异常类型
     * * returnContent 是否接受退货 type：string
     * * suggestion  备注 type: String 可选项
     * * photo   退货照片上传   type: File[]
     */
    @Multipart
    @POST("api/returnException/commit")
    Observable<ResponseData<Object>> returnGood(@Part("orderId") String orderId, @Part("exceptionItem") String exceptionItem,
                                                @Part("returnContent") String returnContent, @Part("remark") String suggestion,
                                                @Part List<MultipartBody.Part> photos);

    /**
     * 提交沽价修改异常(上报)
     * * orderId  desc 订单ID
     * * returnContent String
     * * note String 可选填
     * 异常备注
     * * photos File[]
     * 异常上传图片
     */
    @Multipart
    @POST("api/priceException/upload")
    Observable<ResponseData<Object>> priceGood(@Part("orderId") String orderId,
                                               @Part("returnContent") String returnContent, @Part("note") String suggestion
            , @Part List<MultipartBody.Part> photos);

    /**
     * 提交货款异常(修改)
     * * orderId  desc 订单ID
     * * state  状态
     * * oldMoney  原始货款金额
     * * newMoney  修改后货款金额
     * * note  异常备注 String 可选填
     * * photos File[]  异常上传图片
     */
    @Multipart
    @POST("api/collectMoneyException/upload")
    Observable<ResponseData<Object>> paymentGood(@Part("orderId") String orderId, @Part("state") String state,
                                                 @Part("oldMoney") String oldMoney, @Part("newMoney") String newMoney,
                                                 @Part("note") String suggestion, @Part List<MultipartBody.Part> photos);

    /**
     * 提交少货异常(上报)
     * * orderId  desc 订单ID
     * * state  状态
     * * returnContent  上报内容
     * * note String 可选填  异常备注
     * * photos File[]  异常上传图片
     */
    @Multipart
    @POST("api/lossGoodsException/upload")
    Observable<ResponseData<Object>> missGood(@Part("orderId") String orderId, @Part("state") String state, @Part("returnContent") String returnContent,
                                              @Part("note") String suggestion, @Part List<MultipartBody.Part> photos);

    /**
     * 装货上报
     * orderId  desc 订单id
     * exceptionItem  异常类型
     * remark   可选填  异常备注
     */
    @Multipart
    @POST("api/loading/commit")
    Observable<ResponseData<Object>> loadGood(@Part("orderId") String orderId, @Part("exceptionItem") String exceptionItem
            , @Part("remark") String suggestion, @Part List<MultipartBody.Part> photos);

}
