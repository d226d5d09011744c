/*
 * Loads the checker list through OrderInApi and passes a successful result to the bound view.
 */
package cn.solsarex.android.tms.module.common.checker;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.CheckerEntity;
import cn.solsarex.android.tms.model.OrderInApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class CheckerSelectPresenter extends BasePresenter<CheckerSelectContract.View> implements CheckerSelectContract.Presenter{

    CheckerSelectPresenter(CheckerSelectContract.View view) {
        super(view);
    }

    @Override
    public void getCheckList() {
        // Only onSucceed is overridden here. The list reaches view.showCheckList exactly as
        // received, without copying or filtering.
        OrderInApi.getCheckList().subscribe(new HttpObserver<List<CheckerEntity>>() {
            @Override
            protected void onSucceed(List<CheckerEntity> data) {
                view.showCheckList(data);
            }
        });

    }
}
