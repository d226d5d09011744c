/*
 * Pairs the pickup screen, which only needs a success callback, with the presenter call that
 * submits the driver details, note and photo files for an order.
 */
package cn.solsarex.android.tms.module.out.take;

import cn.solsarex.android.common.mvp.IBaseView;

import java.io.File;
import java.util.List;

public interface TakeContract {

    interface View extends IBaseView {
        void onSuccess();
    }

    interface Presenter {
        void requestTake(String orderId, String taken_type, String taken_driver, String taken_driver_plates, String taken_driver_mobile, String taken_note, List<File> fileList);
    }

}
