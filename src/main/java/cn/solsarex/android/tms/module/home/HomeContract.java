/*
 * Defines the home screen's MVP roles. The presenter has one fetch method per summary source, and
 * the view has a matching showData overload for each result type. changeRole switches the role,
 * and the view hears about it through changeSuccess.
 */
package cn.solsarex.android.tms.module.home;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.home.DefaultSummaryEntity;
import cn.solsarex.android.tms.entity.home.DriverLeaderSummaryEntity;
import cn.solsarex.android.tms.entity.home.DriverSummaryEntity;
import cn.solsarex.android.tms.entity.home.SupplierSummaryItemEntity;

import java.util.List;

public interface HomeContract {
    interface View extends IPageView {
        /**
         * Overloads are picked at compile time by argument type, so each presenter fetch has to
         * call the overload that matches the entity it received.
         */
        void showData(DriverSummaryEntity entity);

        void showData(List<SupplierSummaryItemEntity> list);
        void showData(DriverLeaderSummaryEntity entity);

        void showData(DefaultSummaryEntity entity);

        void changeSuccess();
    }
    interface Presenter {
        void getDriverSummary();
        void getSupplierSummary();
        void getDriverLeaderSummary();
        void getSummary();

        /**
         * The role is an Integer object, so a null value can be passed through this signature.
         */
        void changeRole(Integer role);
    }
}
