/*
 * Pairs the return list screen with its presenter. The presenter fetches pages and runs the pick
 * confirmation, and reports back through showPickList and saveSuccess.
 */
package cn.solsarex.android.tms.module.return_.list;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.return_.OrderReturnEntity;

public interface ReturnListContract {

	interface View extends IBaseView {
		void showPickList(ListData<OrderReturnEntity> data);

		/**
		 * action names the action that succeeded; the view matches it against its own cases.
		 */
		void saveSuccess(String action);
	}

	interface Presenter {
		/**
		 * 获取退货单列表
		 *
		 * @param pageNo
		 * @param pageRow
		 */
		void getPickList(int pageNo, int pageRow);

		/**
		 * 确认提货
		 *
		 * @param id
		 */
		void comfirmPick(String id);
	}
}
