/*
 * Declares the temporary-warehouse picker's roles: getTempWarehouseList fetches names and
 * showTempWarehouseList displays them. This shares its simple name with the contract in the select
 * package.
 */
package cn.solsarex.android.tms.module.common.warehouse.tempSelect;

import cn.solsarex.android.common.mvp.IPageView;

import java.util.List;

public class WarehouseSelectContract {
    interface View extends IPageView {
        void showTempWarehouseList(List<String> temp_list);

    }
    interface Presenter {
        void getTempWarehouseList();//获取临时仓库列表
    }
}
