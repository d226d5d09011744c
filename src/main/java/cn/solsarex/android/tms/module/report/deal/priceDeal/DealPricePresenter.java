/*
 * Loads one exception record and submits its review through ErrorApi, passing each result back to
 * the view. The detail request is composed with the view's bindUntilDestroy transformer before
 * subscribing. A submission first asks for confirmation in a dialog and calls the API only when
 * that dialog's negative-listener callback fires. Both observers supply the view's activity
 * through showProgressDialog.
 */
package cn.solsarex.android.tms.module.report.deal.priceDeal;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.model.ErrorApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

import java.io.File;
import java.util.List;

public class DealPricePresenter extends BasePresenter<DealPriceContract.View> implements DealPriceContract.Presenter {

    public DealPricePresenter(DealPriceContract.View view) {
        super(view);
    }

    @Override
    public void getErrorDetail(String exceptionId) {
        ErrorApi.getErrorDetail(exceptionId)
                .compose(view.<ErrorDetailEntity>bindUntilDestroy())
                .subscribe(new HttpObserver<ErrorDetailEntity>() {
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
    public void checkPrice(final String exceptionId,final Integer state, final String handlingSuggestion,final String price_list, final List<File> list) {

        // Nothing is sent until the user confirms, and the same prompt text is shown for both
        // approval and rejection.
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒","确定进行确认审核操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                // This call is not composed with bindUntilDestroy. On success, the view's
                // onSuccess closes the screen.
                ErrorApi.checkPrice(exceptionId, state,handlingSuggestion,price_list,list).subscribe(new HttpObserver<Object>() {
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
        dialog.show(getActivity().getFragmentManager(),"dialog");


    }


}
