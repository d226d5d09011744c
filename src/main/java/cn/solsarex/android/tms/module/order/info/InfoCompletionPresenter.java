/*
 * Drives the info-completion screen's network work. requestData loads the record and hands it to
 * the view's showData. requestSave first compresses the new photos and then uploads them together
 * with the entity and the existing image URLs. On success it shows a toast and closes the
 * activity. Both chains are bound to the view's destroy event through bindUntilDestroy.
 */
package cn.solsarex.android.tms.module.order.info;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.entity.basic.MoreMessageEntity;
import cn.solsarex.android.tms.model.TaskApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.util.ImageFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

/**
 * 构造逻辑层
 */
public class InfoCompletionPresenter extends BasePresenter<InfoCompletionContract.View> implements InfoCompletionContract.Presenter {

    InfoCompletionPresenter(InfoCompletionContract.View view) {
        super(view);
    }

    @Override
    public void requestData(String orderId, String customerId) {
        TaskApi.getMoreMessage(orderId, customerId)
                .compose(view.bindUntilDestroy())
                .subscribe(new HttpObserver<MoreMessageEntity>() {
                    @Override
                    protected void onSucceed(MoreMessageEntity data) {
                        // HttpObserver calls this only for a successful response. Other outcomes
                        // go to the page view returned below.
                        view.showData(data);
                    }

                    @Override
                    protected IPageView showPageView() {
                        return view;
                    }
                });
    }

    @Override
    public void requestSave(final MoreMessageEntity entity, final List<File> files,final String imgUrls) {
        //先压缩图片，再提交信息
        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> e) throws Exception {
                //压缩
                e.onNext(ImageFileUtils.compressFile(files));
                e.onComplete();
            }
        }).flatMap(new Function<List<File>, ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> apply (List<File> files) throws Exception {
                // Here files is the compressed list from the step above, not the files the method
                // was given.
                return TaskApi.saveMoreMessage(entity, files,imgUrls);
            }
        }) .compose(view.bindUntilDestroy())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onSucceed(Object data) {
                        ToastUtils.show("补全成功！");

                        //成功后自动返回
                        getActivity().finish();
                    }

                    @Override
                    protected Context showProgressDialog() {
                        // Tells HttpObserver which context to show its progress dialog in while
                        // the save runs.
                        return getActivity();
                    }
                });
    }

}
