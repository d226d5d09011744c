/*
 * Connects DealReturnActivity to ErrorApi. getErrorDetail fetches a report and passes it to the
 * view. checkReturn first shows a confirmation dialog and then submits the review. The submit
 * chain runs ImageFileUtils.compressFile on the picked files, flatMaps into the ErrorApi call, and
 * on success calls view.onSuccess. Both requests use HttpObserver, which is given the presenter's
 * activity as its Context.
 */
package cn.solsarex.android.tms.module.report.deal.returnDeal;

import android.content.Context;

import cn.solsarex.android.common.http.RxHelper;
import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;
import cn.solsarex.android.tms.model.ErrorApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.util.ImageFileUtils;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

public class DealReturnPresenter extends BasePresenter<DealReturnContract.View> implements DealReturnContract.Presenter {

    public DealReturnPresenter(DealReturnContract.View view) {
        super(view);
    }

    @Override
    public void getErrorDetail(String id) {
        // Only the success path reaches the view, which then lays out the whole screen from this
        // entity.
        ErrorApi.getErrorDetail(id).subscribe(new HttpObserver<ErrorDetailEntity>() {
            @Override
            protected void onSucceed(ErrorDetailEntity entity) {
                view.showErrorDetail(entity);
            }

            @Override
            protected Context showProgressDialog() {
                return DealReturnPresenter.this.getActivity();
            }
        });
    }

    @Override
    public void checkReturn(final String id, final Integer state, final String note, final List<File> files) {
        // Nothing is sent at call time. The upload chain is built inside the listener set below,
        // so it runs only when that listener fires.
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认审核操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                Observable.create(new ObservableOnSubscribe<List<File>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<File>> e) throws Exception {
                        // Compression happens inside create, so it runs when the chain is
                        // subscribed, not when it is built. It emits exactly one list and then
                        // completes.
                        e.onNext(ImageFileUtils.compressFile(files));
                        e.onComplete();
                    }
                }).flatMap(new Function<List<File>, ObservableSource<Object>>() {
                    @Override
                    public ObservableSource<Object> apply(List<File> compressedFiles) throws Exception {
                        return ErrorApi.checkReturn(id, state, note, compressedFiles);
                    }
                }).compose(RxHelper.<Object>ioMainThread())
                        .compose(view.<Object>bindUntilDestroy())
                        .subscribe(new HttpObserver<Object>() {
                            @Override
                            protected void onSucceed(Object entity) {
                                view.onSuccess();
                            }

                            @Override
                            protected Context showProgressDialog() {
                                return DealReturnPresenter.this.getActivity();
                            }
                        });
            }
        });
        // The dialog is shown on the activity's fragment manager under the tag "dialog".
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }

}
