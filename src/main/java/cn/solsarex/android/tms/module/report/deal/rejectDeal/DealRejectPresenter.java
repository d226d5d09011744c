/*
 * Loads exception detail for the view and submits the review result. Detail requests are tied to
 * the view's lifecycle and show progress on its activity. A submission first opens a confirmation
 * dialog, sends the request only from that dialog's listener, and then calls onSuccess.
 */
package cn.solsarex.android.tms.module.report.deal.rejectDeal;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.model.ErrorApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

import java.io.File;
import java.util.List;

public class DealRejectPresenter extends BasePresenter<DealRejectContract.View> implements DealRejectContract.Presenter {

    public DealRejectPresenter(DealRejectContract.View view) {
        super(view);
    }

    @Override
    public void getErrorDetail(String id) {
        // bindUntilDestroy ends the subscription when the view is destroyed, so a response
        // arriving after that is not delivered to the view.
        ErrorApi.getErrorDetail(id).compose(view.bindUntilDestroy()).subscribe(new HttpObserver<ErrorDetailEntity>() {
            @Override
            protected void onSucceed(ErrorDetailEntity entity) {
                view.showErrorDetail(entity);
            }

            @Override
            protected Context showProgressDialog() {
                return getActivity();
            }
        });
    }

    @Override
    public void checkReject(String id, Integer checkStatus, String processRemark, List<File> files) {
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认审核操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                // The request is sent only from the dialog's negative listener; showing the dialog
                // alone submits nothing.
                ErrorApi.checkReject(id, checkStatus, processRemark, files).subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onSucceed(Object o) {
                        view.onSuccess();
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
            }
        });

        // Shown through the framework fragment manager of the view's activity, under the tag
        // "dialog".
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }
}
