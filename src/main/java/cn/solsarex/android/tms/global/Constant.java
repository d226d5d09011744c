/*
 * Shared table of fixed values: the server base URL and two page URLs built from it, the page
 * size, a permission request code, the INTENT_ numeric codes and string keys, integer codes for
 * order, return, payment, error, role and check states, and string module and action keys. Every
 * member is public static final with a constant initializer, so the compiler copies the values
 * into each class that uses them, and changing one means recompiling every user. Codes in
 * different groups reuse the same numbers, so read a value together with its group.
 */
package cn.solsarex.android.tms.global;

public class Constant {
    // base url
    public static final String BASE_URL = "https://www.logistics.example/tms-server/";
    // 首页协议
    public static final String HOME_AGREEMENT_URL = BASE_URL + "static/agreement.html";
    // 首页隐私协议
    public static final String HOME_PRIVACY_POLICY_URL = BASE_URL + "static/doc.html";

    //分页数
    public static final int PAGE_NUM = 10;

    // request code
    public static final int REQUEST_PERMISSIONS = 1;

    //====================================INTENT===================================
    public static final int INTENT_DETAIL = 1001;
    /**
     * All INTENT_ ints here are distinct: 1001–1004, 1011–1023, 1201–1203 and 1301–1304. A new one
     * needs an unused number, since two equal values cannot both be case labels in one switch.
     */
    public static final int INTENT_REPORT = 1002;
    public static final int INTENT_SEARCH = 1003;
    public static final int INTENT_ADD = 1004;
    public static final int INTENT_WAREHOUSE_SELECT = 1011;
    public static final int INTENT_SUPPLIER_SELECT = 1013;
    public static final int INTENT_CUSTOM_SELECT = 1014;
    public static final int INTENT_CLERK_SELECT = 1015;
    public static final int INTENT_CHECKER_SELECT = 1016;
    public static final int INTENT_LOADER_SELECT = 1017;
    public static final int INTENT_PICKER_SELECT = 1018;
    public static final int INTENT_DATE_SELECT = 1019;
    public static final int INTENT_LOCATION_SELECT = 1020;
    public static final int INTENT_PRODUCT_SELECT = 1021;
    public static final int INTENT_CATEGORY_SELECT = 1022;
    public static final int INTENT_FEE_TYPE_SELECT = 1023;
    /**
     * Holds 1012, the gap between INTENT_WAREHOUSE_SELECT (1011) and INTENT_SUPPLIER_SELECT
     * (1013), even though it is declared later; declaration order does not affect the values.
     */
    public static final int INTENT_AREA_SELECT = 1012;
    /**
     * The 12xx codes are the list variants: location, date and product each have both a 10xx and a
     * 12xx code (1020/1201, 1019/1202, 1021/1203), so a check for one does not catch the other.
     */
    public static final int INTENT_LOCATION_LIST_SELECT = 1201;
    public static final int INTENT_DATE_LIST_SELECT = 1202;
    public static final int INTENT_PRODUCT_LIST_SELECT = 1203;
    /**
     * The 13xx group continues from 1301 and does not overlap the lower groups.
     */
    public static final int INTENT_TAKE = 1301;
    public static final int INTENT_PAY = 1302;
    public static final int INTENT_PRODUCT_DETAIL = 1303;
    public static final int INTENT_OUT_PASS_EDIT = 1304;

    /**
     * A bound of 3 that this class does not enforce; it applies only where callers compare against
     * it.
     */
    public static final int PICKER_MAX_COUNT = 3;

    // 照片地址
    public static final String INTENT_PHOTO_URL = "intent_photo_url";
    // state
    public static final String INTENT_STATE = "intent_state";
    // state position
    public static final String INTENT_STATE_POSITON = "intent_state_position";
    // 供应商ID
    public static final String INTENT_SUPPLIER_ID = "intent_supplier_id";
    // 客户ID
    public static final String INTENT_CUSTOM_ID = "intent_cutom_id";
    // 订单ID
    public static final String INTENT_ORDER_ID = "intent_order_id";
    // 总计
    public static final String INTENT_PAYMENT = "intent_payment";
    // 类型
    public static final String INTENT_ORDER_TYPE = "intent_order_type";
    // 一级列表内容
    public static final String INTENT_OBJECT_LIST = "intent_object_list";
    // 一级列表内容
    public static final String INTENT_OBJECT_LIST_TEMP = "intent_object_list_temp";
    // 内容
    public static final String INTENT_OBJECT = "intent_object";
    // 内容ID
    public static final String INTENT_OBJECT_ID = "intent_object_id";
    //格式ID
    public static final String INTENT_FORMAT = "intent_format";

