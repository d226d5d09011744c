/*
 * Declares both sides of the area list screen: the presenter starts the fetch and the view
 * receives the list.
 */
package cn.solsarex.android.tms.module.common.area.tempSelect;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.AreaTempEntity;

import java.util.List;

public class AreaSelectContract {

    interface View extends IPageView {
        void showAreaList(List<AreaTempEntity> list);
    }

    interface Presenter {
        void getTempAreaList();
    }

}
