/*
 * Drives the inbound-order detail screen: it loads an order together with its goods list and runs
 * five confirming actions (allot, receive, check, in, examine) against OrderInApi. Each action
 * first shows a CommonDefinedDialog and sends its request only from the dialog's negative-listener
 * callback. On success it calls view.saveSuccess with an action key, the same strings
 * InListFragment's action switch uses. Results reach the view through HttpObserver subclasses,
 * which are handed the hosting activity as the context for a progress dialog.
 */
package cn.solsarex.android.tms.module.in.detail;

import android.content.Context;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.tms.entity.basic.GoodEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInAllotEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInCheckEntity;
import cn.solsarex.android.tms.entity.dto.in.PostInReceiveEntity;
import cn.solsarex.android.tms.entity.in.OrderInEntity;
import cn.solsarex.android.tms.model.OrderInApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

public class InDetailPresenter extends BasePresenter<InDetailContract.View> implements InDetailContract.Presenter {
    /**
     * Package-private, so only classes in this package create it; the view passed here is what the
     * inherited view field later returns.
     */
    InDetailPresenter(InDetailContract.View view) {
        super(view);
    }

    @Override
    public void requestOrderInDetailData(final String id) {
        // Two requests run in sequence, keyed by the same id: the order header first, then, inside
        // flatMap, its goods list. If the header request fails, the goods request is never made,
        // and an error in either one ends the chain without onSucceed.
        OrderInApi.getOrderInDetailData(id)
            .flatMap(new Function<OrderInEntity, ObservableSource<OrderInEntity>>() {
                @Override
                public ObservableSource<OrderInEntity> apply(final OrderInEntity orderInEntity) throws Exception {
                    return OrderInApi.getOrderInDetailGoodsList(id)
                        .flatMap(new Function<List<GoodEntity>, ObservableSource<OrderInEntity>>() {
                            @Override
                            public ObservableSource<OrderInEntity> apply(List<GoodEntity> list) throws Exception {
                                // Writes the goods list into the header entity captured from the
                                // outer flatMap, so the single emitted object carries both
                                // results.
                                orderInEntity.setGoodsList(list);
                                return Observable.just(orderInEntity);
                            }
                        });
                }
            })
            .compose(view.<OrderInEntity>bindUntilDestroy())
            .subscribe(new HttpObserver<OrderInEntity>() {
                @Override
                protected void onSucceed(OrderInEntity entity) {
                    view.showOrderInDetailData(entity);
                }

                @Override
                protected Context showProgressDialog() {
                    return getActivity();
                }
            });
    }

    @Override
    public void allot(final PostInAllotEntity post) {
        // The allot request is not sent when allot is called, only later when the dialog's
        // negative listener fires.
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认分配操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                OrderInApi.allot(post)
                    .subscribe(new HttpObserver<Object>() {
                        @Override
                        protected void onSucceed(Object o) {
                            // Reports the allot key, matching the case InListFragment switches on
                            // for allot.
                            view.saveSuccess("order_in_comfirm_allot");
                        }

                        @Override
                        protected Context showProgressDialog() {
                            return getActivity();
                        }
                    });
            }
        });
        // Shown through the activity's framework FragmentManager, not the support one, so
        // getActivity must return an activity at this point.
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }

    @Override
    public void receive(final PostInReceiveEntity entity) {
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认接收操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                OrderInApi.receive(entity)
                    .subscribe(new HttpObserver<Object>() {
                        @Override
                        protected void onSucceed(Object o) {
                            view.saveSuccess("order_in_comfirm_receive");
                        }

                        @Override
                        protected Context showProgressDialog() {
                            return getActivity();
                        }
                    });
            }
        });
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }

    @Override
    public void check(final PostInCheckEntity entity) {
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认验收操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                OrderInApi.check(entity)
                    .subscribe(new HttpObserver<Object>() {
                        @Override
                        protected void onSucceed(Object o) {
                            view.saveSuccess("order_in_check");
                        }

                        @Override
                        protected Context showProgressDialog() {
                            return getActivity();
                        }
                    });
            }
        });
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }

    @Override
    public void in(final String id) {
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认入库操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                OrderInApi.in(id)
                    .subscribe(new HttpObserver<Object>() {
                        @Override
                        protected void onSucceed(Object o) {
                            view.saveSuccess("order_in_comfirm_in");
                        }

                        @Override
                        protected Context showProgressDialog() {
                            return getActivity();
                        }
                    });
            }
        });
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }

    @Override
    public void examineIn(final String id) {
        CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认审核操作？");
        dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
            @Override
            public void OnClick() {
                OrderInApi.examineIn(id)
                    .subscribe(new HttpObserver<Object>() {
                        @Override
                        protected void onSucceed(Object o) {
                            view.saveSuccess("order_in_comfirm_pass");
                        }

                        @Override
                        protected Context showProgressDialog() {
                            return getActivity();
                        }
                    });
            }
        });
        dialog.show(getActivity().getFragmentManager(), "dialog");
    }
}
