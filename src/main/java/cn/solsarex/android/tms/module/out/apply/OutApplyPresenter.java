/*
 * Backs the out-apply screen with three calls, each starting a request through a static API method
 * and subscribing an HttpObserver whose onSucceed hands the result to the bound view. The init and
 * fee requests return the view as the page view for load state and errors. The submit request
 * instead gives the activity as the context for a progress dialog. The view comes in through the
 * constructor and is held by BasePresenter as view.
 */
package cn.solsarex.android.tms.module.out.apply;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.FeeEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutApplyEntity;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;
import cn.solsarex.android.tms.model.OrderInApi;
import cn.solsarex.android.tms.model.SupplierOutApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class OutApplyPresenter extends BasePresenter<OutApplyContract.View> implements OutApplyContract.Presenter{

    /**
     * Instantiates a new out apply presenter.
     *
     * @param view the view
     */
    OutApplyPresenter(OutApplyContract.View view) {
        super(view);
    }

    @Override
    public void getOutApplyInit() {
        // Init data for this screen comes from OrderInApi's in-apply init call, and the entity
        // goes to initApply unchanged.
        OrderInApi.getInApplyInit().subscribe(new HttpObserver<OrderInApplyInitEntity>() {
            @Override
            protected void onSucceed(OrderInApplyInitEntity data) {
                view.initApply(data);
            }

            @Override
            protected IPageView showPageView() {
                // Load state and errors go through the view as a page view.
                return view;
            }
        });
    }

    @Override
    public void getFee(String supplierId, String areaCode, String customerId, String goodsValue, String free) {
        // The five string arguments are forwarded in the same order, and the returned FeeEntity
        // goes to showFee.
        SupplierOutApi.getFee(supplierId, areaCode, customerId,goodsValue,free).subscribe(new HttpObserver<FeeEntity>() {
            @Override
            protected void onSucceed(FeeEntity data) {
                view.showFee(data);
            }

            @Override
            protected IPageView showPageView() {
                return view;
            }
        });
    }

    @Override
    public void applyOut(PostOutApplyEntity applyEntity) {
        // The response body is not used; a successful response alone triggers applySuccess.
        SupplierOutApi.applyOut(applyEntity).subscribe(new HttpObserver<Object>(){
            @Override
            protected void onSucceed(Object data) {
                view.applySuccess();
            }

            @Override
            protected Context showProgressDialog() {
                return getActivity();
            }
        });
    }
}
