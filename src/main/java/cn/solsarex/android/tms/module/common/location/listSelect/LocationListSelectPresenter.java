/*
 * Fetches location lists for the picker through OrderInApi and passes each successful result
 * straight to the view's showLocation. The two methods differ only in which request they make.
 * Only the success callback is overridden, so nothing here updates the view when a request fails.
 */
package cn.solsarex.android.tms.module.common.location.listSelect;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.location.LocationEntity;
import cn.solsarex.android.tms.model.OrderInApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class LocationListSelectPresenter extends BasePresenter<LocationListSelectContract.View> implements LocationListSelectContract.Presenter {

    LocationListSelectPresenter(LocationListSelectContract.View view) {
        super(view);
    }

    //获取调拨的库位列表
    @Override
    public void getAllotLocationList(String id) {
        OrderInApi.getAllotLocationList(id).subscribe(new HttpObserver<List<LocationEntity>>() {
            @Override
            protected void onSucceed(List<LocationEntity> list) {
                view.showLocation(list);
            }
        });
    }

    //获取入库的库位列表
    @Override
    public void getInLocationList(String id) {
        OrderInApi.getInLocationList(id).subscribe(new HttpObserver<List<LocationEntity>>() {
            @Override
            protected void onSucceed(List<LocationEntity> list) {
                view.showLocation(list);
            }
        });
    }
}
