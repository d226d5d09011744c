/*
 * Pairs the presenter call that fetches a good's production dates with the view callback that
 * shows them.
 */
package cn.solsarex.android.tms.module.common.date;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.GoodEntity;

import java.util.List;

public class DateListSelectContract {
  interface Presenter {
    void getCreateDateList(String id);
  }

  interface View extends IPageView {
    void showDateList(List<GoodEntity> entities);
  }
}
