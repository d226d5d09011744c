/*
 * Requests all loaders through OrderInApi, with no filter argument, and passes the result to the
 * view.
 */
package cn.solsarex.android.tms.module.common.loader;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.LoaderEntity;
import cn.solsarex.android.tms.model.OrderInApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class LoaderSelectPresenter extends BasePresenter<LoaderSelectContract.View> implements LoaderSelectContract.Presenter {
  LoaderSelectPresenter(LoaderSelectContract.View view) {
    super(view);
  }

  @Override
  public void getLoadList() {
    // Only success is handled here; the received list goes to showLoadList unchanged.
    OrderInApi.getLoadList()
        .subscribe(new HttpObserver<List<LoaderEntity>>() {

          @Override
          protected void onSucceed(List<LoaderEntity> loaders) {
            view.showLoadList(loaders);
          }
        });

  }
}
