/*
 * Pairs the area list screen with its presenter: the presenter fetches the areas under a parent
 * id, and the view shows them.
 */
package cn.solsarex.android.tms.module.common.area.select;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.AreaEntity;

import java.util.List;

public class AreaSelectContract {


    interface View extends IPageView {

        void showAreaList(List<AreaEntity> list);

    }

    interface Presenter {

        void getAreaList(String areaId);

    }
}
