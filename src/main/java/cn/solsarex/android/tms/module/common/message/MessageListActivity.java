/*
 * Shows a paged, pull-to-refresh list of messages and opens a handling page when one is tapped.
 * The base activity supplies list, listData and adapter. onLoad asks the presenter for a page of
 * 10 from the start that listData gives, and the result comes back through showMessageList into
 * onLoadSuccess. The push type of a message decides which page opens, and its business id and
 * state are forwarded as extras.
 */
package cn.solsarex.android.tms.module.common.message;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.toolbar.PullToRefreshActivity;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.common.MessageAdapter;
import cn.solsarex.android.tms.entity.basic.MessageEntity;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.report.deal.loadingDeal.DealLoadingActivity;
import cn.solsarex.android.tms.module.report.deal.returnDeal.DealReturnActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MessageListActivity extends PullToRefreshActivity<MessageAdapter, MessageEntity> implements MessageListContract.View {

    private MessageListPresenter presenter = new MessageListPresenter(this);

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected MessageAdapter onCreateAdapter() {
        return new MessageAdapter(this, list);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Push type 1 opens the return handling page and type 2 opens the loading handling
                // page; any other type matches no case, so the tap does nothing.
                switch (list.get(position).getPushType()) {
                    case 1:    //跳转至退货处理页
                        Intent intent = new Intent(activity, DealReturnActivity.class);
                        // Both branches pass the business id and state under the same two keys
                        // that the location picker also reads for its id and state.
                        intent.putExtra("intent_object_id", list.get(position).getBusId());
                        intent.putExtra("intent_state", list.get(position).getBusState());
                        startActivity(intent);
                        break;

                    case 2:        //跳转至装车处理页
                        Intent intent1 = new Intent(activity, DealLoadingActivity.class);
                        intent1.putExtra("intent_object_id", list.get(position).getBusId());
                        intent1.putExtra("intent_state", list.get(position).getBusState());
                        startActivity(intent1);
                        break;
                }
            }
        });
    }

    @Override
    public void onLoad(boolean loadMore) {
        // The page size is fixed at 10; listData works out the start from loadMore, giving either
        // the first page or the next one.
        presenter.getMessageList(listData.getPageStart(loadMore), Constant.PAGE_NUM);
    }

    @Override
    public void showMessageList(ListData<MessageEntity> data) {
        onLoadSuccess(data);
    }

    @Override
    public Resources.Theme getTheme() {
        // This is the same light style override as in the location picker, and it is applied each
        // time the theme is requested.
        super.getTheme().applyStyle(R.style.AppTheme_Light, true);
        return super.getTheme();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected String getToolbarTitle() {
        return "消息";
    }
}