    //类型
    public static final int ORDER_TYPE_DEFINED_ORDER = 1;
    /**
     * DEFINED_ORDER, ERROR_EXCEPTION and ORDER all equal 1, so a stored 1 matches all three and a
     * switch can use only one of them as a case label.
     */
    public static final int ORDER_TYPE_ERROR_EXCEPTION = 1;
    public static final int ORDER_TYPE_ORDER_OUT = 3;
    public static final int ORDER_TYPE_ORDER_IN = 2;
    public static final int ORDER_TYPE_NORMAL_ORDER = 0;
    public static final int ORDER_TYPE_ORDER = 1;

    //入库状态
    public static final int STATE_ORDER_IN_WAIT_PASS = 0;
    /**
     * Inbound states use each value from 0 to 9 once, in increasing order; STATE_ORDER_ERROR (9)
     * follows FINISH (8), so a range check such as state >= 8 matches both.
     */
    public static final int STATE_ORDER_IN_WAIT_DEAL = 1;
    public static final int STATE_ORDER_IN_WAIT_TAKE = 2;
    public static final int STATE_ORDER_IN_WAIT_ALLOT = 3;
    public static final int STATE_ORDER_IN_WAIT_RECEIVE = 4;
    public static final int STATE_ORDER_IN_WAIT_PRINTF = 5;
    public static final int STATE_ORDER_IN_WAIT_CHECK = 6;
    public static final int STATE_ORDER_IN_WAIT_IN = 7;
    public static final int STATE_ORDER_IN_FINISH = 8;
    public static final int STATE_ORDER_ERROR = 9;

    //出库状态
    public static final int STATE_ORDER_OUT_WAIT_PASS = 0;
    /**
     * Outbound states are 0–5, 7, 8 and 9, with 6 unused. WAIT_TAKE (5), TOOK (7), END (8) and
     * WAIT_RECEIVE (9) all sit above FINISH (4), so state >= STATE_ORDER_OUT_FINISH matches them
     * too.
     */
    public static final int STATE_ORDER_OUT_WAIT_PRINTF = 1;
    public static final int STATE_ORDER_OUT_WAIT_PICK = 2;
    public static final int STATE_ORDER_OUT_WAIT_CHECK = 3;
    public static final int STATE_ORDER_OUT_FINISH = 4;
    public static final int STATE_ORDER_OUT_WAIT_TAKE = 5;
    /**
     * 7 also names STATE_ORDER_IN_WAIT_IN and STATE_ORDER_SIGN; the state groups share numbers, so
     * a value means something only within its own group.
     */
    public static final int STATE_ORDER_OUT_TOOK = 7;
    public static final int STATE_ORDER_OUT_END = 8;
    public static final int STATE_ORDER_OUT_WAIT_RECEIVE = 9;

    //订单页进入
    public static final int STATE_ORDER_ALL = 0;
    /**
     * Order-page states are 0–7 and then 10–17, skipping 8 and 9; for example STATE_ORDER_WAIT_IN
     * is 10, not 8.
     */
    public static final int STATE_ORDER_WAIT_OUT = 1;
    public static final int STATE_ORDER_WAIT_LOAD = 2;
    public static final int STATE_ORDER_WAIT_ARRIVE = 3;
    public static final int STATE_ORDER_WAIT_STATION_DEAL = 4;
    public static final int STATE_ORDER_WAIT_PAYMENT = 5;
    public static final int STATE_ORDER_WAIT_SIGN = 6;
    public static final int STATE_ORDER_SIGN = 7;
    public static final int STATE_ORDER_WAIT_IN = 10;
    public static final int STATE_ORDER_WAIT_STATION_IN = 11;
    public static final int STATE_ORDER_WAIT_STATION_OUT = 12;
    public static final int STATE_ORDER_WAIT_STATION_LOAD = 13;
    public static final int STATE_ORDER_WAIT_PICK = 14;
    public static final int STATE_ORDER_WAIT_RETURN = 15;
    public static final int STATE_ORDER_WAIT_TAKE = 16;
    public static final int STATE_ORDER_TOOK = 17;

