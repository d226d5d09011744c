/*
 * Defines the two sides of the location picker: the view only displays a location list, and the
 * presenter offers one fetch for each business type, each keyed by an id.
 */
package cn.solsarex.android.tms.module.common.location.listSelect;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.location.LocationEntity;

import java.util.List;

public interface LocationListSelectContract {
    interface View extends IPageView {
        //显示库位列表
        void showLocation(List<LocationEntity> list);
    }

    interface Presenter {
        //获取调拨的库位列表
        void getAllotLocationList(String id);

        //获取入库的库位列表
        void getInLocationList(String id);
    }
}
