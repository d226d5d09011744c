/*
 * Loads the area list for AreaSelectActivity through OrderApi and passes a successful result to
 * the view.
 */
package cn.solsarex.android.tms.module.common.area.tempSelect;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.AreaTempEntity;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class AreaSelectPresenter extends BasePresenter<AreaSelectContract.View> implements AreaSelectContract.Presenter {

    AreaSelectPresenter(AreaSelectContract.View view) {
        super(view);
    }

    @Override
    public void getTempAreaList() {
        OrderApi.getTempAreaList().subscribe(new HttpObserver<List<AreaTempEntity>>() {
            @Override
            protected void onSucceed(List<AreaTempEntity> result) {
                // Only the success path is handled here. The view goes on to modify this same list
                // instance.
                view.showAreaList(result);
            }
        });
    }
}
