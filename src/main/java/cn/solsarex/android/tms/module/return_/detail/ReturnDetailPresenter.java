/*
 * Loads a return order's detail and submits its approval for the detail screen. getReturnDetail
 * fetches the order by id and hands the result to the view's showReturnDetail. passReturn first
 * asks the user to confirm, then turns each good into one request item. On success it reports the
 * approve action to the view's saveSuccess. Both requests use the view as their page view.
 */
package cn.solsarex.android.tms.module.return_.detail;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.dto.return_.PostReturnPassEntity;
import cn.solsarex.android.tms.entity.dto.return_.PostReturnPassItemEntity;
import cn.solsarex.android.tms.entity.return_.OrderReturnEntity;
import cn.solsarex.android.tms.model.ReturnApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

import java.util.ArrayList;
import java.util.List;

public class ReturnDetailPresenter extends BasePresenter<ReturnDetailContract.View> implements ReturnDetailContract.Presenter {

    public ReturnDetailPresenter(ReturnDetailContract.View view) {
        super(view);
    }

    @Override
    public void getReturnDetail(String id) {
        // Only a success reaches showReturnDetail from here. Other outcomes are left to
        // HttpObserver, with the view as its page view.
        ReturnApi.getReturnDetail(id)
                .subscribe(new HttpObserver<OrderReturnEntity>() {
                    @Override
                    protected void onSucceed(OrderReturnEntity entity) {
                        view.showReturnDetail(entity);
                    }

                    @Override
                    protected IPageView showPageView() {
                        return view;
                    }
                });
    }

    /**
     * Nothing is sent when this is called. The request is built only when the dialog's listener
     * fires, reading the captured list at that moment.
     */
    public void passReturn(final String id, final List<GoodEntity> goodsList) {
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认审核操作？");
        // The submit is wired to the listener set as negative on this dialog.
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                PostReturnPassEntity entity = new PostReturnPassEntity();
                entity.setId(id);
                // One item per good, in list order. An empty list sends the order with no details.
                List<PostReturnPassItemEntity> list = new ArrayList<>();
                for(GoodEntity goodEntity:goodsList){
                    PostReturnPassItemEntity postReturnPassItemEntity = new PostReturnPassItemEntity();
                    // The line's id is sent as the detail id; each good's deal mode goes as is,
                    // including null if none was set.
                    postReturnPassItemEntity.setDetailId(goodEntity.getId());
                    postReturnPassItemEntity.setDealMode(goodEntity.getDealMode());
                    list.add(postReturnPassItemEntity);
                }
                entity.setDetails(list);
                ReturnApi.passReturn(entity)
                        .subscribe(new HttpObserver<Object>() {
                            @Override
                            protected void onSucceed(Object result) {
                                // Reports the fixed approve action string, which saveSuccess
                                // matches in order to show its toast.
                                view.saveSuccess("order_return_comfirm_pass");
                            }
                            @Override
                            protected IPageView showPageView() {
                                return view;
                            }
                        });
            }
        });
        // Shown through the activity's fragment manager under the tag "dialog".
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }
}
