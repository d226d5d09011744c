/*
 * Fetches production-date rows for a good id through SupplierOutApi and passes them to the view.
 */
package cn.solsarex.android.tms.module.common.date;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.model.SupplierOutApi;
import cn.solsarex.android.tms.module.base.HttpObserver;

import java.util.List;

public class DateListSelectPresenter extends BasePresenter<DateListSelectContract.View> implements DateListSelectContract.Presenter {
  DateListSelectPresenter(DateListSelectContract.View view) {
    super(view);
  }

  @Override
  public void getCreateDateList(String id) {
    // Only the success callback is overridden here; the received list goes to the view as it is.
    SupplierOutApi.getCreateDateList(id).subscribe(new HttpObserver<List<GoodEntity>>() {

      @Override
      protected void onSucceed(List<GoodEntity> entities) {
        view.showDateList(entities);
      }
    });
  }
}
