/*
 * Sends a payment through PaymentApi.pay and calls view.saveSuccess when HttpObserver reports
 * success. The four strings go through unchanged from PayDetailActivity.
 */
package cn.solsarex.android.tms.module.payment.pay;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.model.PaymentApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class PayDetailPresenter extends BasePresenter<PayDetailContract.View> implements PayDetailContract.Presenter {

    PayDetailPresenter(PayDetailContract.View view) {
        super(view);
    }

    @Override
    public void pay(String id, String pay_type, String pay_money, String pay_content) {
        // Unlike TakePresenter, no thread-switching or lifecycle transformer is applied here, so
        // the thread and disposal depend on what PaymentApi.pay returns.
        PaymentApi.pay(id, pay_type,pay_money,pay_content)
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onSucceed(Object result) {
                        view.saveSuccess();
                    }
                });

    }

}
