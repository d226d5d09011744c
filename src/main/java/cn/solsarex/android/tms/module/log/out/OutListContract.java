/*
 * Pairs the outbound order list screen with its presenter: getOutList takes a keyword, a page
 * start and a page size, and the result returns via showOutList.
 */
package cn.solsarex.android.tms.module.log.out;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.bean.ListData;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;

public interface OutListContract {

	interface View extends IPageView{
		void showOutList(ListData<OrderOutEntity> listData);

	}

	interface Presenter{
		void getOutList(String keyword, int pageStart, int pageSize);

	}
}
