/*
 * Defines how the info-completion screen and its presenter talk. The view receives the loaded
 * record. The presenter loads a record by order and customer id and saves it with new files and
 * existing image URLs.
 */
package cn.solsarex.android.tms.module.order.info;

import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.MoreMessageEntity;

import java.io.File;
import java.util.List;

/**
 * 接口及约束的描述
 */
public interface InfoCompletionContract {

    interface View extends IPageView{

        void showData(MoreMessageEntity entity);

    }

    interface Presenter {

        void requestData(String orderId, String customerId);

        void requestSave(MoreMessageEntity entity,List<File> fileList,String imgUrls);

    }
}
