/*
 * Contract between the shortage report screen and its presenter: the presenter loads an order and
 * submits the report, and the view shows the order and reacts to success.
 */
package cn.solsarex.android.tms.module.report.error.missError;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.order.OrderEntity;

import java.io.File;
import java.util.List;

public interface ErrorMissContract {
    interface Presenter{
        void getOrderDetail(String id);
        void missGood(String id,String errorType,String exceptionGoods,String exceptionDesc,List<File> fileList);
    }
    interface View extends IPageView{
        void showOrderDetail(OrderEntity entity);
        void onSuccess();
    }
}
