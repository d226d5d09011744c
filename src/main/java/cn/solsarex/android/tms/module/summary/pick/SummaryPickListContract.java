/*
 * Contract for the paged pick list: the presenter fetches a page by start and size, and the view
 * receives the resulting ListData.
 */
package cn.solsarex.android.tms.module.summary.pick;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryPickEntity;

public interface SummaryPickListContract {

    interface View extends IBaseView {

        void showPickList(ListData<SummaryPickEntity> listData);

    }

    interface Presenter  {

        void getPickList(int page, int pageSize);
    }
}
