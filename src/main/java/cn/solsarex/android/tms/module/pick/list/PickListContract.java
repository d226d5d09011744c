/*
 * Defines the calls between the pick list screen and its presenter. The presenter fetches pages
 * and confirms picks, and the view receives the pages and the success notices.
 */
package cn.solsarex.android.tms.module.pick.list;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.pick.OrderPickEntity;

public interface PickListContract {

	interface View extends IBaseView {

		void showPickList(ListData<OrderPickEntity> list);

		void saveSuccess(String type);
	}

	interface Presenter {

		void getPickList(int start, int length);

		void comfirmPick(String id);
	}
}
