/*
 * Defines both sides of the price exception review screen. The view shows a record's detail and
 * reacts to a successful submission; the presenter loads the record and submits an approval or
 * rejection.
 */
package cn.solsarex.android.tms.module.report.deal.priceDeal;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;

import java.io.File;
import java.util.List;

public interface DealPriceContract {

    interface View extends IPageView {

        void onSuccess();

        void showErrorDetail(ErrorDetailEntity entity);
    }

    interface Presenter {

        void getErrorDetail(String exceptionId);

        void checkPrice(String exceptionId, Integer state,String handlingSuggestion, String price_list, List<File> list);
    }
}
