/*
 * Fetches one page of error orders for an error type from SummaryApi and passes the result to the
 * view. It handles only success itself and supplies a context for HttpObserver's progress dialog.
 */
package cn.solsarex.android.tms.module.summary.error_order;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryErrorOrderEntity;
import cn.solsarex.android.tms.model.SummaryApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class SummaryErrorOrderListPresenter extends BasePresenter<SummaryErrorOrderListContract.View> implements SummaryErrorOrderListContract.Presenter {
    SummaryErrorOrderListPresenter(SummaryErrorOrderListContract.View view) {
        super(view);
    }

    @Override
    public void getErrorOrderList(int page, int pageSize, String errorType) {
        // The request is composed with the view's bindUntilDestroy before subscribing, tying it to
        // the screen's lifecycle.
        SummaryApi.getErrorOrderList(page, pageSize, errorType)
                .compose(view.bindUntilDestroy())
                .subscribe(new HttpObserver<ListData<SummaryErrorOrderEntity>>() {

                    @Override
                    protected void onSucceed(ListData<SummaryErrorOrderEntity> result) {
                        // Hands the whole page to the view, which forwards it to onLoadSuccess.
                        SummaryErrorOrderListPresenter.this.view.showErrorOrderList(result);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        // The presenter's activity is the context HttpObserver uses to show its
                        // progress dialog during the request.
                        return SummaryErrorOrderListPresenter.this.getActivity();
                    }
                });
    }
}
