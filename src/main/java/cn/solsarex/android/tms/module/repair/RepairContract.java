/*
 * Defines the calls between the repair request screen and its presenter. Vehicle loading and
 * report submission go one way, and the vehicle list and the success notice come back.
 */
package cn.solsarex.android.tms.module.repair;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.CarEntity;

import java.io.File;
import java.util.List;

public interface RepairContract {

	interface View extends IPageView {

		void showCarList(List<CarEntity> carEntities);

		void saveSuccess();
	}

	interface Presenter {

		void getCarList();

		void requestReport(int expenseType, String vehicleId, String costItem, String payMoney, String remark, List<File> files);
	}
}
