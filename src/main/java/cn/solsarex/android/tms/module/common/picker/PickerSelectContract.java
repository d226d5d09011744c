/*
 * Declares the view and presenter roles of the picker selection screen: the presenter loads the
 * list and the view shows it.
 */
package cn.solsarex.android.tms.module.common.picker;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.PickerEntity;

import java.util.List;

public class PickerSelectContract {

    interface View extends IPageView {

        void showPickList(List<PickerEntity>list);

    }

    interface Presenter {

        void getPickList();

    }

}
