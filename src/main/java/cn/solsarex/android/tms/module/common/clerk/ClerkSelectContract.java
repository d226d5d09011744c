/*
 * Pairs the presenter call that loads clerks with the view callback that receives the list.
 */
package cn.solsarex.android.tms.module.common.clerk;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.ClerkEntity;

import java.util.List;

public class ClerkSelectContract {

    interface Presenter {

        void getClerkList();

    }

    interface View extends IPageView{

        void showClerkList(List<ClerkEntity> list);

    }

}
