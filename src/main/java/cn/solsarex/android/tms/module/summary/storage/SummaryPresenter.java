/*
 * Loads storage summary data for the fragment through SummaryApi: getStoragerSummary fetches the
 * overall summary, and getSummaryLoadRateList fetches load rates for one level and location. Both
 * methods follow one pattern: they compose the request with the view's bindUntilDestroy
 * transformer, subscribe with an HttpObserver that takes the activity as its progress Context, and
 * forward only successful results to the matching view method.
 */
package cn.solsarex.android.tms.module.summary.storage;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.summary.SummaryLoadRateEntity;
import cn.solsarex.android.tms.entity.summary.SummaryStoragerEntity;
import cn.solsarex.android.tms.model.SummaryApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class SummaryPresenter extends BasePresenter<SummaryContract.View> implements SummaryContract.Presenter{

    SummaryPresenter(SummaryContract.View view) {
        super(view);
    }

    @Override
    public void getStoragerSummary() {
        // The result goes to showStoragerSummary, which also wires the tab listeners that later
        // trigger getSummaryLoadRateList.
        SummaryApi.getStoragerSummary().compose(view.bindUntilDestroy())
                .subscribe(new HttpObserver<SummaryStoragerEntity>() {
                    @Override
                    protected void onSucceed(SummaryStoragerEntity summaryStoragerEntity) {
                        view.showStoragerSummary(summaryStoragerEntity);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return SummaryPresenter.this.getActivity();
                    }
                });
    }

    @Override
    public void getSummaryLoadRateList(String levelId,String location) {
        // levelId and location are passed through unchanged; the fragment supplies the level
        // stored from its floor tab and the location just checked.
        SummaryApi.getSummaryLoadRateList(levelId,location).compose(view.bindUntilDestroy())
                .subscribe(new HttpObserver<List<SummaryLoadRateEntity>>() {
                    @Override
                    protected void onSucceed(List<SummaryLoadRateEntity> summaryLoadRateEntityList) {
                        view.showLoadRateList(summaryLoadRateEntityList);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return SummaryPresenter.this.getActivity();
                    }
                });
    }
}
