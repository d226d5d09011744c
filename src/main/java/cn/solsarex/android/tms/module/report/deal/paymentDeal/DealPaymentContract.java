/*
 * Defines the two sides of the exception review screen. The view receives the fetched detail and
 * the submit success, and the presenter fetches a record by id and submits a decision with a note
 * and files.
 */
package cn.solsarex.android.tms.module.report.deal.paymentDeal;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.error.ErrorDetailEntity;

import java.io.File;
import java.util.List;

public interface DealPaymentContract {
	interface View extends IPageView {
		void showErrorDetail(ErrorDetailEntity errorDetailEntity);

		void onSuccess();
	}

	interface Presenter {
		void getErrorDetail(String id);
		void checkPayment(String id, Integer state, String suggestion, List<File> files);
	}
}
