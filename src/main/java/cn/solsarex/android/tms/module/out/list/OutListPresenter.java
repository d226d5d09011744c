/*
 * Fetches one page of outbound orders from OrderOutApi and passes it to the view's
 * showOrderOutList. The stream is composed with the view's bindUntilDestroy transformer, which
 * ties the request to the view's lifecycle. Handling of anything other than success is left to
 * HttpObserver.
 */
package cn.solsarex.android.tms.module.out.list;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;
import cn.solsarex.android.tms.model.OrderOutApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

/**
 * 出库单列表MVP实现
 */

public class OutListPresenter extends BasePresenter<OutListContract.View> implements OutListContract.Presenter {
    OutListPresenter(OutListContract.View  view) {
        super(view);
    }

    @Override
    public void requestOrderOutList(int state,String keyword,int page, int pagesize) {
        OrderOutApi.getOrderOutList(state,keyword,page, pagesize)
                .compose(view.<ListData<OrderOutEntity>>bindUntilDestroy())
                .subscribe(new HttpObserver<ListData<OrderOutEntity>>() {
                    @Override
                    protected void onSucceed(ListData<OrderOutEntity> result) {
                        view.showOrderOutList(result);
                    }

                    @Override
                    protected IPageView showPageView() {
                        // HttpObserver receives the same view as an IPageView for its page
                        // handling.
                        return view;
                    }
                });
    }
}
