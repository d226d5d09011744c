/*
 * Decides which workflow actions the current user may take on an order. It intersects the actions
 * granted to the user's role with the step allowed by the order's type and status. getAction reads
 * the role through getAllAction, which asks getRoleAction for that role's fixed list, then
 * dispatches to one of three per-type filters. Each filter compares the status with Constant
 * values and keeps an action only when haveAction finds it in the role list. The returned list
 * order becomes the on-screen button order, and nothing is cached, so each getAction call fetches
 * the role again.
 */
package cn.solsarex.android.tms.util;

import android.content.Context;

import cn.solsarex.android.tms.global.Constant;

import java.util.ArrayList;
import java.util.List;

public class ActionHelper {
    //进销单
    private static Context context;
    /**
     * Purchase-order action codes. Each value equals its field name, so a code reported back by a
     * click can be compared directly with these constants.
     */
    public static final String order_in_comfirm_pass = "order_in_comfirm_pass"; //审核(确认通过)
    public static final String order_in_comfirm_allot = "order_in_comfirm_allot"; //分配车辆
    public static final String order_in_comfirm_receive = "order_in_comfirm_receive"; //接收
    public static final String order_in_check = "order_in_check"; //验收
    public static final String order_in_comfirm_in = "order_in_comfirm_in"; //进货

    /**
     * Sales-order action codes, checked by getOrderOutActionList.
     */
    public static final String order_out_comfirm_pass = "order_out_comfirm_pass"; //审核(确认通过)
    public static final String order_out_comfirm_receive = "order_out_comfirm_receive"; //接受
    public static final String order_out_check = "order_out_check"; //验收
    public static final String order_out_comfirm_pick = "order_out_comfirm_pick"; //拣货
    public static final String order_out_comfirm_out = "order_out_comfirm_out"; //物流入库
    public static final String order_out_comfirm_take = "order_out_comfirm_take"; //确认自提
    //物流单

    //卸货/揽货
    public static final String order_comfirm_return = "order_comfirm_return"; //退货
    /**
     * Logistics-order action codes, checked by getOrderActionList together with the report codes
     * below.
     */
    public static final String order_comfirm_pick = "order_comfirm_pick"; //提货
    public static final String order_comfirm_in = "order_comfirm_in"; //入库
    public static final String order_comfirm_out = "order_comfirm_out"; //出库
    public static final String order_comfirm_arrive = "order_comfirm_arrive"; //到达
    public static final String order_comfirm_station_in = "order_comfirm_station_in"; //驿站入库
    public static final String order_comfirm_station_out = "order_comfirm_station_out"; //驿站出库
    public static final String order_comfirm_loading = "order_comfirm_loading"; //装货
    public static final String order_comfirm_sign = "order_comfirm_sign"; //签收(入库)
    public static final String order_get_payment = "order_get_payment"; //收款
    //公用
    public static final String order_report_error = "order_report_error"; //异常上报
    public static final String order_report_loading_error = "order_report_loading_error"; //装货上报异常

    /**
     * Approval of a returned logistics order; granted to owner and salesman roles and offered only
     * at the return-waiting-approval status.
     */
    public static final String order_return_comfirm_pass = "order_return_comfirm_pass"; //审核(确认通过)

    /**
     * Self-pickup on a logistics order, distinct from order_out_comfirm_take used on sales orders;
     * the taker role holds both.
     */
    public static final String order_comfirm_take = "order_comfirm_take";//确认自提

    public ActionHelper(Context context) {
        this.context = context;
    }

    /**
     * 获取全部权限
     * @return
     */
    public static List<String> getAllAction(){
       // A fresh list is built on each call, so callers may modify it without affecting later
       // lookups.
       List<String> actionList = new ArrayList<>();
       // The role is fetched anew through UserInfoSPUtil on every call and converted to an int for
       // the switch in getRoleAction.
       int role = Integer.valueOf(UserInfoSPUtil.getRoleType());
       actionList.addAll(getRoleAction(role));
       return actionList;
    }

