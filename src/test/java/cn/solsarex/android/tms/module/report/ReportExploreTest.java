package cn.solsarex.android.tms.module.report;

import android.support.v7.widget.RecyclerView;

import com.yanzhenjie.album.AlbumFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import cn.solsarex.android.tms.Host;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ReportExploreTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    static void show(Host h, String what) {
        System.out.println("=== " + what + " @ " + h.current().getClass().getSimpleName() + " toast=" + ShadowToast.getTextOfLatestToast());
        System.out.println(h.texts().replace('\n', '|'));
    }

    static void photo(Host h) throws Exception {
        File f = File.createTempFile("pic", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
        RecyclerView rv = h.current().findViewById(h.current().getResources().getIdentifier("rv_photo", "id", h.current().getPackageName()));
        AlbumFile a = new AlbumFile();
        a.setPath(f.getPath());
        ArrayList<AlbumFile> l = new ArrayList<>();
        l.add(a);
        Method m = rv.getAdapter().getClass().getDeclaredMethod("addAllData", ArrayList.class);
        m.setAccessible(true);
        m.invoke(rv.getAdapter(), l);
        h.settle();
    }

    static String errors() throws Exception {
        Field f = StubServer.class.getDeclaredField("db");
        f.setAccessible(true);
        return ((com.google.gson.JsonObject) f.get(null)).get("errors").toString();
    }

    void step(Host h, String what, Runnable r) {
        try { r.run(); } catch (Throwable t) { System.out.println("!!! " + what + " " + t); StackTraceElement[] st = t.getStackTrace(); for (int i = 0; i < Math.min(8, st.length); i++) System.out.println("    " + st[i]); }
        show(h, what);
    }

    static void submit(Host h) {
        Class<?> c = h.current().getClass();
        h.click("tv_save");
        for (int i = 0; i < 60 && h.current().getClass() == c && "加载中...\n".equals(h.texts()); i++) {
            try { Thread.sleep(200); } catch (InterruptedException e) { }
            h.settle();
        }
    }
    static void ph(Host h) { try { photo(h); } catch (Exception e) { throw new RuntimeException(e); } }

    static Host login(String acc) {
        Host h = Host.launch();
        h.type("et_account", acc).type("et_password", "123456").click("btn_login");
        return h;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void salesman() throws Exception {
        Host h = login("salesman");
        step(h, "list", () -> h.tap("异常上报"));
        for (String o : new String[]{"Y0006", "Y0004", "Y0003"}) {
            step(h, "deal " + o, () -> h.tap("运单号: " + o));
            step(h, "back", () -> h.back());
        }
        step(h, "deal pay", () -> h.tap("运单号: Y0006"));
        step(h, "pass", () -> { h.type("et_deal_note", "同意"); h.click("tv_pass"); });
        step(h, "confirm", () -> h.tap("确定"));
        step(h, "deal price", () -> h.tap("运单号: Y0003"));
        step(h, "pass", () -> { h.click("tv_pass"); });
        step(h, "edit", () -> { h.tap("香辣牛肉干"); });
        step(h, "edit2", () -> { h.type("et_price", "91"); h.click("tv_comfirm"); });
        step(h, "pass", () -> { h.click("tv_pass"); });
        step(h, "confirm", () -> h.tap("确定"));
        step(h, "deal reject", () -> h.tap("运单号: Y0007"));
        step(h, "reject", () -> { h.click("tv_reject"); h.tap("确定"); });
        step(h, "deal ret", () -> h.tap("运单号: Y0005"));
        step(h, "ret", () -> { ph(h); h.click("tv_pass"); h.tap("确定"); });
        for (int i = 0; i < 30 && !h.current().getClass().getSimpleName().equals("ErrorDealListActivity"); i++) { Thread.sleep(300); h.settle(); }
        show(h, "end");
        System.out.println(errors().replaceAll("\\{\"id\":\"E[4]\".*?\"status\":\"[^\"]*\"\\},?", ""));
    }
}
