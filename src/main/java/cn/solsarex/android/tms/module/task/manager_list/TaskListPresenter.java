/*
 * Fetches one page of manager tasks through TaskApi.getManagerTaskList and passes the ListData,
 * unchanged, to the view's showTaskList.
 */
package cn.solsarex.android.tms.module.task.manager_list;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.task.OrderTaskEntity;
import cn.solsarex.android.tms.model.TaskApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

public class TaskListPresenter extends BasePresenter<TaskListContract.View> implements TaskListContract.Presenter {

    TaskListPresenter(TaskListContract.View view) {
        super(view);
    }

    @Override
    public void getManagerTaskList(int pageStart, int pageCount, int status) {
        TaskApi.getManagerTaskList(pageStart, pageCount, status).subscribe(new HttpObserver<ListData<OrderTaskEntity>>() {
            @Override
            protected void onSucceed(ListData<OrderTaskEntity> orderTaskEntities) {
                // Only success is handled here. view is the fragment that was handed to the
                // constructor.
                view.showTaskList(orderTaskEntities);
            }
        });
    }
}
