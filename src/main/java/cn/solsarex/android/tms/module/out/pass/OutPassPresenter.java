/*
 * Loads the initial apply data through OrderInApi and passes it to the view's initApply. Unlike
 * the list presenter, this request is not composed with a lifecycle transformer and does not give
 * HttpObserver a page view.
 */
package cn.solsarex.android.tms.module.out.pass;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;
import cn.solsarex.android.tms.model.OrderInApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class OutPassPresenter extends BasePresenter<OutPassContract.View> implements OutPassContract.Presenter  {
    OutPassPresenter(OutPassContract.View view) {
        super(view);
    }

    @Override
    public void getOutApplyInit() {
        OrderInApi.getInApplyInit()
                .subscribe(new HttpObserver<OrderInApplyInitEntity>() {
                    @Override
                    protected void onSucceed(OrderInApplyInitEntity orderInApplyInitEntity) {
                        view.initApply(orderInApplyInitEntity);
                    }

                });
    }
}
