/*
 * Fetches one page of exceptions, filtered by state, through ErrorApi and hands it to the view.
 * Only onSucceed is overridden, so the page goes straight to showManagerErrorList, and the
 * fragment's base class takes it from there.
 */
package cn.solsarex.android.tms.module.report.managerList;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.error.ErrorEntity;
import cn.solsarex.android.tms.model.ErrorApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class ManagerErrorListPresenter extends BasePresenter<ManagerErrorListContract.View> implements ManagerErrorListContract.Presenter {


    ManagerErrorListPresenter(ManagerErrorListContract.View view) {
        super(view);
    }

    @Override
    public void getManagerErrorList(int pageStart, int pageSize, String state) {
        // pageStart and pageSize come from the fragment, which passes listData's start and a size
        // of 10, and state is the tab's "type" argument.
        ErrorApi.getErrorList(pageStart, pageSize,state)
                .subscribe(new HttpObserver<ListData<ErrorEntity>>() {
                    @Override
                    protected void onSucceed(ListData<ErrorEntity> data) {
                        view.showManagerErrorList(data);
                    }
                });
    }
}
