/*
 * Declares Retrofit endpoints for shared lookup data (areas, warehouses, vehicles, fee categories,
 * contacts and customers), plus a vehicle repair application with evidence files and a customer
 * save. Every method returns an RxJava Observable wrapping a ResponseData, and the request runs
 * only when that Observable is subscribed. Paths are relative and resolve against the base URL of
 * the Retrofit instance that builds the implementation.
 */
package cn.solsarex.android.tms.api;

import cn.solsarex.android.tms.entity.basic.AreaEntity;
import cn.solsarex.android.tms.entity.basic.CarEntity;
import cn.solsarex.android.tms.entity.basic.CategoryEntity;
import cn.solsarex.android.tms.entity.basic.ClerkEntity;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;
import cn.solsarex.android.tms.entity.basic.WarehouseEntity;
import cn.solsarex.android.tms.entity.bean.ResponseData;
import cn.solsarex.android.tms.entity.dto.basic.PostCustomerEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Methods marked Multipart send each named String or Integer argument as its own form part, and
 * repair adds its file parts from the evidence list. saveCustom instead writes PostCustomerEntity
 * as the request body through the Retrofit converter.
 */
public interface IComonApi {

    /**
     * 获取地区列表
     */
    @GET("api/common/getAreaList")
    Observable<ResponseData<List<AreaEntity>>> getAreaList(@Query("areaCode") String code);

    /**
     * 获取发货仓库地址列表
     */
    @GET("api/common/getWarehouse")
    Observable<ResponseData<List<WarehouseEntity>>> getWarehouseList();

    /**
     * 获取司机车辆
     */
    @GET("api/getAllVehicles")
    Observable<ResponseData<List<CarEntity>>> getCarList();

    /**
     * 获取车辆维修费用类型
     */
    @GET("api/common/categoryData/get")
    Observable<ResponseData<List<CategoryEntity>>> getCategoryList(@Query("categoryId") String categoryId);

    /***
     * 获取联系人列表
     */
    @GET("api/common/supplier/contact")
    Observable<ResponseData<List<ClerkEntity>>> getClerkList();

    /**
     * 获取客户列表
     */
    @Multipart
    @POST("api/common/getCustomer")
    Observable<ResponseData<List<CustomerEntity>>> getCustomerList(@Part("key") String key);

    /**
     * 车辆维修申请apply
     * expenseType 维修ID
     * vehicleId 车辆ID
     * costItem 费用(,号分隔)
     * payMoney 支付方式(，分隔)
     * remark note
     */
    @Multipart
    @POST("api/repairApply")
    Observable<ResponseData<Object>> repair(@Part("expenseType") Integer expenseType, @Part("vehicleId") String vehicleId,
                                            @Part("costItem") String costItem, @Part("payMoney") String payMoney,
                                            @Part("remark") String remark, @Part List<MultipartBody.Part> evidence);

    /**
     * 保存客户
     */
    @POST("api/save/customer")
    Observable<ResponseData<Object>> saveCustom(@Body PostCustomerEntity baseEntity);

}
