/*
 * Defines the summary task list contract: the view calls getTaskList with an item offset and a
 * page size, and the page comes back through showErrorOrderList.
 */
package cn.solsarex.android.tms.module.summary.task;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryTaskEntity;

public interface SummaryTaskListContract {
    
    interface View extends IBaseView {
        
        void showErrorOrderList(ListData<SummaryTaskEntity> list);
        
    }
    
    interface Presenter {
        
        void getTaskList(int start, int size);
        
    }
    
}
