/*
 * Pairs the inbound order detail screen with its presenter. The presenter loads the order by id
 * and sends the allot, receive, check, entry and approval requests. The view shows the loaded
 * order and is told which save succeeded.
 */
package cn.solsarex.android.tms.module.in.detail;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.dto.in.PostInAllotEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInCheckEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInReceiveEntity;
import cn.solsarex.android.tms.entity.in.OrderInEntity;

public interface InDetailContract {
    interface View extends IPageView {

        void showOrderInDetailData(OrderInEntity entity);

        /**
         * Gets the same action strings the activity switches on, such as "order_in_check".
         */
        void saveSuccess(String action);
    }

    interface Presenter {

        void requestOrderInDetailData(String id);

        void allot(PostInAllotEntity entity);

        void receive(PostInReceiveEntity entity);

        void check(PostInCheckEntity entity);

        void in(String id);

        void examineIn(String order_id);
    }
}
