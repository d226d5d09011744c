/*
 * Pairs the presenter request for the loader list with the view callback that displays the result.
 */
package cn.solsarex.android.tms.module.common.loader;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.LoaderEntity;

import java.util.List;

public class LoaderSelectContract {
  interface Presenter {
    void getLoadList();
  }

  interface View extends IPageView {
    void showLoadList(List<LoaderEntity> loaders);
  }
}
