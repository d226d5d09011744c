/*
 * Pairs the location-detail screen with its presenter: the presenter fetches one page of a
 * location's products by page, size and id, and returns it through showSummaryLoadRateDetail.
 */
package cn.solsarex.android.tms.module.summary.Location;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.summary.SummaryLoadRateProductEntity;

public interface SummaryLocationDetailContract {

    interface View extends IBaseView{
        void showSummaryLoadRateDetail(ListData<SummaryLoadRateProductEntity> listData);
    }
    interface Presenter{
        void getLocationDetail(int page, int pageSize, String id);
    }
}
