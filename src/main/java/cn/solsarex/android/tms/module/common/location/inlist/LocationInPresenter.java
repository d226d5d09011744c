/*
 * Calls OrderInApi for the location screen and forwards the results to the view. Two load methods
 * fetch the warehouse, area and location list and pass them to showLocation. Two submit methods
 * post the distribution and call onSuccess. Only success paths are handled here; nothing in this
 * class reacts to a failed request.
 */
package cn.solsarex.android.tms.module.common.location.inlist;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.dto.in.PostInAllotItemEntity;
import cn.solsarex.android.tms.entity.location.LocationListEntity;
import cn.solsarex.android.tms.model.OrderInApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class LocationInPresenter extends BasePresenter<LocationInContract.View> implements LocationInContract.Presenter {

    LocationInPresenter(LocationInContract.View contextView) {
        super(contextView);
    }

    @Override
    public void getAllotLocationInit(String id) {
        // The allocation and stock-in loads differ only in the endpoint, and both feed the same
        // showLocation.
        OrderInApi.getAllotLocationInit(id).subscribe(new HttpObserver<LocationListEntity>() {
            @Override
            protected void onSucceed(LocationListEntity entity) {
                view.showLocation(entity);
            }
        });
    }

    @Override
    public void getInLocationInit(String id) {
        OrderInApi.getInLocationInit(id).subscribe(new HttpObserver<LocationListEntity>() {
            @Override
            protected void onSucceed(LocationListEntity entity) {
                view.showLocation(entity);
            }
        });
    }

    @Override
    public void examineLocationList(PostInAllotItemEntity entity) {
        // The response body is ignored; any success simply closes the screen through onSuccess.
        OrderInApi.examineLocationList(entity).subscribe(new HttpObserver<Object>() {
            @Override
            protected void onSucceed(Object result) {
                view.onSuccess();
            }
        });
    }

    @Override
    public void inLocationList(PostInAllotItemEntity entity) {
        OrderInApi.inLocationList(entity).subscribe(new HttpObserver<Object>() {
            @Override
            protected void onSucceed(Object result) {
                view.onSuccess();
            }
        });
    }
}
