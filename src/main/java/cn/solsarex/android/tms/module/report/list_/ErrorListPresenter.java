/*
 * Fetches the exception list for one id through OrderApi and delivers it to the view. The request
 * is composed with the view's bindUntilDestroy transformer before it is subscribed. HttpObserver
 * passes the result to onSucceed, which forwards it to showErrorList.
 */
package cn.solsarex.android.tms.module.report.list_;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.error.ErrorEntity;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class ErrorListPresenter extends BasePresenter<ErrorListContract.View> implements ErrorListContract.Presenter {

    ErrorListPresenter(ErrorListContract.View view) {
        super(view);
    }

    @Override
    public void getErrorList(String id) {
        OrderApi.getErrorList(id)
                .compose(view.bindUntilDestroy())
                .subscribe(new HttpObserver<List<ErrorEntity>>() {
                    @Override
                    protected void onSucceed(List<ErrorEntity> data) {
                        view.showErrorList(data);
                    }

                    @Override
                    protected IPageView showPageView() {
                        // Gives HttpObserver the view as the IPageView to use for this request.
                        return view;
                    }
                });
    }
}