    //退货订单入库状态
    public static final int STATE_ORDER_RETURN_WAIT_PASS = 0;
    /**
     * Return orders have only two inbound states; 1 means finished here, unlike 1 in the other
     * state groups.
     */
    public static final int STATE_ORDER_RETURN_FINISH = 1;
    //退货处理方式
    public static final int RETURN_DEAL_TYPE_IN = 1;
    /**
     * Return handling modes start at 1; 0 is not assigned.
     */
    public static final int RETURN_DEAL_TYPE_LOSS = 2;
    public static final int RETURN_DEAL_TYPE_HOLD = 3;

    //进货处理方式
    public static final int IN_TYPE_NORMAL = 0;
    /**
     * Unlike the return modes, inbound types start at 0.
     */
    public static final int IN_TYPE_RETURN = 1;
    //装车方式
    public static final int OUT_ARRIVE_TYPE_DIRECT_STORE = 0;
    /**
     * Loading modes run 0–3, and NORMAL is the highest value (3), whereas IN_ARRIVE_TYPE_NORMAL is
     * 0.
     */
    public static final int OUT_ARRIVE_TYPE_PART_LOAD = 1;
    public static final int OUT_ARRIVE_TYPE_TAKE = 2;
    public static final int OUT_ARRIVE_TYPE_NORMAL = 3;
    //进货方式
    public static final int IN_ARRIVE_TYPE_NORMAL = 0;
    public static final int IN_ARRIVE_TYPE_TAKE = 1;


    public static final int PICK_TYPE_NORMAL = 0;
    public static final int PICK_TYPE_FINISH = 1;


    //状态
    public static final int STATE_TYPE_BLOCK = 0;
    /**
     * BLOCK is 0 and NORMAL is 1, the reverse of the PICK_TYPE_ and IN_TYPE_ pairs, where NORMAL
     * is 0.
     */
    public static final int STATE_TYPE_NORMAL = 1;
    //供应商类型
    public static final String SUPPLIER_TYPE_STORE = "0";
    /**
     * Supplier types are the Strings "0" and "1", so compare them with equals; an int 0 or 1 will
     * not match.
     */
    public static final String SUPPLIER_TYPE_FLOW = "1";
    //支付方式
    public static final int PAY_TYPE_WECHAT= 0;
    /**
     * Payment codes cover 0–3 once each, though they are declared out of numeric order.
     */
    public static final int PAY_TYPE_BANK_CARD= 2;
    public static final int PAY_TYPE_ZFB = 1;
    public static final int PAY_TYPE_CASH = 3;

