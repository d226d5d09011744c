/*
 * Declares the two roles of the warehouse picker: the presenter's getWarehouseList fetches the
 * list and hands it to the view's showWarehouseList.
 */
package cn.solsarex.android.tms.module.common.warehouse.select;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.WarehouseEntity;

import java.util.List;

public class WarehouseSelectContract {
    interface View extends IPageView {
        void showWarehouseList(List<WarehouseEntity> list);
    }

    interface Presenter {
        void getWarehouseList();
    }
}
