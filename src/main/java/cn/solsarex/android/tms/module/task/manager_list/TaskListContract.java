/*
 * Pairs the manager task-list view with its presenter. The presenter asks for one page by start,
 * size and status, and the view receives the ListData result.
 */
package cn.solsarex.android.tms.module.task.manager_list;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.task.OrderTaskEntity;

public interface TaskListContract {

    interface View extends IPageView {
        void showTaskList(ListData<OrderTaskEntity> orders);
    }

    interface Presenter {
        /**
         * 获取任务列表，这个任务列表与司机的列表不一样，但是返回结果一样
         */
        void getManagerTaskList(int pageStart, int pageCount, int status);
    }
}
