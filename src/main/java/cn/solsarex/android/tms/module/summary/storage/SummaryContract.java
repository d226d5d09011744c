/*
 * Contract for the storage summary screen: one call loads the overall summary, another loads load
 * rates for a level and location, and each is answered by its own view callback.
 */
package cn.solsarex.android.tms.module.summary.storage;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.summary.SummaryLoadRateEntity;
import cn.solsarex.android.tms.entity.summary.SummaryStoragerEntity;

import java.util.List;

public interface SummaryContract {

    interface View extends IBaseView {

        void showStoragerSummary(SummaryStoragerEntity summaryStoragerEntity);
        void showLoadRateList(List<SummaryLoadRateEntity> list);

    }

    interface Presenter  {

        void getStoragerSummary();
        void getSummaryLoadRateList(String levelId,String location);

    }
}
