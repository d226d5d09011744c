/*
 * Requests one page of messages from PushApi with the given start and limit and passes the
 * returned ListData to the view's showMessageList on success. Only the success callback is
 * overridden, so nothing here calls the view when a request fails.
 */
package cn.solsarex.android.tms.module.common.message;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.MessageEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.model.PushApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class MessageListPresenter extends BasePresenter<MessageListContract.View> implements MessageListContract.Presenter {


    MessageListPresenter(MessageListContract.View view) {
        super(view);
    }

    @Override
    public void getMessageList(int start, int limit) {
        PushApi.getMessageList(start, limit).subscribe(new HttpObserver<ListData<MessageEntity>>() {
            @Override
            protected void onSucceed(ListData<MessageEntity> listData) {
                view.showMessageList(listData);
            }
        });
    }
}
