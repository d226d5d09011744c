/*
 * MVP contract for the outbound order edit screen. The presenter loads the initial apply data, and
 * the view receives it in initApply.
 */
package cn.solsarex.android.tms.module.out.pass;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;

public interface OutPassContract {

    interface View extends IPageView {
        void initApply(OrderInApplyInitEntity orderInApplyInitEntity);
    }

    interface Presenter {
        void getOutApplyInit();
    }


}
