/*
 * Pairs the return-request screen with its presenter: one setup fetch answered through initApply,
 * and one submission answered through applySuccess.
 */
package cn.solsarex.android.tms.module.return_.apply;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.dto.return_.PostReturnApplyEntity;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;

public interface ReturnApplyContract {

    interface Presenter {

        void getReturnApplyInit();

        void applyReturn(PostReturnApplyEntity entity);

    }

    interface View extends IPageView {

        void initApply(OrderInApplyInitEntity entity);

        void applySuccess();

    }

}
