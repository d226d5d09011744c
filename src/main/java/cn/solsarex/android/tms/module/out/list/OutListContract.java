/*
 * MVP contract for the outbound order list. The presenter takes a state, a keyword and a page
 * request, and the view receives a page of results or a success message.
 */
package cn.solsarex.android.tms.module.out.list;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;

/**
 * 出库单列表MVP协议接口
 */

public interface OutListContract {

    interface View extends IPageView {
        void  showOrderOutList(ListData<OrderOutEntity> listData);
        void  onSuccess(String msg);
    }

    interface Presenter {
        void requestOrderOutList(int state,String keyword,int page, int pagesize);
    }
}
