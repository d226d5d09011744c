/*
 * Covers sign-in and sign-out: a driver's login storing role and token, the field checks made
 * before any request, the server's error message, the agreement and privacy pages, and the return
 * to login on logout or when StubServer no longer holds the session. Host.launch starts the app
 * afresh, so launching again after a login shows what a later start does with the stored token.
 */
package cn.solsarex.android.tms.module.login;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.solsarex.android.common.ui.activity.H5Activity;
import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.global.Constant;
import cn.solsarex.android.tms.module.home.HomeActivity;
import cn.solsarex.android.tms.util.UserInfoSPUtil;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    static Host login(Host host, String account) {
        return host.type("et_account", account).type("et_password", "123456").click("btn_login");
    }

    @Test
    public void driverLogsInToHomeAndIsKeptOnNextStart() {
        Host host = login(Host.launch(), "driver");
        assertTrue(host.current() instanceof HomeActivity);
        // Role type and role list come from the login answer; the list ends each entry with a
        // comma, as "2,3,".
        assertEquals("2", UserInfoSPUtil.getRoleType());
        assertEquals("2,3,", UserInfoSPUtil.getRoleTypeList());
        assertTrue(host.texts().contains("司机张伟"));
        // the stored token takes the next start straight home
        assertTrue(Host.launch().current() instanceof HomeActivity);
    }

    @Test
    public void blankFieldsSendNothingAndWrongPasswordShowsServerMessage() {
        Host host = Host.launch();
        // Counted before clicking, so an unchanged count afterwards shows empty fields never reach
        // StubServer.
        int requests = StubServer.requestCount();
        host.click("btn_login");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        host.type("et_account", "driver").click("btn_login");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals(requests, StubServer.requestCount());
        // With both fields filled the request goes out; the toast carries the server's message for
        // a wrong password and no token is stored.
        host.type("et_password", "000000").click("btn_login");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(host.current() instanceof LoginActivity);
        assertEquals("", UserInfoSPUtil.getToken());
    }

    @Test
    public void agreementAndPrivacyOpenTheirPages() {
        Host host = Host.launch();
        TextView agreement = host.current().findViewById(R.id.tv_agreement);
        ClickableSpan[] spans = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        // The agreement text holds exactly two links; the first opens the agreement page.
        assertEquals(2, spans.length);
        spans[0].onClick(agreement);
        host.settle();
        // Only the end is checked, so the base of the URL may vary.
        assertTrue(page(host).endsWith("static/agreement.html"));
        // The privacy page is also reachable from home after login, via tv_privacy.
        login(host.back(), "owner").click("tv_privacy");
        assertEquals(Constant.HOME_PRIVACY_POLICY_URL, page(host));
    }

    private static String page(Host host) {
        assertTrue(host.current() instanceof H5Activity);
        // The Robolectric WebView shadow records the last URL given to loadUrl, which is what this
        // returns.
        return shadowOf((WebView) host.current().findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void logoutAndExpiredSessionReturnToLogin() {
        Host host = login(Host.launch(), "owner").click("tv_logout");
        assertTrue(host.current() instanceof LoginActivity);
        assertEquals("", UserInfoSPUtil.getToken());
        // the server forgets the session: the next request answers 10002
        login(host, "owner");
        // reset drops the session while the app keeps its token, so the refresh draws the
        // expired-session answer, which returns the app to login with the token cleared.
        StubServer.reset();
        host.pull("swipe_refresh_layout");
        assertTrue(host.current() instanceof LoginActivity);
        assertEquals("", UserInfoSPUtil.getToken());
    }
}
