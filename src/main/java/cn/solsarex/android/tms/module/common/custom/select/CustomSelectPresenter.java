/*
 * Fetches the customers that match a key and passes them straight to the view.
 */
package cn.solsarex.android.tms.module.common.custom.select;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;
import cn.solsarex.android.tms.model.CommonApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class CustomSelectPresenter extends BasePresenter<CustomSelectContract.View> implements CustomSelectContract.Presenter {

    CustomSelectPresenter(CustomSelectContract.View view) {
        super(view);
    }

    @Override
    public void getCustomerList(String key) {
        // The key goes to the API unchanged, even when empty. The list the observer receives is
        // handed on as it is, and the view's clear and addAll do the replacement.
        CommonApi.getCustomerList(key).subscribe(new HttpObserver<List<CustomerEntity>>() {
            @Override
            protected void onSucceed(List<CustomerEntity> customerList) {
                view.showCustomerList(customerList);
            }
        });
    }

}
