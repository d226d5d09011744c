/*
 * Declares the view callback that receives a customer list and the presenter call that fetches one
 * by search key; both interfaces are package-private.
 */
package cn.solsarex.android.tms.module.common.custom.select;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.CustomerEntity;

import java.util.List;

public class CustomSelectContract {

    interface View extends IPageView {

        void showCustomerList(List<CustomerEntity> customers);

    }

    interface Presenter {

        void getCustomerList(String key);

    }

}
