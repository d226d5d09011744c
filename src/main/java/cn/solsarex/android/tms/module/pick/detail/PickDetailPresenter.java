/*
 * Loads a pick order's detail and confirms its pickup through OrderApi, reporting results to the
 * view. getPickDetail passes the response straight to showPickDetail. comfirmPick first shows a
 * dialog and sends the request only when the dialog's negative listener fires, then reports
 * "order_comfirm_pick" through saveSuccess.
 */
package cn.solsarex.android.tms.module.pick.detail;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

public class PickDetailPresenter extends BasePresenter<PickDetailContract.View> implements PickDetailContract.Presenter {

    public PickDetailPresenter(PickDetailContract.View v) {
        super(v);
    }

    @Override
    public void getPickDetail(String id) {
        OrderApi.getPickDetail(id)
                .subscribe(new HttpObserver<OrderEntity>() {
                    @Override
                    protected void onSucceed(OrderEntity entity) {
                        view.showPickDetail(entity);
                    }

                    // Gives HttpObserver the same view as its page view for this request.
                    @Override
                    protected IPageView showPageView() {
                        return view;
                    }
                });
    }

    @Override
    public void comfirmPick(final String orderId) {
        // Nothing is sent yet; the request waits for the user's choice in this dialog.
        final CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认提货操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                // orderId is final so that this anonymous listener can capture it.
                OrderApi.comfirmPick(orderId)
                        .subscribe(new HttpObserver<Object>() {
                            @Override
                            protected void onSucceed(Object o) {
                                // This string must match the case labels in the activity's
                                // saveSuccess for the toast to show.
                                view.saveSuccess("order_comfirm_pick");
                            }

                            @Override
                            protected IPageView showPageView() {
                                return view;
                            }
                        });
            }
        });
        // The dialog is shown through the host activity's fragment manager under the tag "dialog".
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }
}
