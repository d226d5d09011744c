/*
 * Loads an order's detail and sends each order confirmation step to the server after the user
 * agrees. getOrderDetail subscribes to OrderApi straight away and hands the result to the view.
 * Each confirm method instead builds a CommonDefinedDialog asking whether to proceed, and
 * subscribes to the matching OrderApi call only when the dialog's negative-button listener fires.
 * On success it reports to the view through saveSuccess with a fixed action key. Every request
 * uses the view held by BasePresenter, and the dialogs need getActivity to return a live activity
 * at call time.
 */
package cn.solsarex.android.tms.module.order.detail;

import cn.solsarex.android.common.mvp.BasePresenter;
import cn.solsarex.android.common.mvp.IPageView;
import cn.solsarex.android.tms.entity.order.OrderEntity;
import cn.solsarex.android.tms.model.OrderApi;
import cn.solsarex.android.tms.module.base.HttpObserver;
import cn.solsarex.android.tms.widget.CommonDefinedDialog;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View> implements OrderDetailContract.Presenter {

  public OrderDetailPresenter(OrderDetailContract.View view) {
    super(view);
  }

  @Override
  public void getOrderDetail(String orderId) {
    // No dialog here: the fetch starts immediately, and the view receives the parsed OrderEntity
    // from onSucceed.
    OrderApi.getOrderDetail(orderId)
        .subscribe(new HttpObserver<OrderEntity>() {
          @Override
          protected void onSucceed(OrderEntity data) {
            view.showOrderDetail(data);
          }

          // Gives HttpObserver the view as its IPageView, the page-state interface that the
          // contract's View extends.
          @Override
          protected IPageView showPageView() {
            return view;
          }
        });
  }

  @Override
  public void confirmInput(final String warehouse, final String id) {
    // The arguments are final so the listener can pass them to the request when the user answers,
    // which may be long after this method returns.
    CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行物流入库操作？");
    // The request is sent from the negative listener, so nothing reaches the server until the
    // dialog reports that button.
    dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
      @Override
      public void OnClick() {
        OrderApi.confirmInput(warehouse, id)
            .subscribe(new HttpObserver<Object>() {
              @Override
              protected void onSucceed(Object data) {
                // The action key tells the view which step succeeded; each confirm method passes
                // its own key, for example order_comfirm_out for confirmOutput.
                view.saveSuccess("order_comfirm_in");
              }

              @Override
              protected IPageView showPageView() {
                return view;
              }
            });
      }
    });
    // Shows the dialog through the activity's platform FragmentManager with the tag dialog;
    // getActivity must not be null when this runs.
    dialog.show(getActivity().getFragmentManager(), "dialog");

  }

  @Override
  public void confirmOutput(final String id) {
    CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认出库操作？");
    dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
      @Override
      public void OnClick() {
        // Like confirmInput, the only argument the request needs is captured from the method
        // parameter.
        OrderApi.confirmOutput(id)
            .subscribe(new HttpObserver<Object>() {
              @Override
              protected void onSucceed(Object data) {
                view.saveSuccess("order_comfirm_out");
              }

              @Override
              protected IPageView showPageView() {
                return view;
              }
            });
      }
    });
    dialog.show(getActivity().getFragmentManager(), "dialog");
  }

  @Override
  public void confirmLoading(final String id) {
    CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认装货操作？");
    dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
      @Override
      public void OnClick() {
        OrderApi.confirmLoading(id)
            .subscribe(new HttpObserver<Object>() {
              @Override
              protected void onSucceed(Object data) {
                // Reports order_comfirm_loading, so the view can distinguish loading from the
                // other confirm steps that share saveSuccess.
                view.saveSuccess("order_comfirm_loading");
              }

              @Override
              protected IPageView showPageView() {
                return view;
              }
            });
      }
    });
    dialog.show(getActivity().getFragmentManager(), "dialog");

  }

  @Override
  public void confirmSign(final String id) {
    CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认签收操作？");
    dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
      @Override
      public void OnClick() {
        OrderApi.confirmSign(id)
            .subscribe(new HttpObserver<Object>() {
              @Override
              protected void onSucceed(Object data) {
                view.saveSuccess("order_comfirm_sign");
              }

              @Override
              protected IPageView showPageView() {
                return view;
              }
            });
      }
    });
    dialog.show(getActivity().getFragmentManager(), "dialog");

  }

  @Override
  public void comfirmReturn(final String orderId) {
    CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认退货操作？");
    dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
      @Override
      public void OnClick() {
        // This method takes the order id, like comfirmPick, whereas the other confirm methods take
        // a plain id; the value goes to OrderApi unchanged.
        OrderApi.comfirmReturn(orderId)
            .subscribe(new HttpObserver<Object>() {
              @Override
              protected void onSucceed(Object data) {
                view.saveSuccess("order_comfirm_return");
              }

              @Override
              protected IPageView showPageView() {
                return view;
              }
            });
      }
    });
    dialog.show(getActivity().getFragmentManager(), "dialog");
  }

  @Override
  public void confirmArrive(final String id) {
    // The flow is the same as confirmInput: the dialog comes first, and the request is sent only
    // from the listener.
    CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行抵达网点操作操作？");
    dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
      @Override
      public void OnClick() {
        OrderApi.confirmArrive(id)
            .subscribe(new HttpObserver<Object>() {
              @Override
              protected void onSucceed(Object data) {
                // Reports order_comfirm_arrive to the view on success.
                view.saveSuccess("order_comfirm_arrive");
              }

              @Override
              protected IPageView showPageView() {
                return view;
              }
            });
      }
    });
    dialog.show(getActivity().getFragmentManager(), "dialog");
  }

  @Override
  public void comfirmPick(final String orderId) {
    CommonDefinedDialog dialog = CommonDefinedDialog.newInstance("提醒", "确定进行确认提货操作？");
    dialog.setNegativeListener(new CommonDefinedDialog.NegativeListener() {
      @Override
      public void OnClick() {
        OrderApi.comfirmPick(orderId)
            .subscribe(new HttpObserver<Object>() {
              @Override
              protected void onSucceed(Object data) {
                // Reports order_comfirm_pick to the view on success.
                view.saveSuccess("order_comfirm_pick");
              }

            });
      }
    });
    dialog.show(getActivity().getFragmentManager(), "dialog");
  }
}
