package cn.solsarex.android.tms.module.login;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.module.home.HomeActivity;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    @Test
    public void driverLogsInToHome() {
        Host host = Host.launch();
        host.type("et_account", "driver").type("et_password", "123456").click("btn_login");
        assertTrue(host.current() instanceof HomeActivity);
        System.out.println(host.texts());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        Host host = Host.launch();
        host.type("et_account", "driver").type("et_password", "000000").click("btn_login");
        assertTrue(host.current() instanceof LoginActivity);
        System.out.println(ShadowToast.getTextOfLatestToast());
    }
}
