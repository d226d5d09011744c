/*
 * Defines both sides of the outbound-apply screen. The presenter loads init data, quotes fees and
 * submits the request, and the view receives each result through initApply, showFee and
 * applySuccess.
 */
package cn.solsarex.android.tms.module.out.apply;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.FeeEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutApplyEntity;
import cn.solsarex.android.tms.entity.in.OrderInApplyInitEntity;

public interface OutApplyContract {

    interface View extends IPageView {

        void initApply(OrderInApplyInitEntity entity);

        void showFee(FeeEntity entity);

        void applySuccess();
    }

    interface Presenter {

        void getOutApplyInit();

        void getFee(String supplierId, String areaCode, String customerId, String goodsValue, String free);

        void applyOut(PostOutApplyEntity entity);

    }

}
