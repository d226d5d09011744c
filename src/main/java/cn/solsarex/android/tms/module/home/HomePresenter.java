/*
 * Loads the home screen's summary figures and switches the signed-in user's role. Each of the four
 * summary methods calls one SummaryApi endpoint, composes the stream with the view's
 * bindUntilDestroy transformer, and subscribes an HttpObserver whose showPageView returns the
 * view. On success, that observer passes the result to view.showData. changeRole follows the same
 * chain against UserApi, but it uses a progress dialog on the host activity instead of the page
 * view. On success it stores the new token and role before telling the view.
 */
package cn.solsarex.android.tms.module.home;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.UserEntity;
import cn.solsarex.android.tms.entity.home.DefaultSummaryEntity;
import cn.solsarex.android.tms.entity.home.DriverLeaderSummaryEntity;
import cn.solsarex.android.tms.entity.home.DriverSummaryEntity;
import cn.solsarex.android.tms.entity.home.SupplierSummaryItemEntity;
import cn.solsarex.android.tms.model.SummaryApi;
import cn.solsarex.android.tms.model.UserApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.util.UserInfoSPUtil;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Package-private, so only code in this package can create the presenter; the view goes to
     * BasePresenter and is read back through the inherited view field.
     */
    HomePresenter(HomeContract.View view) {
        super(view);
    }

    @Override
    public void getSummary() {
        // The type argument given to bindUntilDestroy must match the observer's type, here
        // DefaultSummaryEntity, so that the composed stream keeps its element type.
        SummaryApi.getStockSummary()
                .compose(view.<DefaultSummaryEntity>bindUntilDestroy())
                .subscribe(new HttpObserver<DefaultSummaryEntity>(){
                    @Override
                    protected IPageView showPageView() {
                        return view;
                    }

                    @Override
                    protected void onSucceed(DefaultSummaryEntity entity) {
                        view.showData(entity);
                    }
                });
    }

    @Override
    public void getSupplierSummary() {
        // Unlike the other summaries, this endpoint yields a list of supplier items, and the whole
        // list reaches the view in a single showData call.
        SummaryApi.getSupplierSummary()
                .compose(view.<List<SupplierSummaryItemEntity>>bindUntilDestroy())
                .subscribe(new HttpObserver<List<SupplierSummaryItemEntity>>(){
                    @Override
                    protected IPageView showPageView() {
                        return view;
                    }

                    @Override
                    protected void onSucceed(List<SupplierSummaryItemEntity> entityList) {
                        view.showData(entityList);
                    }
                });
    }

    @Override
    public void getDriverSummary() {
        SummaryApi.getDriverSummary()
                .compose(view.<DriverSummaryEntity>bindUntilDestroy())
                .subscribe(new HttpObserver<DriverSummaryEntity>(){
                    @Override
                    protected IPageView showPageView() {
                        return view;
                    }

                    @Override
                    protected void onSucceed(DriverSummaryEntity entity) {
                        view.showData(entity);
                    }
                });
    }

    @Override
    public void getDriverLeaderSummary() {
        SummaryApi.getDriverLeaderSummary()
                .compose(view.<DriverLeaderSummaryEntity>bindUntilDestroy())
                .subscribe(new HttpObserver<DriverLeaderSummaryEntity>(){
                    @Override
                    protected IPageView showPageView() {
                        return view;
                    }

                    @Override
                    protected void onSucceed(DriverLeaderSummaryEntity entity) {
                        view.showData(entity);
                    }
                });
    }

    @Override
    public void changeRole(final Integer roleType) {
        UserApi.changeRole(roleType)
                .compose(view.<UserEntity>bindUntilDestroy())
                .subscribe(new HttpObserver<UserEntity>() {
                    @Override
                    protected Context showProgressDialog() {
                        // Progress is shown as a dialog on the activity from getActivity, not
                        // through the page view that the summary loads use.
                        return getActivity();
                    }

                    @Override
                    protected void onSucceed(UserEntity entity) {
                        // The response token and the role as a decimal string (role 2 is saved as
                        // "2") are written before changeSuccess, so the view already sees the new
                        // values when it reacts.
                        UserInfoSPUtil.changeRole(entity.getToken(),""+String.valueOf(roleType));
                        view.changeSuccess();

                    }
                });

    }
}
