/*
 * Pairs the inbound application screen with its presenter: the view requests init data and submits
 * the form, and the presenter answers through initApply and onApplySuccess.
 */
package cn.solsarex.android.tms.module.in.apply;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.dto.in.PostInApplyEntity;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;

public interface InApplyContract {
    interface Presenter {
        void getInApplyInit();

        void applyIn(PostInApplyEntity postInApplyEntity);
    }

    interface View extends IPageView {
        void initApply(OrderInApplyInitEntity inApplyEntity);
        void onApplySuccess();
    }
}
