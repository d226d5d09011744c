/*
 * Pairs the fee-list screen with its presenter: the presenter methods start loads of fees, cars
 * and drivers, and each result returns through the matching View show method. getFeeList takes the
 * car and driver filter ids plus a page number and page size.
 */
package cn.solsarex.android.tms.module.summary.fee;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.basic.CarEntity;
import cn.solsarex.android.tms.entity.basic.DriverEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryFeeEntity;

import java.util.List;

public interface SummaryFeeListContract {
    interface View extends IBaseView {
        void showFeeList(ListData<SummaryFeeEntity> listData);
        void showCarList(List<CarEntity> list);
        void showDriverList(List<DriverEntity> list);
    }

    interface Presenter {
        void getFeeList(String car_id, String driver_id, int page, int pageSize);
        void getCarList();
        void getDriverList();
    }
}