    /**
     * 角色权限
     * @param role
     * @return
     */
    private static List<String> getRoleAction(int role) {
        // A role not listed in the switch gets an empty list, which leaves no action buttons for
        // that user.
        List<String> actionList = new ArrayList<>();
        switch (role) {
            case Constant.ROLE_TYPE_OWNER:
                actionList.add(ActionHelper.order_out_comfirm_pass);
                actionList.add(ActionHelper.order_return_comfirm_pass);
                break;
            case Constant.ROLE_TYPE_SALESMAN:
                actionList.add(ActionHelper.order_return_comfirm_pass);
                break;
            case Constant.ROLE_TYPE_AREA_MANAGER:
            case Constant.ROLE_TYPE_OOS_MANAGER:
            case Constant.ROLE_TYPE_FLOOR_TWO_MANAGER:
            case Constant.ROLE_TYPE_FLOOR_THREE_MANAGER:
            case Constant.ROLE_TYPE_FLOOR_FOUR_MANAGER:
            case Constant.ROLE_TYPE_FLOOR_FIVE_MANAGER:
                // Area, out-of-stock and floor manager roles get allocation, purchase stock-in and
                // sales picking, then continue into the checker case, so their list holds these
                // three followed by the checker's five, eight codes in all.
                actionList.add(ActionHelper.order_in_comfirm_allot);
                actionList.add(ActionHelper.order_in_comfirm_in);
                actionList.add(ActionHelper.order_out_comfirm_pick);
                // 继续执行 case 7，同样拥有其全部权限
            case Constant.ROLE_TYPE_CHECKER:
                // Users with only the checker role get just these five codes.
                actionList.add(ActionHelper.order_in_check);
                actionList.add(ActionHelper.order_out_check);
                actionList.add(ActionHelper.order_out_comfirm_out);
                actionList.add(ActionHelper.order_comfirm_in);
                actionList.add(ActionHelper.order_comfirm_out);
                break;
            case Constant.ROLE_TYPE_CUSTOMER_SERVICE:
                actionList.add(ActionHelper.order_out_comfirm_receive);
                break;
            case Constant.ROLE_TYPE_STATION_MANAGER:
                actionList.add(ActionHelper.order_comfirm_station_in);
                actionList.add(ActionHelper.order_comfirm_station_out);
                break;
            case Constant.ROLE_TYPE_DRIVER:
                // The driver holds every on-road logistics step plus both report codes;
                // getOrderActionList decides which of them shows for a given status.
                actionList.add(ActionHelper.order_comfirm_pick);
                actionList.add(ActionHelper.order_comfirm_return);
                actionList.add(ActionHelper.order_comfirm_loading);
                actionList.add(ActionHelper.order_comfirm_arrive);
                actionList.add(ActionHelper.order_comfirm_sign);
                actionList.add(ActionHelper.order_get_payment);
                actionList.add(ActionHelper.order_report_error);
                actionList.add(ActionHelper.order_report_loading_error);
                break;
            case Constant.ROLE_TYPE_TAKER:
                actionList.add(ActionHelper.order_comfirm_take);
                actionList.add(ActionHelper.order_out_comfirm_take);
                break;
            case Constant.ROLE_TYPE_WAREHOUSE_MANAGER:
                actionList.add(ActionHelper.order_in_comfirm_pass);
                actionList.add(ActionHelper.order_in_comfirm_receive);
                break;
        }
        return actionList;
    }
    /**
     * 获取权限
     * @param type
     * @param status
     * @return
     */
    public static List<String> getAction(int type,int status) {
        // Role permissions are computed first; the per-type filters only ever pick codes from this
        // list.
        List<String> allActionList = getAllAction();
          //得到本次单子的所有权限

        List<String> actionList = new ArrayList<>();
        // An unknown type matches no case, and the empty list created above is returned, so the
        // caller hides the button row.
        switch (type) {
            case Constant.ORDER_TYPE_ORDER:  //物流单
                actionList = getOrderActionList(status, allActionList);
                break;
            case Constant.ORDER_TYPE_ORDER_IN:  //进单
                actionList = getOrderInActionList(status, allActionList);
                break;
            case Constant.ORDER_TYPE_ORDER_OUT: //销单
                actionList = getOrderOutActionList(status, allActionList);
                break;
        }
        return actionList;
    }
    /**
     * Logistics orders can get up to two actions: an error report first, then at most one status
     * step, because the status chain stops at its first matching branch. Example: a driver on a
     * load-waiting order gets [order_report_loading_error, order_comfirm_loading]. On a
     * pick-waiting order the driver gets only [order_comfirm_pick], since pick-waiting and
     * return-waiting orders are offered no report.
     */
    private final static List<String> getOrderActionList(int status,List<String> allActionList) {
        List<String> actionList = new ArrayList<>();
        if(status != Constant.STATE_ORDER_WAIT_PICK && status != Constant.STATE_ORDER_WAIT_RETURN){
            // At the load-waiting status, the loading-specific report replaces the general one
            // when the role holds it. Otherwise the general report is added if granted, which also
            // covers load-waiting orders for roles without the loading report.
            if(status == Constant.STATE_ORDER_WAIT_LOAD && haveAction(allActionList,ActionHelper.order_report_loading_error)){
                actionList.add(ActionHelper.order_report_loading_error);
            }else{
                if(haveAction(allActionList,ActionHelper.order_report_error)){
                    actionList.add(ActionHelper.order_report_error);
                }
            }
        }

        // Each branch needs both the status match and the role permission. When the permission is
        // missing, the chain moves on to later branches, which test other statuses, so that order
        // gets no step button.
        if(status == Constant.STATE_ORDER_WAIT_TAKE && haveAction(allActionList,ActionHelper.order_comfirm_take)){
            actionList.add(ActionHelper.order_comfirm_take);
        }else if(status == Constant.STATE_ORDER_WAIT_IN && haveAction(allActionList,ActionHelper.order_comfirm_in)){
            actionList.add(ActionHelper.order_comfirm_in);
        }else if((status == Constant.STATE_ORDER_WAIT_LOAD||status == Constant.STATE_ORDER_WAIT_STATION_LOAD)&&haveAction(allActionList,ActionHelper.order_comfirm_loading)){
            actionList.add(ActionHelper.order_comfirm_loading);
        }else if(status == Constant.STATE_ORDER_WAIT_OUT&&haveAction(allActionList,ActionHelper.order_comfirm_out)){
            actionList.add(ActionHelper.order_comfirm_out);
        }else if(status == Constant.STATE_ORDER_WAIT_ARRIVE&&haveAction(allActionList,ActionHelper.order_comfirm_arrive)){
            actionList.add(ActionHelper.order_comfirm_arrive);
        }else if(status == Constant.STATE_ORDER_WAIT_STATION_IN&&haveAction(allActionList,ActionHelper.order_comfirm_station_in)){
            actionList.add(ActionHelper.order_comfirm_station_in);
        }else if(status == Constant.STATE_ORDER_WAIT_STATION_OUT&&haveAction(allActionList,ActionHelper.order_comfirm_station_out)){
            actionList.add(ActionHelper.order_comfirm_station_out);
        }else if(status == Constant.STATE_ORDER_WAIT_PAYMENT&&haveAction(allActionList,ActionHelper.order_get_payment)){
            actionList.add(ActionHelper.order_get_payment);
        }else if(status == Constant.STATE_ORDER_WAIT_SIGN&&haveAction(allActionList,ActionHelper.order_comfirm_sign)){
            actionList.add(ActionHelper.order_comfirm_sign);
        }else if(status == Constant.STATE_ORDER_WAIT_PICK&&haveAction(allActionList,ActionHelper.order_comfirm_pick)){
            actionList.add(ActionHelper.order_comfirm_pick);
        }else if(status == Constant.STATE_ORDER_WAIT_RETURN&&haveAction(allActionList,ActionHelper.order_comfirm_return)){
            actionList.add(ActionHelper.order_comfirm_return);
        }else if(status == Constant.STATE_ORDER_RETURN_WAIT_PASS&&haveAction(allActionList,ActionHelper.order_return_comfirm_pass)){
            // Owner and salesman role lists hold no report codes, so this is the only action
            // either can get on a logistics order.
            actionList.add(ActionHelper.order_return_comfirm_pass);
        }
        return actionList;
    }
    /**
     * Purchase orders: the approval check stands on its own, while the remaining checks form one
     * chain, so at most one of allocation, receiving, checking or stock-in is added.
     */
    private final static List<String> getOrderInActionList(int status,List<String> allActionList) {

        List<String> actionList = new ArrayList<>();
        //如果是待审核的单子显示审核按钮
        if(status == Constant.STATE_ORDER_IN_WAIT_PASS&&haveAction(allActionList,ActionHelper.order_in_comfirm_pass)){
            actionList.add(ActionHelper.order_in_comfirm_pass);
        }
        //如果是等待分配车辆和提货的单子显示分配车辆按钮
        if(status == Constant.STATE_ORDER_IN_WAIT_ALLOT&&haveAction(allActionList,ActionHelper.order_in_comfirm_allot)){
            actionList.add(ActionHelper.order_in_comfirm_allot);
            // 如果是到达目的地状态 显示接收按钮
        }else if(status == Constant.STATE_ORDER_IN_WAIT_RECEIVE&&haveAction(allActionList,ActionHelper.order_in_comfirm_receive)){
            actionList.add(ActionHelper.order_in_comfirm_receive);
            // 如果是待验收状态 则显示 验收按钮
        }else if(status == Constant.STATE_ORDER_IN_WAIT_CHECK&&haveAction(allActionList,ActionHelper.order_in_check)){
            actionList.add(ActionHelper.order_in_check);
            // 如果是验收完成状态 则显示 进货按钮
        }else if(status == Constant.STATE_ORDER_IN_WAIT_IN&&haveAction(allActionList,ActionHelper.order_in_comfirm_in)){
            actionList.add(ActionHelper.order_in_comfirm_in);
        }
        return actionList;


    }
    /**
     * Sales orders yield at most one action, picked by the first branch whose status and
     * permission both hold; otherwise the list is empty.
     */
    private final static List<String> getOrderOutActionList(int status,List<String> allActionList) {
        List<String> actionList = new ArrayList<>();
        //销单：
//        待审核-0 退货-1 提货单-2 待验收-3 待入库-4 待自提-5

        //如果是待审核的单子显示审核按钮(确认通过)
        if (status == Constant.STATE_ORDER_OUT_WAIT_PASS && haveAction(allActionList, ActionHelper.order_out_comfirm_pass)) {
            actionList.add(ActionHelper.order_out_comfirm_pass);
            //如果是司机计划状态显示接收按钮
        } else if (status == Constant.STATE_ORDER_OUT_WAIT_RECEIVE && haveAction(allActionList, ActionHelper.order_out_comfirm_receive)) {
            actionList.add(ActionHelper.order_out_comfirm_receive);
            //如果是提货单状态显示拣货按钮
        } else if (status == Constant.STATE_ORDER_OUT_WAIT_PICK && haveAction(allActionList, ActionHelper.order_out_comfirm_pick)) {
            actionList.add(ActionHelper.order_out_comfirm_pick);
            //如果是待验收状态显示验收按钮
        } else if (status == Constant.STATE_ORDER_OUT_WAIT_CHECK && haveAction(allActionList, ActionHelper.order_out_check)) {
            actionList.add(ActionHelper.order_out_check);
            //如果是待入库状态显示物流入库按钮
        } else if (status == 4 && haveAction(allActionList, ActionHelper.order_out_comfirm_out)) {
            actionList.add(ActionHelper.order_out_comfirm_out);
            //如果是待自提状态显示确认自提按钮
        } else if (status == Constant.STATE_ORDER_OUT_WAIT_TAKE && haveAction(allActionList, ActionHelper.order_out_comfirm_take)) {
            actionList.add(ActionHelper.order_out_comfirm_take);
        }
        return actionList;
    }

    /**
     * Linear scan that continues past a match; the result is true when any element equals action.
     * An empty list gives false, and a null element throws NullPointerException from equals.
     */
    public static Boolean haveAction(List<String> allActionList,String action){
        Boolean isHave = false;

        for(int i=0;i<allActionList.size();i++){
            if(allActionList.get(i).equals(action)){
                isHave = true;
            }
        }

        return isHave;
    }
}
