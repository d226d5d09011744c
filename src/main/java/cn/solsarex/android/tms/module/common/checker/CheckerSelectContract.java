/*
 * Pairs the presenter call that loads the checker list with the view callback that receives it. No
 * parameters are needed.
 */
package cn.solsarex.android.tms.module.common.checker;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.CheckerEntity;

import java.util.List;

public class CheckerSelectContract {

    interface Presenter {

        void getCheckList();

    }

    interface View extends IPageView{

        void showCheckList(List<CheckerEntity> list);

    }

}
