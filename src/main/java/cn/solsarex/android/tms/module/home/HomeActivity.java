/*
 * Builds the home screen once in onCreate: it wires the module list, a four-column function grid,
 * the labelled entry items and radio buttons for the stored roles, then calls showRole. showRole
 * sets which summary heads, entries and functions are visible for the stored role and asks
 * HomePresenter for one summary, which comes back through the showData overloads; the show*View
 * callbacks only drive the refresh spinner. Entries and grid cells all route through open by their
 * Chinese label, so the labels in names, funcList and open's switch must match exactly. Checking
 * another role button calls presenter.changeRole, and changeSuccess then either redraws through
 * showRole or leaves for SummaryActivity.
 */
package cn.solsarex.android.tms.module.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.solsarex.android.common.ui.activity.BaseActivity;
import cn.solsarex.android.common.ui.activity.H5Activity;
import cn.solsarex.android.common.util.ToastUtils;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.home.HomeFuncAdapter;
import cn.solsarex.android.tms.adapter.home.ModuleAdapter;
import cn.solsarex.android.tms.entity.bean.Function;
import cn.solsarex.android.tms.entity.home.DefaultSummaryEntity;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemEntity;
import cn.solsarex.android.tms.entity.home.DefaultSummaryItemItemEntity;
import cn.solsarex.android.tms.entity.home.DriverLeaderSummaryEntity;
import cn.solsarex.android.tms.entity.home.DriverSummaryEntity;
import cn.solsarex.android.tms.entity.home.SupplierSummaryItemEntity;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.global.RoleList;
import cn.solsarex.android.tms.module.common.custom.select.CustomSelectActivity;
import cn.solsarex.android.tms.module.common.message.MessageListActivity;
import cn.solsarex.android.tms.module.common.product.select.ProductSelectActivity;
import cn.solsarex.android.tms.module.common.setting.PswUpdateActivity;
import cn.solsarex.android.tms.module.in.apply.InApplyActivity;
import cn.solsarex.android.tms.module.in.list.InActivity;
import cn.solsarex.android.tms.module.login.LoginActivity;
import cn.solsarex.android.tms.module.order.list.OrderActivity;
import cn.solsarex.android.tms.module.out.apply.OutApplyActivity;
import cn.solsarex.android.tms.module.out.list.OutActivity;
import cn.solsarex.android.tms.module.pick.list.PickListActivity;
import cn.solsarex.android.tms.module.repair.RepairActivity;
import cn.solsarex.android.tms.module.report.deallist.ErrorDealListActivity;
import cn.solsarex.android.tms.module.report.managerList.ManageErrorListActivity;
import cn.solsarex.android.tms.module.return_.apply.ReturnApplyActivity;
import cn.solsarex.android.tms.module.return_.list.ReturnListActivity;
import cn.solsarex.android.tms.module.return_.order.ReturnOrderListActivity;
import cn.solsarex.android.tms.module.summary.SummaryActivity;
import cn.solsarex.android.tms.util.AppUtil;
import cn.solsarex.android.tms.util.RoleHelper;
import cn.solsarex.android.tms.util.UserInfoSPUtil;
import cn.solsarex.android.tms.widget.TextItem;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @desc : 首页. The summary, the entries and the function grid follow the current role: drivers,
 * dispatch managers, owners, and the warehouse roles and the self-pickup manager, who get the
 * module summary.
 */
public class HomeActivity extends BaseActivity implements HomeContract.View, View.OnTouchListener {

    Toolbar toolbar;
    SwipeRefreshLayout swipe_refresh_layout;
    LinearLayout ll_driver_summary_head;
    LinearLayout ll_owner_summary_head;
    LinearLayout ll_manager_summary_head;
    TextView tv_task_all_value;
    TextView tv_task_finish_value;
    TextView tv_task_error_value;
    TextView tv_task_rest_value;
    TextView tv_in_value;
    TextView tv_out_value;
    RecyclerView recycler_view;
    RecyclerView recycler_view_driver;
    LinearLayout ll_owner_list;
    TextItem ti_in_apply;
    TextItem ti_out_apply;
    TextItem ti_return_examine;
    TextItem ti_out_examine;
    TextItem ti_return_apply;
    TextItem ti_custom;
    TextItem ti_stock;
    TextItem ti_log;
    TextItem ti_error;
    LinearLayout ll_manager_list;
    TextItem ti_task;
    LinearLayout ll_in;
    LinearLayout ll_out;
    RadioGroup rg_role;
    TextView tv_user_name;
    TextView tv_version_name;
    TextView tv_manager_order_value;
    TextView tv_manager_error_order_value;

