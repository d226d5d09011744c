/*
 * Fetches one page of pick rows from SummaryApi and returns it to the view through showPickList.
 */
package cn.solsarex.android.tms.module.summary.pick;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryPickEntity;
import cn.solsarex.android.tms.model.SummaryApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class SummaryPickListPresenter extends BasePresenter<SummaryPickListContract.View> implements SummaryPickListContract.Presenter{

    SummaryPickListPresenter(SummaryPickListContract.View view) {
        super(view);
    }

    @Override
    public void getPickList(int page, int pageSize) {
        // The request runs through the view's bindUntilDestroy transformer. Only onSucceed
        // forwards data, and no failure handler is overridden here, so any error handling is left
        // to HttpObserver.
        SummaryApi.getPickList(page,pageSize).compose(view.bindUntilDestroy())
                .subscribe(new HttpObserver<ListData<SummaryPickEntity>>() {
                    @Override
                    protected void onSucceed(ListData<SummaryPickEntity> listData) {
                        view.showPickList(listData);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return SummaryPickListPresenter.this.getActivity();
                    }
                });
    }
}
