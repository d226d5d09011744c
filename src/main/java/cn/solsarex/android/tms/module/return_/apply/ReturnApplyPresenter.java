/*
 * Runs the two return-request calls and reports back to the view. Each call subscribes an
 * HttpObserver that overrides only onSucceed, so the view is called only when a call succeeds. The
 * view arrives through the package-private constructor and is kept by BasePresenter as the view
 * field.
 */
package cn.solsarex.android.tms.module.return_.apply;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.dto.return_.PostReturnApplyEntity;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;
import cn.solsarex.android.tms.model.OrderInApi;
import cn.solsarex.android.tms.model.ReturnApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class ReturnApplyPresenter extends BasePresenter<ReturnApplyContract.View> implements ReturnApplyContract.Presenter {

    ReturnApplyPresenter(ReturnApplyContract.View view) {
        super(view);
    }

    @Override
    public void getReturnApplyInit() {
        // The setup data comes from the order-in API, and the view takes the supplier id from it.
        OrderInApi.getInApplyInit().subscribe(new HttpObserver<OrderInApplyInitEntity>() {
            @Override
            protected void onSucceed(OrderInApplyInitEntity data) {
                view.initApply(data);
            }
        });
    }

    @Override
    public void applyReturn(PostReturnApplyEntity entity) {
        ReturnApi.returnGood(entity).subscribe(new HttpObserver<Object>() {
            @Override
            protected void onSucceed(Object data) {
                // The response body is ignored; only success matters here.
                view.applySuccess();
            }
        });
    }

}
