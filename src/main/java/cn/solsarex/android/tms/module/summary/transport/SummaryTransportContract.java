/*
 * Defines the transport summary contract: the presenter's getTransportSummary request delivers its
 * result to the view through showTransportSummary.
 */
package cn.solsarex.android.tms.module.summary.transport;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.summary.SummaryTransportEntity;

public interface SummaryTransportContract {
    
    interface View extends IBaseView {
        
        void showTransportSummary(SummaryTransportEntity entity);
    
    }
    
    interface Presenter {
        
        void getTransportSummary();
        
    }
    
}
