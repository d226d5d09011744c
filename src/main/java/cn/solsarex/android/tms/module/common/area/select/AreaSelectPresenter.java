/*
 * Fetches the child areas of a parent id through CommonApi and hands them to the view. Requests go
 * through the app's HttpObserver, so code 10002 also triggers logout there. Only a successful
 * response reaches showAreaList.
 */
package cn.solsarex.android.tms.module.common.area.select;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.AreaEntity;
import cn.solsarex.android.tms.model.CommonApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class AreaSelectPresenter extends BasePresenter<AreaSelectContract.View> implements AreaSelectContract.Presenter{

    /**
     * The constructor is package-private, so only classes in this package can create the
     * presenter.
     */
    AreaSelectPresenter(AreaSelectContract.View view) {
        super(view);
    }

    @Override
    public void getAreaList(String areaId) {
        CommonApi.getAreaList(areaId).subscribe(new HttpObserver<List<AreaEntity>>() {
            @Override
            protected void onSucceed(List<AreaEntity> data) {
                view.showAreaList(data);
            }
        });
    }
}
