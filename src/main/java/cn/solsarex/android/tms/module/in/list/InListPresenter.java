/*
 * Serves the inbound-order list tab: it fetches a page of orders for one state and runs the in and
 * examine actions straight from the list. Each action shows a confirmation CommonDefinedDialog and
 * posts only from its negative-listener callback. It then reports the action key through
 * view.saveSuccess, which makes the fragment refresh. The list request hands the fragment to
 * HttpObserver as its page view, while the actions work with the hosting activity.
 */
package cn.solsarex.android.tms.module.in.list;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.in.OrderInEntity;
import cn.solsarex.android.tms.model.OrderInApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

public class InListPresenter extends BasePresenter<InListContract.View> implements InListContract.Presenter {
    InListPresenter(InListContract.View view) {
        super(view);
    }

    @Override
    public void requestOrderInList(int page, int pageSize, int state) {
        // The page number and page size come from the fragment's ListData and Constant, and state
        // is the tab's int filter; this presenter keeps no paging state of its own.
        OrderInApi.getOrderInList(page, pageSize, state)
                .subscribe(new HttpObserver<ListData<OrderInEntity>>() {
                    @Override
                    protected void onSucceed(ListData<OrderInEntity> data) {
                        view.showOrderInList(data);
                    }

                    @Override
                    protected IPageView showPageView() {
                        return view;
                    }
                });
    }

    @Override
    public void in(final String id) {
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认入库操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                // This request overrides only onSucceed, while examineIn below also returns the
                // activity for a progress dialog.
                OrderInApi.in(id)
                        .subscribe(new HttpObserver<Object>() {
                            @Override
                            protected void onSucceed(Object o) {
                                view.saveSuccess("order_in_comfirm_in");
                            }
                        });
            }
        });
        // Uses the activity's framework FragmentManager, so the presenter's activity must be
        // present when in is called.
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }

    @Override
    public void examineIn(final String id) {
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认审核操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                OrderInApi.examineIn(id)
                        .subscribe(new HttpObserver<Object>() {
                            @Override
                            protected void onSucceed(Object o) {
                                // The reported key matches the case InListFragment used to route
                                // here, although the fragment's saveSuccess refreshes regardless
                                // of it.
                                view.saveSuccess("order_in_comfirm_pass");
                            }

                            @Override
                            protected Context showProgressDialog() {
                                return getActivity();
                            }
                        });
            }
        });
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }
}
