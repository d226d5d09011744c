/*
 * Static entry points for vehicle requests: each method takes a header map tagged with the
 * vehicles module, creates the IComonApi service from HttpUtils.retrofit, calls one endpoint, and
 * composes RxHelper.ioMainThread and then ResponseTransformer.transform onto the resulting
 * Observable.
 */
package cn.solsarex.android.tms.model;

import cn.solsarex.android.common.http.ResponseTransformer;
import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.tms.api.IComonApi;
import cn.solsarex.android.tms.entity.basic.CarEntity;
import cn.solsarex.android.tms.util.HttpUtils;
import cn.solsarex.android.tms.util.ImageFileUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import java.util.Map;

public class CarApi {

    private CarApi() {}

    /**
     * Photos become a part list through ImageFileUtils, eagerly, when this method runs; the other
     * arguments go to IComonApi.repair unchanged and in the same order.
     */
    public static Observable<Object> report(int expenseType, String vehicleId, String costItem, String payMoney, String remark, List<File> photos) {
        return HttpUtils.retrofit(buildHeaders())
                .create(IComonApi.class)
                .repair(expenseType, vehicleId, costItem, payMoney, remark,
                        ImageFileUtils.fileList2partList(photos))
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }

    public static Observable<List<CarEntity>> getCarList() {
        return HttpUtils.retrofit(buildHeaders())
                .create(IComonApi.class)
                .getCarList()
                .compose(RxHelper.ioMainThread())
                .compose(ResponseTransformer.transform());
    }



    /**
     * Starts from the common header map and adds module-name; Map.put replaces any value of that
     * key already in the map.
     */
    private static Map<String, String> buildHeaders() {
        Map<String, String> map =  HttpUtils.newCommonHeader();
        map.put("module-name", "vehicles");
        return map;
    }
}