    //不良操作类型
    public static final int ERROR_TYPE_RETURN = 1;
    /**
     * Error kinds run from 1 to 6, and their sub-types below follow two schemes: payment (3) and
     * miss (4) use 0–2, while return (1), reject (2) and loading (6) use the kind's number as a
     * tens digit.
     */
    public static final int ERROR_TYPE_REJECT= 2;
    public static final int ERROR_TYPE_PAYMENT = 3;
    public static final int ERROR_TYPE_MISS = 4;
    public static final int ERROR_TYPE_PRICE = 5;
    public static final int ERROR_TYPE_LOADING = 6;
    //不良操作类型-付款
    public static final int ERROR_TYPE_PAYMENT_ALL = 0;
    /**
     * Payment and miss sub-types both use 0–2, so a sub-type number is ambiguous without its
     * ERROR_TYPE_ kind.
     */
    public static final int ERROR_TYPE_PAYMENT_PART= 1;
    public static final int ERROR_TYPE_PAYMENT_DISCOUNT= 2;
    //不良操作类型-丢货
    public static final int ERROR_TYPE_MISS_FORGOT= 0;
    public static final int ERROR_TYPE_MISS_LOSS= 1;
    public static final int ERROR_TYPE_MISS_WORN= 2;
    //不良操作类型-装车
    public static final int ERROR_TYPE_LOADING_FULL= 61;
    //不良操作类型-拒收
    public static final int ERROR_TYPE_REJECT_ALL = 21;
    /**
     * Reject sub-types carry the reject value 2 as a tens digit, giving 21 and 22, just as the
     * loading sub-type 61 carries 6.
     */
    public static final int ERROR_TYPE_REJECT_PART= 22;
    //不良操作类型-退货
    public static final int ERROR_TYPE_RETURN_CUSTOM = 11;
    /**
     * Return sub-types are 11, 13 and 14 (tens digit 1 from ERROR_TYPE_RETURN); 12 is not
     * assigned.
     */
    public static final int ERROR_TYPE_RETURN_PEOPLE = 13;
    public static final int ERROR_TYPE_RETURN_RESEND = 14;




    //权限标识
    public static final String MODULE_COMMON = "common";
    /**
     * Module keys are camelCase strings; MODULE_ERROR holds "orderException", so a text search for
     * that key must use the value, not the constant name.
     */
    public static final String MODULE_MAIN_PAGE = "mainPage";
    public static final String MODULE_FINANCE = "finance";
    public static final String MODULE_ORDER = "order";
    public static final String MODULE_SUPPLIER_OUTPUT = "supplierOutput";
    public static final String MODULE_STOCK_INPUT = "stockInput";
    public static final String MODULE_STOCK_OUTPUT = "stockOutput";
    public static final String MODULE_VEHICLES = "vehicles";
    public static final String MODULE_PUSH = "push";
    public static final String MODULE_ORDER_RETURN = "orderReturn";
    public static final String MODULE_ORDER_ALLOT = "orderAllot";
    public static final String MODULE_ERROR = "orderException";
    /**
     * From here on, action keys are snake_case strings whose values repeat their constant names in
     * lower case; changing a value changes the key that every matching string must carry.
     */
    public static final String ORDER_RETURN_COMFIRM_PASS = "order_return_comfirm_pass";
    //配送管理
    public static final String ORDER_COMFIRM_PICK = "order_comfirm_pick";
    /**
     * Delivery actions share the order_comfirm_ prefix; the report and payment actions at the end
     * of this group use order_report_ and order_get_.
     */
    public static final String ORDER_COMFIRM_IN = "order_comfirm_in";
    public static final String ORDER_COMFIRM_LOADING = "order_comfirm_loading";
    public static final String ORDER_COMFIRM_OUT = "order_comfirm_out";
    public static final String ORDER_COMFIRM_RETURN = "order_comfirm_return";
    public static final String ORDER_COMFIRM_RETURN_PASS = "order_comfirm_return_pass";
    public static final String ORDER_COMFIRM_SIGN = "order_comfirm_sign";
    public static final String ORDER_COMFIRM_ARRIVE = "order_comfirm_arrive";
    public static final String ORDER_COMFIRM_STATION_IN = "order_comfirm_station_in";
    public static final String ORDER_COMFIRM_STATION_OUT = "order_comfirm_station_out";
    public static final String ORDER_COMFIRM_TAKE= "order_comfirm_take";
    public static final String ORDER_REPORT_LOADING_ERROR= "order_report_loading_error";
    public static final String ORDER_REPORT_ERROR = "order_report_error";
    public static final String ORDER_GET_PAYMENT= "order_get_payment";
    //备货区操作
    public static final String ORDER_OUT_CHECK = "order_out_check";
    /**
     * Every key in this group begins with order_out_, so none of them equals a delivery key.
     */
    public static final String ORDER_OUT_COMFIRM_OUT = "order_out_comfirm_out";
    public static final String ORDER_OUT_COMFIRM_PASS = "order_out_comfirm_pass";
    public static final String ORDER_OUT_COMFIRM_PICK = "order_out_comfirm_pick";
    public static final String ORDER_OUT_COMFIRM_RECEIVE = "order_out_comfirm_receive";
    public static final String ORDER_OUT_COMFIRM_TAKE= "order_out_comfirm_take";
    public static final String ORDER_OUT_REPORT_ERROR= "order_out_report_error";
    //进货操作
    public static final String ORDER_IN_CHECK= "order_in_check";
    /**
     * Inbound actions all begin with order_in_; ORDER_IN_COMFIRM_IN and ORDER_COMFIRM_IN differ
     * only by that prefix, so a lookup must use the full string.
     */
    public static final String ORDER_IN_COMFIRM_ALLOT = "order_in_comfirm_allot";
    public static final String ORDER_IN_COMFIRM_IN = "order_in_comfirm_in";
    public static final String ORDER_IN_COMFIRM_PASS = "order_in_comfirm_pass";
    public static final String ORDER_IN_COMFIRM_RECEIVE = "order_in_comfirm_receive";
    public static final String ORDER_IN_REPORT_ERROR= "order_in_report_error";

