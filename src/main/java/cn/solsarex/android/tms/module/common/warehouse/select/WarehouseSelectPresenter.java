/*
 * Fetches the warehouse list through CommonApi and passes the result to the attached view. The
 * view is supplied at construction and reached through the view field of BasePresenter. Each
 * getWarehouseList call starts a new request, and a successful response calls showWarehouseList
 * with the list it received.
 */
package cn.solsarex.android.tms.module.common.warehouse.select;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.WarehouseEntity;
import cn.solsarex.android.tms.model.CommonApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class WarehouseSelectPresenter extends BasePresenter<WarehouseSelectContract.View> implements WarehouseSelectContract.Presenter {
    WarehouseSelectPresenter(WarehouseSelectContract.View view) {
        super(view);
    }

    @Override
    public void getWarehouseList() {
        // Only the success path is handled here. Nothing beyond what HttpObserver does happens
        // when a request fails, so the view keeps its current list.
        CommonApi.getWarehouseList()
                .subscribe(new HttpObserver<List<WarehouseEntity>>() {
                    @Override
                    protected void onSucceed(List<WarehouseEntity> list) {
                        view.showWarehouseList(list);
                    }
                });
    }
}
