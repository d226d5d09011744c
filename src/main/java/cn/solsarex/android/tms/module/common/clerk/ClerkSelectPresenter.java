/*
 * Loads the clerk list through CommonApi and passes a successful result to the bound view.
 */
package cn.solsarex.android.tms.module.common.clerk;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.ClerkEntity;
import cn.solsarex.android.tms.model.CommonApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class ClerkSelectPresenter extends BasePresenter<ClerkSelectContract.View> implements ClerkSelectContract.Presenter{

    ClerkSelectPresenter(ClerkSelectContract.View view) {
        super(view);
    }

    @Override
    public void getClerkList() {
        // Only onSucceed is overridden here. The data reaches view.showClerkList as received,
        // without copying.
        CommonApi.getClerkList().subscribe(new HttpObserver<List<ClerkEntity>>() {
            @Override
            protected void onSucceed(List<ClerkEntity> data) {
                view.showClerkList(data);
            }
        });

    }
}
