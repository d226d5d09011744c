/*
 * Defines both sides of the out-order detail screen. The presenter takes ids and request entities
 * from the view and calls the server. It reports back through View with the loaded order, an
 * action key string, or the position of a picked product.
 */
package cn.solsarex.android.tms.module.out.detail;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.dto.out.PostOutCheckEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutPassEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutReceiveEntity;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;

public interface OutDetailContract {

    interface View extends IPageView {


        void showOrderOutDetailData(OrderOutEntity data);


        void onSuccess(String action);


        void onProductPickSuccess(Integer position);


    }

    interface Presenter {


        void requestOrderOutDetailData(String orderoutId);


        void requestPick(String orderout_id);


        void requestCheck(PostOutCheckEntity entity);


        void requestOut(String areaName,String orderout_id);


        void examineOut(PostOutPassEntity post);

        void receiveOut(PostOutReceiveEntity post);

        void pickProduct(Integer position, String orderout_id);
    }

}
