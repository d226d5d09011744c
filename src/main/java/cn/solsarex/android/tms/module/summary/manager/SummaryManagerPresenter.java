/*
 * Loads the manager summary and passes it to the view. getManagerSummary composes the view's
 * bindUntilDestroy onto SummaryApi.getManagerSummary and subscribes an HttpObserver. That observer
 * forwards a successful result to showManagerSummary and supplies the activity as its context.
 */
package cn.solsarex.android.tms.module.summary.manager;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.summary.SummaryManagerEntity;
import cn.solsarex.android.tms.model.SummaryApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class SummaryManagerPresenter extends BasePresenter<SummaryManagerContract.View> implements SummaryManagerContract.Presenter {

    SummaryManagerPresenter(SummaryManagerContract.View view) {
        super(view);
    }

    @Override
    public void getManagerSummary() {
        SummaryApi.getManagerSummary()
                .compose(view.<SummaryManagerEntity>bindUntilDestroy())
                .subscribe(new HttpObserver<SummaryManagerEntity>() {
                    @Override
                    protected void onSucceed(SummaryManagerEntity result) {
                        view.showManagerSummary(result);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }
}