    /**
     * Built with this view at field initialisation; results come back through the showData
     * overloads, changeSuccess and the show*View methods.
     */
    private HomePresenter presenter = new HomePresenter(this);

    /**
     * showData(DefaultSummaryEntity) refills this same object in place rather than reassigning it,
     * because moduleAdapter was constructed with it.
     */
    private List<DefaultSummaryItemEntity> moduleList = new ArrayList<>();
    private ModuleAdapter moduleAdapter;
    /**
     * Rebuilt on every showRole call; the grid's click handler indexes into it, so it must be
     * changed together with funcAdapter and the adapter notified.
     */
    private List<Function> funcList = new ArrayList<>();
    private HomeFuncAdapter funcAdapter;
    /**
     * Starts empty, so the in and out cells ignore taps until the owner summary arrives; showData
     * then replaces the reference with the presenter's list.
     */
    private List<SupplierSummaryItemEntity> supplierList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        setToolbar(toolbar, "", false);

        moduleAdapter = new ModuleAdapter(activity, moduleList);
        recycler_view.setLayoutManager(new LinearLayoutManager(activity));
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setAdapter(moduleAdapter);

        funcAdapter = new HomeFuncAdapter(funcList);
        // Four functions per row: a driver gets four cells, and every other role gets a single
        // message cell.
        recycler_view_driver.setLayoutManager(new GridLayoutManager(activity, 4));
        recycler_view_driver.setNestedScrollingEnabled(false);
        recycler_view_driver.setAdapter(funcAdapter);
        funcAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                open(funcList.get(position).getName());
            }
        });

        // entries and names are parallel arrays, so index i pairs a view with the label that open
        // switches on; for example, ti_stock pairs with 库存查询, which opens ProductSelectActivity. A
        // new entry needs a slot in both arrays and a matching case in open.
        TextItem[] entries = {ti_in_apply, ti_out_apply, ti_return_apply, ti_out_examine, ti_return_examine,
                ti_custom, ti_stock, ti_log, ti_error, ti_task};
        String[] names = {"入库申请", "出库申请", "退货申请", "出库审核", "退货审核",
                "客户管理", "库存查询", "物流日志", "异常上报", "任务管理"};
        for (int i = 0; i < entries.length; i++) {
            // Copied to a final local so the anonymous listener captures this iteration's label.
            final String name = names[i];
            entries[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(name);
                }
            });
        }
        ll_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 and 1 are the positions of the in and out items in the owner summary, as
                // openSupplierState expects.
                openSupplierState(0);
            }
        });
        ll_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSupplierState(1);
            }
        });

        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads only the summary of the role currently stored.
                load();
            }
        });

        // One button per role, its id being the role id (RoleHelper.createButton).
        List<String> list = Arrays.asList(UserInfoSPUtil.getRoleTypeList().split(","));
        // split drops trailing empty entries, and the loop stops at the first empty entry that
        // remains. So "3,5," gives two buttons, "3,,5" gives one, and an empty string gives none,
        // because it splits into a single empty entry.
        for (int i = 0; i < list.size() && !TextUtils.isEmpty(list.get(i)); i++) {
            RadioButton view = RoleHelper.createButton(activity, list.get(i));
            // Checked before the change listener is attached below, so marking the stored role at
            // startup does not call changeRole.
            if (UserInfoSPUtil.getRoleType().equals(list.get(i))) {
                view.setChecked(true);
            }
            rg_role.addView(view);
        }
        rg_role.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking the button of the role already stored does nothing; any other role id
                // goes to the presenter.
                if (!String.valueOf(checkedId).equals(UserInfoSPUtil.getRoleType())) {
                    presenter.changeRole(checkedId);
                }
            }
        });

        tv_user_name.setText(UserInfoSPUtil.getName());
        tv_version_name.setText(String.format("版本号: %s", AppUtil.getVersionName()));
        // showRole both lays out the screen and starts the first summary load.
        showRole();
    }

    /**
     * True when any given role matches the stored role type through RoleHelper.haveRole; with no
     * roles passed, it returns false.
     */
    private boolean isRole(RoleList.Role... roles) {
        for (RoleList.Role role : roles) {
            if (RoleHelper.haveRole(UserInfoSPUtil.getRoleType(), role.getId())) {
                return true;
            }
        }
        return false;
    }

    private boolean isDriver() {
        return isRole(RoleList.Role.A, RoleList.Role.B);
    }

    private boolean isDriverLeader() {
        return isRole(RoleList.Role.C, RoleList.Role.K, RoleList.Role.L);
    }

    private boolean isOwner() {
        return isRole(RoleList.Role.J, RoleList.Role.P);
    }

    /**
     * Shows the heads, entries and functions of the current role, then loads its summary.
     */
    private void showRole() {
        boolean driver = isDriver();
        boolean leader = isDriverLeader();
        boolean owner = isOwner();
        // Anyone who is not a driver, leader or owner falls back to the module summary list.
        boolean warehouse = !driver && !leader && !owner;
        ll_driver_summary_head.setVisibility(driver ? View.VISIBLE : View.GONE);
        ll_manager_summary_head.setVisibility(leader ? View.VISIBLE : View.GONE);
        ll_owner_summary_head.setVisibility(owner ? View.VISIBLE : View.GONE);
        recycler_view.setVisibility(warehouse ? View.VISIBLE : View.GONE);
        // A task opens its own orders for the dispatch manager alone (OrderListFragment.onLoad).
        ll_manager_list.setVisibility(isRole(RoleList.Role.K) ? View.VISIBLE : View.GONE);
        // The owner entry block shows for every role except drivers; the items inside it are then
        // hidden role by role below.
        ll_owner_list.setVisibility(driver ? View.GONE : View.VISIBLE);
        ti_in_apply.setVisibility(owner ? View.VISIBLE : View.GONE);
        ti_out_apply.setVisibility(owner ? View.VISIBLE : View.GONE);
        ti_return_apply.setVisibility(owner ? View.VISIBLE : View.GONE);
        ti_custom.setVisibility(owner ? View.VISIBLE : View.GONE);
        ti_stock.setVisibility(owner ? View.VISIBLE : View.GONE);
        // Passing stock-outs is the owner's, passing returns the owner's and the salesman's (util/ActionHelper).
        ti_out_examine.setVisibility(owner ? View.VISIBLE : View.GONE);
        ti_return_examine.setVisibility(owner || isRole(RoleList.Role.I) ? View.VISIBLE : View.GONE);

        // Cleared first so that switching roles never piles up duplicate cells; the message
        // function is always added last.
        funcList.clear();
        if (driver) {
            funcList.add(new Function(R.drawable.ic_common_item_tip, "提货"));
            funcList.add(new Function(R.drawable.ic_common_item_tip, "退货"));
            funcList.add(new Function(R.drawable.ic_common_item_tip, "维修"));
        }
        funcList.add(new Function(R.drawable.ic_common_item_tip, "消息"));
        funcAdapter.notifyDataSetChanged();
        load();
    }

    /**
     * Makes exactly one summary request per call, checking driver, then leader, then owner, then
     * the default; a role type that matches more than one group gets only the first group's
     * summary.
     */
    private void load() {
        if (isDriver()) {
            presenter.getDriverSummary();
        } else if (isDriverLeader()) {
            presenter.getDriverLeaderSummary();
        } else if (isOwner()) {
            presenter.getSupplierSummary();
        } else {
            presenter.getSummary();
        }
    }

    /**
     * Opens the screen of an entry or a function, found by its name.
     */
    private void open(String name) {
        // A label with no case leaves target null, so the final check makes it a no-op.
        Class<?> target = null;
        switch (name) {
            case "入库申请":
                target = InApplyActivity.class;
                break;
            case "出库申请":
                target = OutApplyActivity.class;
                break;
            case "退货申请":
                target = ReturnApplyActivity.class;
                break;
            case "退货审核":
                target = ReturnListActivity.class;
                break;
            case "出库审核":
                // The stock-out list opens filtered to a single state labelled 待审核, with the state
                // value passed as text.
                List<DefaultSummaryItemItemEntity> states = new ArrayList<>();
                states.add(new DefaultSummaryItemItemEntity("待审核", "" + Constant.STATE_ORDER_OUT_WAIT_PASS));
                Intent intent = new Intent(activity, OutActivity.class);
                intent.putExtra("intent_object_list", (Serializable) states);
                startActivity(intent);
                // This case starts its own intent and returns, because the shared start below
                // carries no extras.
                return;
            case "客户管理":
                target = CustomSelectActivity.class;
                break;
            case "库存查询":
                target = ProductSelectActivity.class;
                break;
            case "物流日志":
                // Leaders and owners get the order-based log list; other roles get the
                // stock-out-based one.
                target = isDriverLeader() || isOwner() ? cn.solsarex.android.tms.module.log.order.OrderListActivity.class
                        : cn.solsarex.android.tms.module.log.out.OutListActivity.class;
                break;
            case "异常上报":
                // Leaders go to the error management list, and every other role to the handling
                // list.
                target = isDriverLeader() ? ManageErrorListActivity.class : ErrorDealListActivity.class;
                break;
            case "任务管理":
                target = cn.solsarex.android.tms.module.task.manager_list.TaskActivity.class;
                break;
            case "提货":
                target = PickListActivity.class;
                break;
            case "退货":
                target = ReturnOrderListActivity.class;
                break;
            case "维修":
                target = RepairActivity.class;
                break;
            case "消息":
                target = MessageListActivity.class;
                break;
        }
        if (target != null) {
            startActivity(new Intent(activity, target));
        }
    }

    /**
     * The owner's summary holds the stock-in item first and the stock-out item second.
     */
    private void openSupplierState(int index) {
        // Guards the index: with a one-item list, tapping the out cell (index 1) is ignored.
        if (supplierList.size() <= index) {
            return;
        }
        Intent intent = new Intent(activity, index == 0 ? InActivity.class : OutActivity.class);
        // The chosen item's child rows are passed on under the same key that 出库审核 uses for its
        // state list.
        intent.putExtra("intent_object_list", (Serializable) supplierList.get(index).getModuleSonList());
        startActivity(intent);
    }

    /**
     * Handles clicks by view id for the summary cells, the links and the account actions; ids not
     * listed do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // All four task cells open the same driver task list.
            case R.id.ll_task_all:
            case R.id.ll_task_finish:
            case R.id.ll_task_error:
            case R.id.ll_task_rest:
                startActivity(new Intent(activity, cn.solsarex.android.tms.module.task.driver_list.TaskActivity.class));
                break;
            case R.id.ll_manager_order:
                startActivity(new Intent(activity, OrderActivity.class));
                break;
            case R.id.ll_manager_error_order:
                startActivity(new Intent(activity, ManageErrorListActivity.class));
                break;
            case R.id.tv_agreement:
                H5Activity.start(activity, R.style.AppTheme, Constant.HOME_AGREEMENT_URL, "用户协议");
                break;
            case R.id.tv_privacy:
                H5Activity.start(activity, R.style.AppTheme, Constant.HOME_PRIVACY_POLICY_URL, "隐私政策");
                break;
            case R.id.tv_update_psw:
                startActivity(new Intent(activity, PswUpdateActivity.class));
                break;
            case R.id.tv_logout:
                UserInfoSPUtil.clearUserInfo();
                Intent intent = new Intent(activity, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK empties the existing task, so pressing back
                // from login cannot return to any earlier screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches go on to the cell's click.
        return false;
    }

    @Override
    public void showData(DriverSummaryEntity entity) {
        tv_task_all_value.setText("" + entity.getMyAllotTotal());
        tv_task_finish_value.setText("" + entity.getTodayAllotTotal());
        tv_task_error_value.setText("" + entity.getExceptionOrderTotal());
        tv_task_rest_value.setText("" + entity.getNotAllotTotal());
    }

    @Override
    public void showData(List<SupplierSummaryItemEntity> list) {
        // Stored even when it has fewer than two items, so openSupplierState can still use
        // whatever arrived.
        supplierList = list;
        // Both counts update only when both items exist; with one item, the labels keep their old
        // text.
        if (list.size() > 1) {
            tv_in_value.setText("" + list.get(0).getNumber());
            tv_out_value.setText("" + list.get(1).getNumber());
        }
    }

    @Override
    public void showData(DriverLeaderSummaryEntity entity) {
        tv_manager_order_value.setText("" + entity.getTodayOrderTotal());
        tv_manager_error_order_value.setText("" + entity.getExceptionOrderTotal());
    }

    @Override
    public void showData(DefaultSummaryEntity entity) {
        // Replaces the whole module list rather than appending to it, so a refresh does not
        // duplicate modules.
        moduleList.clear();
        moduleList.addAll(entity.getModuleList());
        moduleAdapter.notifyDataSetChanged();
    }

    @Override
    public void changeSuccess() {
        // Reads the stored role, so this relies on changeRole having saved the new one before
        // calling back; role type 15 leaves home for SummaryActivity instead of redrawing.
        if (UserInfoSPUtil.getRoleType().equals("15")) {
            startActivity(new Intent(activity, SummaryActivity.class));
            finish();
            return;
        }
        // Integer.valueOf throws NumberFormatException unless the stored role type is numeric
        // text.
        ToastUtils.show("已切换为" + RoleList.Role.getRoleName(Integer.valueOf(UserInfoSPUtil.getRoleType())));
        showRole();
    }

    /**
     * All four page states only drive the pull-to-refresh spinner: only showProgressView turns it
     * on, and the error message is never shown.
     */
    @Override
    public void showContentView() {
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public void showProgressView() {
        swipe_refresh_layout.setRefreshing(true);
    }

    @Override
    public void showEmptyView() {
        swipe_refresh_layout.setRefreshing(false);
    }

    @Override
    public void showErrorView(String msg) {
        swipe_refresh_layout.setRefreshing(false);
    }
}
