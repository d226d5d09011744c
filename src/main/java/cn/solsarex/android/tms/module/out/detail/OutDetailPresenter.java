/*
 * Drives the out-order detail screen: it loads an order with its goods list and runs the
 * operations that change that order. Pick, check, out, examine and receive each first show a
 * confirm dialog and send their request only from that dialog's listener. Each then reports
 * success to the view with its own fixed action string. pickProduct sends its request directly and
 * returns the list position instead. Every request is composed with the view's bindUntilDestroy,
 * and results arrive through HttpObserver callbacks.
 */
package cn.solsarex.android.tms.module.out.detail;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutCheckEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutPassEntity;
import cn.solsarex.android.tms.entity.dto.out.PostOutReceiveEntity;
import cn.solsarex.android.tms.entity.out.OrderOutEntity;
import cn.solsarex.android.tms.model.OrderOutApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.util.List;

public class OutDetailPresenter extends  BasePresenter<OutDetailContract.View> implements  OutDetailContract.Presenter {

    OutDetailPresenter(OutDetailContract.View view) {
        super(view);
    }

    @Override
    public void requestOrderOutDetailData(String orderoutId) {
      // zip pairs the order detail with the goods list and emits once both requests have emitted.
      // The BiFunction stores the goods inside the order entity and passes that same entity on, so
      // the view gets one object with setGoodsList already applied. If either request errors, the
      // zipped stream errors and showOrderOutDetailData is not reached.
      Observable.zip(OrderOutApi.getOrderOutDetailData(orderoutId), OrderOutApi.getOrderOutDetailGoodsList(orderoutId), new BiFunction<OrderOutEntity, List<GoodEntity>, OrderOutEntity>() {
        @Override
        public OrderOutEntity apply(OrderOutEntity orderOutEntity, List<GoodEntity> goodEntities) throws Exception {
          orderOutEntity.setGoodsList(goodEntities);
          return orderOutEntity;
        }
      }).compose(view.bindUntilDestroy())
              .subscribe(new HttpObserver<OrderOutEntity>() {
                @Override
                protected void onSucceed(OrderOutEntity data) {
                  view.showOrderOutDetailData(data);
                }

                // The load hands the observer the view as its page view. The action requests below
                // hand it the activity as a progress-dialog context instead.
                @Override
                protected IPageView showPageView() {
                  return view;
                }
              });

    }

    @Override
    public void requestPick(final String orderout_id) {
        // A new dialog is built on each call. The pick request is sent only from the listener
        // registered with setNegativeListener, so nothing reaches the server until the user taps
        // that button. orderout_id is final so that listener can capture it.
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒","确定进行确认拣货操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                OrderOutApi.pick(orderout_id)
                        .compose(view.bindUntilDestroy())
                        .subscribe(new HttpObserver<Object>() {
                            @Override
                            protected void onSucceed(Object data) {
                                // Each confirmed action passes its own fixed key to onSuccess.
                                // That key is the only thing that tells the view which operation
                                // finished, so these strings must stay distinct.
                                view.onSuccess("order_out_comfirm_pick");
                            }

                            @Override
                            protected Context showProgressDialog() {
                                return getActivity();
                            }
                        });
            }
        });
        // Shown through the activity's platform FragmentManager under the tag "dialog", which
        // every confirm method here uses.
        dialog.show(getActivity().getFragmentManager(),"dialog");

    }

    @Override
    public void requestCheck(final PostOutCheckEntity entity) {
        // Follows the same confirm-then-send flow as requestPick. The entity is captured by
        // reference, so any changes made to it before the tap are what gets posted.
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒","确定进行确认验收操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                OrderOutApi.check(entity).compose(view.bindUntilDestroy())
                        .subscribe(new HttpObserver<Object>() {
                            @Override
                            protected void onSucceed(Object data) {
                                view.onSuccess("order_out_check");
                            }

                            @Override
                            protected Context showProgressDialog() {
                                return getActivity();
                            }
                        });
            }
        });
        dialog.show(getActivity().getFragmentManager(),"dialog");
    }

    @Override
    public void requestOut(final String areaName, final String orderout_id) {
        // Works like the other confirm flows, but sends the area name together with the order id
        // once the user confirms.
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒","确定进行确认出库操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                OrderOutApi.out(areaName,orderout_id).compose(view.bindUntilDestroy())
                        .subscribe(new HttpObserver<Object>() {
                            @Override
                            protected void onSucceed(Object data) {
                                view.onSuccess("order_out_comfirm_out");
                            }

                            @Override
                            protected Context showProgressDialog() {
                                return getActivity();
                            }
                        });
            }
        });
        dialog.show(getActivity().getFragmentManager(),"dialog");
    }

    @Override
    public void examineOut(final PostOutPassEntity post) {
        // Posts the whole pass entity on confirmation and reports the key order_out_comfirm_pass.
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒","确定进行确认审核操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                // Like pick, check and out, this call is bound to the view's lifecycle, so
                // onSucceed does not run after the view is destroyed.
                OrderOutApi.examineOut(post).compose(view.bindUntilDestroy())
                        .subscribe(new HttpObserver<Object>() {
                            @Override
                            protected void onSucceed(Object data) {
                                view.onSuccess("order_out_comfirm_pass");
                            }

                            @Override
                            protected Context showProgressDialog() {
                                return getActivity();
                            }
                        });

            }
        });
        dialog.show(getActivity().getFragmentManager(),"dialog");
    }

    @Override
    public void receiveOut(final PostOutReceiveEntity post) {
        // Posts the whole receive entity on confirmation and reports the key
        // order_out_comfirm_receive.
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒","确定进行确认接收操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                // Bound to the view's lifecycle as well, so a reply after destroy is dropped.
                OrderOutApi.receiveOut(post).compose(view.bindUntilDestroy())
                        .subscribe(new HttpObserver<Object>() {
                            @Override
                            protected void onSucceed(Object data) {
                                view.onSuccess("order_out_comfirm_receive");
                            }

                            @Override
                            protected Context showProgressDialog() {
                                return getActivity();
                            }
                        });

            }
        });
        dialog.show(getActivity().getFragmentManager(),"dialog");
    }


    @Override
    public void pickProduct(final Integer position, String orderout_id) {
        // Runs at once with no confirm dialog; position is only passed
        // back on success.
        OrderOutApi.pickProduct(orderout_id).compose(view.bindUntilDestroy())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void onSucceed(Object data) {
                        // The position given by the caller is handed back unchanged. The presenter
                        // never checks it or uses it in the request, and the request carries only
                        // orderout_id.
                        view.onProductPickSuccess(position);
                    }

                    @Override
                    protected Context showProgressDialog() {
                        return getActivity();
                    }
                });
    }
}
