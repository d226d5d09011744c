/*
 * Pairs the customer-add screen with its presenter: the presenter receives a filled entity to save
 * and reports back through onSaveSuccess.
 */
package cn.solsarex.android.tms.module.common.custom.detail;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.dto.basic.PostCustomerEntity;

public interface CustomDetailContract {

    interface View extends IPageView {

        void onSaveSuccess();

    }

    interface Presenter {

        void saveCustom(PostCustomerEntity entity);

    }

}
