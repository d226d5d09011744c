/*
 * Loads order pages and confirms returns for the view given at construction. getReturnOrderList
 * asks OrderApi for a page and forwards it to showReturnOrderList. comfirmReturn shows a
 * confirmation dialog, and only that dialog's listener sends the request. A successful request
 * then calls saveSuccess.
 */
package cn.solsarex.android.tms.module.return_.order;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

public class ReturnOrderListPresenter extends BasePresenter<ReturnOrderListContract.View> implements ReturnOrderListContract.Presenter {

    ReturnOrderListPresenter(ReturnOrderListContract.View view) {
        super(view);
    }

    @Override
    public void comfirmReturn(final String orderId) {
        // The dialog is shown first. The request is sent only when its negative listener fires.
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认退货操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                OrderApi.comfirmReturn(orderId)
                        .subscribe(new HttpObserver<Object>() {
                            @Override
                            protected void onSucceed(Object data) {
                                // The role "order_comfirm_return" matches the case in the view
                                // that shows the success toast.
                                view.saveSuccess("order_comfirm_return");
                            }
                        });
            }
        });
        // Needs getActivity to return a live activity, because the dialog is shown through its
        // fragment manager.
        dialog.show(getActivity().getFragmentManager(), "dialog");

    }

    @Override
    public void getReturnOrderList(int pageNo, int pageRow) {
        // The fixed "15" and the null argument are passed to getMyOrderList unchanged. Only the
        // page number and row count vary between calls.
        OrderApi.getMyOrderList(pageNo, pageRow, "15", null)
                .subscribe(new HttpObserver<ListData<OrderEntity>>() {
                    @Override
                    protected void onSucceed(ListData<OrderEntity> data) {
                        view.showReturnOrderList(data);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        // Supplies the current activity as the context for the observer's progress
                        // dialog.
                        return getActivity();
                    }
                });
    }
}
