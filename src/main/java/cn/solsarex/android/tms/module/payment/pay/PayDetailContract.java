/*
 * Connects the payment screen, a page view that only needs saveSuccess, to the presenter's pay
 * call, which takes the order id, method code, amount and note as strings.
 */
package cn.solsarex.android.tms.module.payment.pay;

import cn.solsarex.android.common.mvp.IPageView;

public interface PayDetailContract {

    interface View extends IPageView {
        void saveSuccess();
    }

    interface Presenter {
        void pay(String id, String pay_type, String pay_money, String pay_content);
    }

}
