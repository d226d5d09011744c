/*
 * Pairs the location screen with its presenter. The presenter loads initial locations in
 * allocation or stock-in mode and submits the split, then calls back showLocation with the loaded
 * data or onSuccess after a save.
 */
package cn.solsarex.android.tms.module.common.location.inlist;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.dto.in.PostInAllotItemEntity;
import cn.solsarex.android.tms.entity.location.LocationListEntity;

public interface LocationInContract {
    interface View extends IPageView {
        /**
         * 成功调用的方法
         */
        void onSuccess();

        /**
         * 显示仓库信息
         */
        void showLocation(LocationListEntity entity);
    }

    interface Presenter {

        //获取调拨库位初始信息
        void getAllotLocationInit(String id);

        //获取入库库位初始信息
        void getInLocationInit(String id);

        //调拨入库库位
        void examineLocationList(PostInAllotItemEntity entity);

        //入库库位
        void inLocationList(PostInAllotItemEntity entity);
    }
}
