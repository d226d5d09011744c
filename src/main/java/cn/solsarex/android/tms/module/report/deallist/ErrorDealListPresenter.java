/*
 * Fetches one page of exception records from OrderApi and delivers it to the list screen through
 * showErrorList. The request runs through HttpObserver, which is given the view's activity as the
 * context for its progress dialog. Only the success path is handled here; the view hears nothing
 * on failure.
 */
package cn.solsarex.android.tms.module.report.deallist;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.error.ErrorEntity;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class ErrorDealListPresenter extends BasePresenter<ErrorDearListContract.View> implements ErrorDearListContract.Presenter{

    ErrorDealListPresenter(ErrorDearListContract.View view) {
        super(view);
    }

    @Override
    public void getErrorList(int pageStart, int pageSize) {
        OrderApi.getErrorList(pageStart, pageSize)
                .subscribe(new HttpObserver<ListData<ErrorEntity>>(){

                    @Override
                    protected void onSucceed(ListData<ErrorEntity> result) {
                        // view is the ErrorDealListActivity that was passed to the constructor.
                        view.showErrorList(result);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }
}
