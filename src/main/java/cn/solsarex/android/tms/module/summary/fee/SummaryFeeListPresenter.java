/*
 * Runs the three network loads for the fee-list screen and hands each successful result to the
 * view. Every call composes the view's bindUntilDestroy so the subscription is tied to the view's
 * lifetime. It then subscribes an HttpObserver whose onSucceed forwards the result and whose
 * showProgressDialog supplies the activity as a context. Nothing is cached, so each call makes a
 * new request.
 */
package cn.solsarex.android.tms.module.summary.fee;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.CarEntity;
import cn.solsarex.android.tms.entity.basic.DriverEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryFeeEntity;
import cn.solsarex.android.tms.model.CarApi;
import cn.solsarex.android.tms.model.SummaryApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class SummaryFeeListPresenter extends BasePresenter<SummaryFeeListContract.View> implements SummaryFeeListContract.Presenter {

    SummaryFeeListPresenter(SummaryFeeListContract.View view) {
        super(view);
    }

    @Override
    public void getFeeList(String car_id, String driver_id, int page, int pageSize) {
        // car_id and driver_id are passed on unchanged, null included, along with the page and
        // size the activity computed.
        SummaryApi.getFeeList(car_id, driver_id, page, pageSize)
                .compose(view.<ListData<SummaryFeeEntity>>bindUntilDestroy())
                .subscribe(new HttpObserver<ListData<SummaryFeeEntity>>() {
                    @Override
                    protected void onSucceed(ListData<SummaryFeeEntity> result) {
                        view.showFeeList(result);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        // Returns the view's activity as the context this HttpObserver hook asks
                        // for.
                        return getActivity();
                    }
                });
    }

    @Override
    public void getCarList() {
        // Cars come from CarApi, while drivers below come from SummaryApi.
        CarApi.getCarList()
                .compose(view.<List<CarEntity>>bindUntilDestroy())
                .subscribe(new HttpObserver<List<CarEntity>>() {
                    @Override
                    protected void onSucceed(List<CarEntity> result) {
                        view.showCarList(result);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }

    @Override
    public void getDriverList() {
        SummaryApi.getDriverList()
                .compose(view.<List<DriverEntity>>bindUntilDestroy())
                .subscribe(new HttpObserver<List<DriverEntity>>() {
                    @Override
                    protected void onSucceed(List<DriverEntity> result) {
                        view.showDriverList(result);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }
}