    //日志入口
    public static final int LOG_TYPE_OUT = 0;
    public static final int LOG_TYPE_ORDER = 1;

    //减免
    public static final int MONEY_ACCEPTABLE_TYPE_NORMAL = 0;
    /**
     * Both MONEY_ACCEPTABLE_TYPE_ values are 0, so comparing against either gives the same result
     * and a switch can name only one.
     */
    public static final int MONEY_ACCEPTABLE_TYPE_BLOCK = 0;


    //角色类型
    public static final int ROLE_TYPE_DRIVER = 2;
    public static final int ROLE_TYPE_FOLLOW = 3;
    public static final int ROLE_TYPE_STATION_MANAGER = 4;
    public static final int ROLE_TYPE_TAKER = 6;
    public static final int ROLE_TYPE_CHECKER = 7;
    public static final int ROLE_TYPE_WAREHOUSE_MANAGER = 8;
    public static final int ROLE_TYPE_AREA_MANAGER = 9;
    public static final int ROLE_TYPE_SALESMAN = 10;
    public static final int ROLE_TYPE_OWNER = 11;
    public static final int ROLE_TYPE_TRANSLOCATION_MANAGER = 12;
    public static final int ROLE_TYPE_CITY_MANAGER = 13;
    public static final int ROLE_TYPE_CUSTOMER_SERVICE = 14;
    public static final int ROLE_TYPE_MANAGER = 15;
    public static final int ROLE_TYPE_OOS_OWNER = 16;
    public static final int ROLE_TYPE_OOS_MANAGER = 17;
    /**
     * The four floor-manager roles take 18–21 in floor order from two to five, so floor n maps to
     * 16 + n; for example, floor four gives 20.
     */
    public static final int ROLE_TYPE_FLOOR_TWO_MANAGER = 18;
    public static final int ROLE_TYPE_FLOOR_THREE_MANAGER = 19;
    public static final int ROLE_TYPE_FLOOR_FOUR_MANAGER = 20;
    public static final int ROLE_TYPE_FLOOR_FIVE_MANAGER = 21;

    //进货转变类型
    public static final int ADD_STOCK_TYPE_IN = 0;
    public static final int ADD_STOCK_TYPE_OUT = 1;

    //客户类型
    public static final int CUSTOM_TYPE_SUPERMARKET = 0;
    /**
     * An int field left unset defaults to 0, which reads as CUSTOM_TYPE_SUPERMARKET, not NORMAL.
     */
    public static final int CUSTOM_TYPE_NORMAL = 1;

    //初盘类型
    public static final int CHECK_SATE_NORMAL = 0;
    public static final int CHECK_SATE_PASS = 1;
    public static final int CHECK_SATE_REFUSE = 2;

    /**
     * Pass is 1 in both check groups, but refuse is 0 here and 2 in CHECK_SATE_REFUSE, so convert
     * between the groups by name, not by copying the number.
     */
    public static final int CHECK_TYPE_REFUSE = 0;
    public static final int CHECK_TYPE_PASS = 1;

}
