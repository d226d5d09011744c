package cn.solsarex.android.tms.module.out;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.module.base.TabPagerActivity;
import cn.solsarex.android.tms.util.UserInfoSPUtil;
import cn.solsarex.android.tms.widget.ToggleButton;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stock out: the apply form, customers, the lists by state and the steps of an order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h5000dp")
public class OutTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    private static Host login(String account) {
        UserInfoSPUtil.clearUserInfo();
        return Host.launch().type("et_account", account).type("et_password", "123456").click("btn_login");
    }

    private static void toast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static JsonObject out(String id) throws Exception {
        Field db = StubServer.class.getDeclaredField("db");
        db.setAccessible(true);
        for (JsonElement e : ((JsonObject) db.get(null)).getAsJsonArray("stockOuts")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The texts of the shown tab of OutActivity. */
    private static String page(Host host) {
        ViewPager pager = host.current().findViewById(R.id.view_pager);
        StringBuilder out = new StringBuilder();
        collect(((TabPagerActivity) host.current()).getFragmentList().get(pager.getCurrentItem()).getView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void toggle(View view) {
        if (view instanceof ToggleButton) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            toggle(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void explore() throws Exception {
        Host host = login("owner").tap("出库").tap("待审核");
        System.out.println("PAGE\n" + page(host));
        host.tap("出库单号：O0001");
        host.click("tv_out_edit").tap("客户").tap("北湖万家超市").click("tv_save");
        host.click("tv_product_edit").tap("香辣牛肉干");
        toggle(host.current().findViewById(R.id.si_date));
        host.settle();
        System.out.println("D1\n" + host.texts());
        host.tap("生产日期").tap("2024-04-10").click("tv_save");
        System.out.println("D2\n" + host.texts());
        host.tap("2024-04-10");
        System.out.println("D3\n" + host.texts());
        host.type("et_package", "2").click("tv_save");
        System.out.println("D4\n" + host.texts());
        host.click("tv_save");
        System.out.println("D5\n" + host.texts());
        host.click("tv_save");
        System.out.println("D6\n" + host.texts());
        host.tap("审核通过");
        System.out.println("D7 " + ShadowToast.getTextOfLatestToast() + "\n" + host.texts());
        System.out.println(out("O0001"));
    }
}
