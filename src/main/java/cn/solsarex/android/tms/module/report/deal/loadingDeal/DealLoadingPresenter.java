/*
 * Fetches an exception record and submits a pass or reject decision for it through ErrorApi, then
 * hands the results back to the view. A decision is sent only after the user confirms in a dialog.
 * Both requests give the host activity to the observer as the context for its progress display. On
 * success, getErrorDetail calls showErrorDetail and checkLoad calls onSuccess.
 */
package cn.solsarex.android.tms.module.report.deal.loadingDeal;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.model.ErrorApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

public class DealLoadingPresenter extends BasePresenter<DealLoadingContract.View> implements DealLoadingContract.Presenter {

    public DealLoadingPresenter(DealLoadingContract.View view) {
        super(view);
    }

    @Override
    public void getErrorDetail(String id) {
        ErrorApi.getErrorDetail(id).subscribe(new HttpObserver<ErrorDetailEntity>() {
            @Override
            protected void onSucceed(ErrorDetailEntity data) {
                // view is the DealLoadingContract.View passed to the constructor, here the
                // activity.
                view.showErrorDetail(data);
            }

            @Override
            protected Context showProgressDialog() {
                return getActivity();
            }
        });
    }

    @Override
    public void checkLoad(final String exceptionId, final Integer state, final String handlingSuggestion) {
        // Showing the dialog sends nothing; the parameters are final so the listener below can
        // capture them.
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认审核操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                // The request is sent only from the dialog's negative-listener callback, with the
                // state (1 pass, 0 reject) and note received from the activity.
                ErrorApi.checkLoad(exceptionId, state, handlingSuggestion).subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onSucceed(Object data) {
                        view.onSuccess();
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
            }
        });
        // Uses the platform fragment manager of the host activity, under the tag "dialog".
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }
}
