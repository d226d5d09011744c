/*
 * Fetches the picker list through OrderOutApi and forwards a successful result to the view's
 * showPickList.
 */
package cn.solsarex.android.tms.module.common.picker;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.PickerEntity;
import cn.solsarex.android.tms.model.OrderOutApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class PickerSelectPresenter extends BasePresenter<PickerSelectContract.View> implements PickerSelectContract.Presenter {

    PickerSelectPresenter(PickerSelectContract.View view) {
        super(view);
    }

    @Override
    public void getPickList() {
        // Only the success callback is overridden here. Any other outcome goes through
        // HttpObserver's own handling.
        OrderOutApi.getPickerList().subscribe(new HttpObserver<List<PickerEntity>>() {
            @Override
            protected void onSucceed(List<PickerEntity> data) {
                view.showPickList(data);
            }
        });
    }
}
