/*
 * Pairs the log list screen with its presenter: the presenter loads entries for an id, and the
 * view receives the result through showLogList.
 */
package cn.solsarex.android.tms.module.log.list;

import cn.solsarex.android.common.mvp.IBaseView;
import cn.solsarex.android.tms.entity.basic.LogEntity;

import java.util.List;

public interface LogListContract {

	interface View extends IBaseView{
		void showLogList(List<LogEntity> list);
	}

	interface Presenter{
		void getLogList(String id);

	}
}
