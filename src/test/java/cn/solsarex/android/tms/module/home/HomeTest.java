/*
 * Drives the home screens through Host under Robolectric against StubServer, with one test per
 * behaviour: the summary counters and entries each role gets, role switching, password change, the
 * manager's summary home and the message list. Calls on Host chain together: tap takes a shown
 * text, click and type take a view id name, and each returns the Host, so steps read in the order
 * they happen. One Host is kept across logout and the next login, so later steps start from the
 * screen the earlier ones left.
 */
package cn.solsarex.android.tms.module.home;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.module.common.message.MessageListActivity;
import cn.solsarex.android.tms.module.common.setting.PswUpdateActivity;
import cn.solsarex.android.tms.module.in.apply.InApplyActivity;
import cn.solsarex.android.tms.module.in.list.InActivity;
import cn.solsarex.android.tms.module.login.LoginActivity;
import cn.solsarex.android.tms.module.order.list.OrderActivity;
import cn.solsarex.android.tms.module.out.list.OutActivity;
import cn.solsarex.android.tms.module.pick.list.PickListActivity;
import cn.solsarex.android.tms.module.repair.RepairActivity;
import cn.solsarex.android.tms.module.report.deal.loadingDeal.DealLoadingActivity;
import cn.solsarex.android.tms.module.report.deallist.ErrorDealListActivity;
import cn.solsarex.android.tms.module.report.managerList.ManageErrorListActivity;
import cn.solsarex.android.tms.module.return_.list.ReturnListActivity;
import cn.solsarex.android.tms.module.return_.order.ReturnOrderListActivity;
import cn.solsarex.android.tms.module.summary.SummaryActivity;
import cn.solsarex.android.tms.util.UserInfoSPUtil;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        StubServer.start();
        // Reset follows start so each test begins from StubServer's reset data rather than what an
        // earlier test changed, such as order states or a password.
        StubServer.reset();
    }

    private static Host login(Host host, String account) {
        // Every account here signs in with the same password, 123456; the chain ends on whatever
        // screen the login button leads to, so callers check that screen themselves.
        return host.type("et_account", account).type("et_password", "123456").click("btn_login");
    }

    private static String value(Host host, int id) {
        // The cast is unchecked, so the id must name a TextView on the current screen; an id not
        // on that screen gives null from findViewById and this throws.
        return ((TextView) host.current().findViewById(id)).getText().toString();
    }

    /** Taps each text in turn, checks the screen it opens and goes back home. */
    private static void opens(Host host, Object... textThenScreen) {
        // Arguments alternate text and screen class: ("提货", PickListActivity.class) taps 提货 and
        // expects PickListActivity; an odd count makes textThenScreen[i + 1] throw.
        for (int i = 0; i < textThenScreen.length; i += 2) {
            host.tap((String) textThenScreen[i]);
            // The tapped text is the failure message, so a wrong screen names the entry that led
            // there.
            assertEquals((String) textThenScreen[i], textThenScreen[i + 1], host.current().getClass());
            // Finishing the opened screen returns to home, and the home check makes sure the next
            // tap starts from home again.
            host.current().finish();
            assertTrue(host.settle().current() instanceof HomeActivity);
        }
    }

    @Test
    public void eachRoleSeesItsSummaryAndEntries() {
        Host host = Host.login("driver");
        // A counter other than "0" shows the driver's summary was filled from StubServer.
        assertNotEquals("0", value(host, R.id.tv_task_all_value));
        // The driver has no error-report entry, while the owner and area roles below do.
        assertFalse(host.texts().contains("异常上报"));
        // Two classes named TaskActivity live in different packages, so the driver's here and the
        // manager's below are written fully qualified.
        opens(host, "我的任务", cn.solsarex.android.tms.module.task.driver_list.TaskActivity.class, "提货", PickListActivity.class,
                "退货", ReturnOrderListActivity.class, "维修", RepairActivity.class, "消息", MessageListActivity.class);

        host = login(host.click("tv_logout"), "owner");
        assertNotEquals("0", value(host, R.id.tv_in_value));
        // 出库审核 lands on the same OutActivity as 出库.
        opens(host, "入库", InActivity.class, "出库", OutActivity.class, "入库申请", InApplyActivity.class,
                "出库审核", OutActivity.class, "退货审核", ReturnListActivity.class, "异常上报", ErrorDealListActivity.class,
                "物流日志", cn.solsarex.android.tms.module.log.order.OrderListActivity.class);

        host = login(host.click("tv_logout"), "translocation");
        assertNotEquals("0", value(host, R.id.tv_manager_order_value));
        opens(host, "今日运单", OrderActivity.class, "异常运单", ManageErrorListActivity.class,
                "任务管理", cn.solsarex.android.tms.module.task.manager_list.TaskActivity.class);

        host = login(host.click("tv_logout"), "area");
        // The area role shows the stock-in summary but not the owner's 出库审核 entry, and its 物流日志
        // opens the stock-out log list rather than the owner's order log.
        assertTrue(host.texts().contains("入库单汇总"));
        assertFalse(host.texts().contains("出库审核"));
        opens(host, "待审核", InActivity.class, "物流日志", cn.solsarex.android.tms.module.log.out.OutListActivity.class,
                "异常上报", ErrorDealListActivity.class);
    }

    @Test
    public void ownerStateCellOpensTheOwnersStateTabs() {
        Host host = Host.login("owner").tap("出库");
        assertTrue(host.texts().contains("待审核"));
        assertTrue(host.texts().contains("待拣货"));
    }

    @Test
    public void switchingRoleStoresTheNewRoleAndShowsItsHome() {
        Host host = Host.login("warehouse");
        // Kept to show that the role switch brings a new token.
        String token = UserInfoSPUtil.getToken();
        // Tapping a role name switches to it: role type 9 is stored, a new token replaces the old
        // one, and a toast confirms.
        host.tap("仓管员");
        assertEquals("已切换为仓管员", ShadowToast.getTextOfLatestToast());
        assertEquals("9", UserInfoSPUtil.getRoleType());
        assertNotEquals(token, UserInfoSPUtil.getToken());
        // a pull reloads the summary, with the new token
        int requests = StubServer.requestCount();
        assertTrue(host.pull("swipe_refresh_layout").texts().contains("入库单汇总"));
        // A higher request count shows the pull went to StubServer rather than reusing what was on
        // screen.
        assertTrue(StubServer.requestCount() > requests);
        host.tap("管理员");
        // Role type 15 lands on SummaryActivity rather than HomeActivity.
        assertTrue(host.current() instanceof SummaryActivity);
        assertEquals("15", UserInfoSPUtil.getRoleType());
        // and back from the summaries' role buttons
        host.drawer().tap("仓管员");
        // The drawer's role button restores role type 9 and HomeActivity.
        assertTrue(host.current() instanceof HomeActivity);
        assertEquals("9", UserInfoSPUtil.getRoleType());
    }

    /** A task opens its own orders for the dispatch manager alone, so only he manages tasks. */
    @Test
    public void taskEntryIsTheDispatchManagersAlone() {
        assertFalse(Host.login("city").texts().contains("任务管理"));
    }

    @Test
    public void passwordChangeChecksTheInputAndTheOldPassword() {
        Host host = Host.login("driver").click("tv_update_psw");
        // The confirmation differs from the new password by one digit, so the mismatch check fires
        // before the old password is checked.
        host.type("et_old_psw", "123456").type("et_new_psw", "654321").type("et_confirm_psw", "654322").click("tv_submit");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // Only the old and confirm fields are retyped; the new field keeps 654321, so the inputs
        // now agree and the wrong old password 111111 is what fails.
        host.type("et_old_psw", "111111").type("et_confirm_psw", "654321").click("tv_submit");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof PswUpdateActivity);
        // With the right old password every check passes and the screen returns home.
        host.type("et_old_psw", "123456").click("tv_submit");
        assertTrue(host.current() instanceof HomeActivity);
        // After the change the old 123456 leaves the screen on LoginActivity; the new 654321 then
        // reaches home, showing the change was stored.
        login(host.click("tv_logout"), "driver");
        assertTrue(host.current() instanceof LoginActivity);
        host.type("et_password", "654321").click("btn_login");
        assertTrue(host.current() instanceof HomeActivity);
    }

    @Test
    public void managerHomeHasTabsPasswordAndLogout() {
        Host host = Host.login("manager");
        assertTrue(host.current() instanceof SummaryActivity);
        assertTrue(host.texts().contains("仓储"));
        assertTrue(host.click("tv_update_psw").current() instanceof PswUpdateActivity);
        // back returns from the password screen to the summary before logging out.
        assertTrue(host.back().click("tv_logout").current() instanceof LoginActivity);
        // Logout leaves no stored token.
        assertEquals("", UserInfoSPUtil.getToken());
    }

    @Test
    public void messagesListTheUsersOwnAndOpenTheirHandler() {
        Host host = Host.login("translocation").tap("消息");
        assertTrue(host.texts().contains("系统通知"));
        // Only the signed-in user's messages are listed: 系统通知 shows and 新任务 does not.
        assertFalse(host.texts().contains("新任务"));
        host.tap("装车异常");
        assertTrue(host.current() instanceof DealLoadingActivity);
        // Tapping a loading-error message opens its handling screen and passes the message's
        // object, E6, in the intent.
        assertEquals("E6", host.current().getIntent().getStringExtra("intent_object_id"));
    }
}
