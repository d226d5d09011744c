/*
 * Pairs the driver task-list view with its presenter. The presenter requests one page by start,
 * size and status, and the view receives the resulting ListData.
 */
package cn.solsarex.android.tms.module.task.driver_list;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.task.OrderTaskEntity;

public interface TaskListContract {
    interface View extends IPageView {

        void showMyTaskList(ListData<OrderTaskEntity> orders);
    }


    interface Presenter {

        void getMyTaskList(int pageStart, int pageCount, int status);
    }
}
