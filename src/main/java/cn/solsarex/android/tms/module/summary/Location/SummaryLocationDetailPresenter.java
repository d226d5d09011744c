/*
 * Fetches one page of a location's load-rate products from SummaryApi and passes the result to the
 * view. Only the success path is handled here, and the rest is left to HttpObserver.
 */
package cn.solsarex.android.tms.module.summary.Location;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryLoadRateProductEntity;
import cn.solsarex.android.tms.model.SummaryApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class SummaryLocationDetailPresenter extends BasePresenter<SummaryLocationDetailContract.View> implements SummaryLocationDetailContract.Presenter {
    SummaryLocationDetailPresenter(SummaryLocationDetailContract.View view) {
        super(view);
    }

    @Override
    public void getLocationDetail(int page, int pageSize, String id) {
        // compose(view.bindUntilDestroy()) ties the request to the view's lifecycle before
        // subscribing, so the observer is attached to the bound stream rather than the raw one.
        SummaryApi.getSummaryLoadRateDetail(page, pageSize, id)
                .compose(view.bindUntilDestroy())
                .subscribe(new HttpObserver<ListData<SummaryLoadRateProductEntity>>() {

                    @Override
                    protected void onSucceed(ListData<SummaryLoadRateProductEntity> result) {
                        // The whole ListData page goes to the view unchanged, and the activity
                        // merges it into its list.
                        SummaryLocationDetailPresenter.this.view.showSummaryLoadRateDetail(result);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        // Supplies the presenter's activity as the context HttpObserver uses for
                        // its progress dialog while the request runs.
                        return SummaryLocationDetailPresenter.this.getActivity();
                    }
                });
    }
}
