/*
 * Defines the message list screen's view, which displays one page of messages, and its presenter,
 * which requests a page by start and limit.
 */
package cn.solsarex.android.tms.module.common.message;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.MessageEntity;
import cn.solsarex.android.tms.entity.bean.ListData;

public interface MessageListContract {
    interface View extends IPageView {
        //显示消息列表
        void showMessageList(ListData<MessageEntity> data);
    }

    interface Presenter {
        //获取消息列表
        void getMessageList(int start, int limit);
    }
}
