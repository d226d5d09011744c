/*
 * Fetches the data an in-apply screen starts from and submits an in-apply request, sending both
 * through OrderInApi and handing each outcome back to the View given at construction. In both
 * calls, the HttpObserver's onSucceed callback is the only place the view is called.
 */
package cn.solsarex.android.tms.module.in.apply;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.dto.in.PostInApplyEntity;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;
import cn.solsarex.android.tms.model.OrderInApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class InApplyPresenter extends BasePresenter<InApplyContract.View> implements InApplyContract.Presenter {

    /**
     * Package-private, so only code in this package creates the presenter; the callbacks below
     * reach the view through the inherited view field.
     */
    InApplyPresenter(InApplyContract.View view) {
        super(view);
    }

    @Override
    public void getInApplyInit() {
        OrderInApi.getInApplyInit()
                .subscribe(new HttpObserver<OrderInApplyInitEntity>(){

                    @Override
                    protected void onSucceed(OrderInApplyInitEntity applyInitEntity) {
                        view.initApply(applyInitEntity);
                    }

                    // The initial load gives HttpObserver the view itself as its IPageView,
                    // whereas applyIn below supplies a Context through showProgressDialog instead.
                    @Override
                    protected IPageView showPageView() {
                        return view;
                    }
                });
    }

    @Override
    public void applyIn(PostInApplyEntity postInApplyEntity) {
        OrderInApi.applyIn(postInApplyEntity)
                .subscribe(new HttpObserver<Object>(){

                    @Override
                    protected void onSucceed(Object o) {
                        view.onApplySuccess();
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }
}
