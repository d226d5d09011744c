/*
 * Requests the temporary warehouse names through OrderApi and hands them to the attached view. The
 * view comes in through the constructor and is reached through BasePresenter's view field. Each
 * call starts a new request, and the result replaces the view's list.
 */
package cn.solsarex.android.tms.module.common.warehouse.tempSelect;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class WarehouseSelectPresenter extends BasePresenter<WarehouseSelectContract.View> implements WarehouseSelectContract.Presenter {
    WarehouseSelectPresenter(WarehouseSelectContract.View view) {
        super(view);
    }

    @Override
    public void getTempWarehouseList() {
        // Only success is handled here. On failure the view is not called, so its previous list
        // remains.
        OrderApi.getTempWarehouseList()
                .subscribe(new HttpObserver<List<String>>() {
                    @Override
                    protected void onSucceed(List<String> temp_warehouse_list) {
                        view.showTempWarehouseList(temp_warehouse_list);
                    }
                });
    }
}
