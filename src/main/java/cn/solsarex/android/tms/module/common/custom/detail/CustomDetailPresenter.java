/*
 * Sends a filled customer entity to the save API and tells the view when the save succeeds; the
 * response body is ignored.
 */
package cn.solsarex.android.tms.module.common.custom.detail;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.dto.basic.PostCustomerEntity;
import cn.solsarex.android.tms.model.SupplierOutApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class CustomDetailPresenter extends BasePresenter<CustomDetailContract.View> implements CustomDetailContract.Presenter {

    CustomDetailPresenter(CustomDetailContract.View view) {
        super(view);
    }

    @Override
    public void saveCustom(PostCustomerEntity entity) {
        // Only the success path is overridden here, so a failure never reaches the view from this
        // class and is left to HttpObserver's own handling.
        SupplierOutApi.saveCustom(entity).subscribe(new HttpObserver<Object>() {
            @Override
            protected void onSucceed(Object result) {
                view.onSaveSuccess();
            }
        });
    }

}
