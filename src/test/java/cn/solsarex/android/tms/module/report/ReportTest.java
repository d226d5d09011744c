/*
 * Tests the error reports a driver files from a dispatch order and the handlers who review them,
 * against StubServer reset before each test. Its own login() logs out any saved session, so one
 * test can switch between driver and handler accounts. select() opens the report choice for order
 * Y0004, and photo() writes a PNG into a temporary folder and picks it through the album. loaded()
 * and until() keep settling the app while images load or photos are compressed, and last() reads
 * the newest stored error record.
 */
package cn.solsarex.android.tms.module.report;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.module.common.PhotoDetailActivity;
import cn.solsarex.android.tms.module.login.LoginActivity;
import cn.solsarex.android.tms.module.order.list.OrderActivity;
import cn.solsarex.android.tms.module.report.deal.loadingDeal.DealLoadingActivity;
import cn.solsarex.android.tms.module.report.deal.returnDeal.DealReturnActivity;
import cn.solsarex.android.tms.module.report.deallist.ErrorDealListActivity;
import cn.solsarex.android.tms.module.report.list_.ErrorListActivity;
import cn.solsarex.android.tms.module.report.managerList.ManageErrorListActivity;
import cn.solsarex.android.tms.module.report.select.ErrorSelectActivity;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A tall screen, so that every row of the error lists is laid out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReportTest {

    /**
     * The files are deleted after each test; newFile fails on a name already taken, hence the
     * nanoTime in photo names.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    /** Logs in afresh; a saved login of an earlier step is logged out first. */
    private static Host login(String account) {
        Host h = Host.launch();
        // When a test logs in a second time the saved session can make launch() land on a home
        // screen, so it logs out to reach the login screen.
        if (!(h.current() instanceof LoginActivity)) {
            h.click("tv_logout");
        }
        return h.type("et_account", account).type("et_password", "123456").click("btn_login");
    }

    /** The driver's error selection for Y0004, the first order of task T1 that offers 异常上报. */
    private static Host select() {
        Host h = login("driver").click("ll_task_all").tap("派车订单: T1").tap("异常上报");
        assertTrue(h.current() instanceof ErrorSelectActivity);
        return h;
    }

    /** A photo picked in the album. */
    private File photo(Host h) throws Exception {
        File f = tmp.newFile("p" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", f);
        // Tapping + opens the album, and pick() hands it the file's path.
        h.tap("+").pick(f.getPath());
        return f;
    }

    /** Runs the app until the image loader has put a picture into the view. */
    private static boolean loaded(Host h, ImageView view) {
        // At most 50 settles, and false is returned instead of failing, leaving the assertion to
        // the caller.
        for (int i = 0; i < 50 && view.getDrawable() == null; i++) {
            h.settle();
        }
        return view.getDrawable() != null;
    }

    /** Runs the app until the screen is one of this class: compressing photos outlasts Host's wait. */
    private static Host until(Host h, Class<?> screen) throws InterruptedException {
        // Up to 150 rounds of 200 ms, about 30 seconds, since compression runs on real time; the
        // assertion message names the screen actually reached.
        for (int i = 0; i < 150 && !screen.isInstance(h.current()); i++) {
            Thread.sleep(200);
            h.settle();
        }
        assertTrue(h.current().getClass().getSimpleName(), screen.isInstance(h.current()));
        return h;
    }

    private static JsonObject last() throws Exception {
        return StubServer.records("errors").get(StubServer.records("errors").size() - 1).getAsJsonObject();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void driverReportsRejectedGoodsWithPhoto() throws Exception {
        // The good is chosen first, then reopened to set 1 package, shown as 拒收件数.
        Host h = select().tap("客户拒收").tap("商品").tap("香辣牛肉干").click("tv_save");
        h.tap("香辣牛肉干").type("et_package", "1").click("tv_save");
        assertTrue(h.texts().contains("拒收件数: 1"));
        File f = photo(h);
        // A submit with a photo returns to the report choice once compression and upload finish.
        until(h.type("et_note", "包装破损").click("tv_save"), ErrorSelectActivity.class);
        assertEquals("提交成功！", toast());
        JsonObject e = last();
        assertEquals("Y0004", e.get("orderId").getAsString());
        // 客户拒收 is stored as exceptionSecItem 22; 退换异常 below is 14.
        assertEquals(22, e.get("exceptionSecItem").getAsInt());
        assertEquals("包装破损", e.get("exceptionNote").getAsString());
        JsonObject good = e.getAsJsonArray("goods").get(0).getAsJsonObject();
        assertEquals("P1", good.get("goodId").getAsString());
        assertEquals(1, good.get("amount").getAsInt());
        assertFalse(e.get("photoUrl").getAsString().isEmpty());
        // the compressor wrote the photo it sent
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/" + f.getName()).exists());
    }

    /** The photo of a report is kept by the server and shown to its handler, in the grid and large. */
    @Test
    public void reportPhotoShowsToTheHandler() throws Exception {
        Host h = login("driver").click("ll_task_all").tap("派车订单: T1").tap("装车异常");
        photo(h);
        // A 装车异常 submit returns to the order list rather than the report choice.
        until(h.type("et_note", "车厢已满").click("tv_save"), OrderActivity.class);
        h = login("translocation").tap("异常上报").tap("备注: 车厢已满");
        assertTrue(h.current() instanceof DealLoadingActivity);
        RecyclerView grid = h.current().findViewById(R.id.rv_photo);
        // The first grid cell must get its picture from the server before it is clicked for the
        // large view.
        assertTrue(loaded(h, (ImageView) grid.getChildAt(0).findViewById(R.id.iv_pic)));
        grid.getChildAt(0).performClick();
        assertTrue(h.settle().current() instanceof PhotoDetailActivity);
        assertTrue(loaded(h, (ImageView) h.current().findViewById(R.id.iv_photo)));
    }

    @Test
    public void reportFormsStopWithoutPhotoGoodsOrAmount() throws Exception {
        // Each kind checks in its own order: 客户拒收 wants a photo then goods, 少货异常 goods, 收款异常 the
        // received amount.
        Host h = select().tap("客户拒收").click("tv_save");
        assertEquals("至少上传一张图片！", toast());
        photo(h);
        h.click("tv_save");
        assertEquals("请选择商品！", toast());
        // back() returns to the report choice, where the next kind is chosen.
        h.back().tap("少货异常");
        photo(h);
        h.click("tv_save");
        assertEquals("请选择商品！", toast());
        h.back().tap("收款异常").click("tv_save");
        assertEquals("请填写实收金额！", toast());
        // a whole-order debt takes nothing in and owes all
        h.tap("异常类型").tap("整单欠款");
        // 整单欠款 sets the received amount to 0, so the next refusal is the missing photo.
        assertTrue(h.texts().contains("实收金额\n0\n欠款金额"));
        h.click("tv_save");
        assertEquals("至少上传一张图片！", toast());
        // No refused submit stored a record; the count is still the 7 the reset seeds.
        assertEquals(7, StubServer.records("errors").size());
    }

    @Test
    public void orderErrorListOpensTheHandlingScreenOfItsKind() throws Exception {
        Host h = login("driver").click("ll_task_all").tap("派车订单: T1").tap("运单号: Y0005").tap("异常记录");
        assertTrue(h.current() instanceof ErrorListActivity);
        String list = h.texts();
        // The list holds only the reports of Y0005.
        assertTrue(list, list.contains("运单号: Y0005\n待审核\n类型: 退货\n备注: 客户要求退货"));
        assertFalse(list.contains("Y0004"));
        h.tap("运单号: Y0005");
        assertTrue(h.current() instanceof DealReturnActivity);
        assertTrue(h.texts().contains("橙汁\n退货件数: 1"));
        // a return is decided by the owner's side, not by the driver
        assertFalse(h.texts().contains("审核"));
    }

    @Test
    public void salesmanPassesPaymentErrorAndTheListShowsIt() throws Exception {
        Host h = login("salesman").tap("异常上报");
        assertTrue(h.current() instanceof ErrorDealListActivity);
        h.tap("运单号: Y0006");
        // The payment report shows 480 due, 300 received and their difference, 480 − 300 = 180.
        assertTrue(h.texts().contains("应收金额\n480\n实收金额\n300\n差额\n180"));
        h.type("et_deal_note", "同意抹账").click("tv_pass").tap("确定");
        assertTrue(h.current() instanceof ErrorDealListActivity);
        assertTrue(h.texts().contains("运单号: Y0006\n已通过\n类型: 货款"));
        // Passing stores state "1" and the note on the third stored record, the Y0006 report,
        // which the list then shows as 已通过.
        JsonObject e = StubServer.records("errors").get(2).getAsJsonObject();
        assertEquals("1", e.get("state").getAsString());
        assertEquals("同意抹账", e.get("handlingSuggestion").getAsString());
    }

    @Test
    public void secondDeliveryIsDecidedByTheDispatchLeader() throws Exception {
        Host h = select().tap("退换异常");
        assertTrue(h.texts().contains("二次配送"));
        photo(h);
        until(h.type("et_note", "再送一次").click("tv_save"), ErrorSelectActivity.class);
        assertEquals(14, last().get("exceptionSecItem").getAsInt());
        // the salesman may see it but not decide it
        h = login("salesman").tap("异常上报").tap("备注: 再送一次");
        assertTrue(h.current() instanceof DealReturnActivity);
        // The salesman opens the same report but gets no 二次派车 choice.
        assertFalse(h.texts().contains("二次派车"));
        h = login("translocation").tap("异常上报");
        // The dispatch leader's 异常上报 opens ManageErrorListActivity, and passing keeps that list
        // open.
        assertTrue(h.current() instanceof ManageErrorListActivity);
        h.tap("备注: 再送一次").click("tv_pass").tap("确定");
        assertTrue(h.current() instanceof ManageErrorListActivity);
        assertTrue(h.texts().contains("运单号: Y0004\n已通过\n类型: 退货\n备注: 再送一次"));
        assertEquals("1", last().get("state").getAsString());
    }
}
