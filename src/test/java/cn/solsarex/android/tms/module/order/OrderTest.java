/*
 * Exercises waybills as each role meets them: a driver's task orders by state and their row
 * actions, actions that depend on role, the detail screen, payment collection, self-pickup with a
 * photo, customer info completion, batch stock-in and picking from the supplier. Each step acts
 * through Host, then checks both the screen and the stored record from StubServer.record, so a
 * test shows the change reached the server. The states seen are 1 after stock-in, 2 after
 * stock-out, 3 awaiting arrival, 5 awaiting payment and 17 after self-pickup. The w411dp-h5000dp
 * screen is tall enough for long lists to lay out their rows together.
 */
package cn.solsarex.android.tms.module.order;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.module.order.detail.OrderDetailActivity;
import cn.solsarex.android.tms.module.order.info.InfoCompletionActivity;
import cn.solsarex.android.tms.module.order.list.OrderActivity;
import cn.solsarex.android.tms.module.out.take.TakeActivity;
import cn.solsarex.android.tms.module.pick.list.PickListActivity;
import cn.solsarex.android.tms.module.report.list_.ErrorListActivity;
import cn.solsarex.android.tms.module.report.select.ErrorSelectActivity;
import stub.StubServer;

import static cn.solsarex.android.tms.Host.login;
import static cn.solsarex.android.tms.Host.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Waybills: the lists by state and their actions, detail, payment, take, info completion, batch in, picking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h5000dp")
public class OrderTest {

    @Before
    public void setUp() {
        StubServer.start();
        // Reset each time, since every test here changes order states.
        StubServer.reset();
    }

    @Test
    public void driverTaskOrdersByStateAndRowActions() throws Exception {
        // ll_task_all opens the driver's dispatch list; T1 is the dispatch whose orders are
        // listed.
        Host host = login("driver").click("ll_task_all").tap("派车订单: T1");
        assertTrue(host.current() instanceof OrderActivity);
        String texts = host.texts();
        // A row is checked as one block of newline-joined texts, so the order of its fields
        // matters; Y0006 belongs to another dispatch and is absent.
        assertTrue(texts, texts.contains("运单号: Y0005\n异常\n待抵达\n兴隆副食店\n联系人: 店长\n0735-8800004\n燕泉路8号\n共2件货物\n代收货款: \n150 元"));
        assertFalse(texts.contains("Y0006"));
        // Loading Y0003 moves it from awaiting loading to awaiting arrival.
        host.tap("确认装货").tap("确定");
        assertTrue(host.texts().contains("运单号: Y0003\n待抵达"));
        host.tap("确认到达").tap("确定");
        // money to collect: the order waits for payment
        assertTrue(host.texts().contains("运单号: Y0003\n待收款"));
        // Arrival with money to collect gives state 5, awaiting payment.
        assertEquals(5, StubServer.record("orders", "Y0003").get("state").getAsInt());
    }

    @Test
    public void staleActionShowsServerMessage() throws Exception {
        Host host = login("driver").click("ll_task_all").tap("派车订单: T1");
        host.tap("确认装货").tap("确定");
        // the 待装货 tab still offers the loading of the order loaded just now
        host.tap("确认装货").tap("确定");
        // StubServer refuses, its message becomes the toast, and the state stays 3.
        toast("当前状态（待抵达）不能装货");
        assertEquals(3, StubServer.record("orders", "Y0003").get("state").getAsInt());
    }

    @Test
    public void actionsFollowTheRole() throws Exception {
        Host host = login("warehouse").tap("待入仓");
        // The warehouse role sees neither batch stock-in nor the row's confirm-in on the 待入仓 tab;
        // the area role sees both.
        assertFalse(host.texts().contains("批量入库"));
        assertFalse(host.texts().contains("确认入库"));
        host = login("area").tap("待入仓");
        assertTrue(host.texts().contains("批量入库"));
        host.tap("确认出库").tap("确定");
        assertFalse(host.texts().contains("运单号: Y0002\n待出仓"));
        // Confirming out for Y0002 gives state 2 and drops it from the awaiting-out list.
        assertEquals(2, StubServer.record("orders", "Y0002").get("state").getAsInt());
        // The station role reaches its orders through ll_manager_order; confirming in there moves
        // Y0009 to awaiting outlet stock-out.
        host = login("station").click("ll_manager_order").tap("确认入库").tap("确定");
        assertTrue(host.texts().contains("运单号: Y0009\n待网点出库\n"));
    }

    @Test
    public void detailShowsOrderAndConfirmsInWithWarehouse() throws Exception {
        Host host = login("area").tap("待入仓").tap("运单号: Y0001");
        assertTrue(host.current() instanceof OrderDetailActivity);
        String texts = host.texts();
        assertTrue(texts, texts.contains("湘南食品有限公司\n陈东\n13900000001") && texts.contains("北湖万家超市\n店长\n13700000001\n人民西路66号"));
        assertTrue(texts.contains("商品信息 (共1件商品)\n东江鱼罐头"));
        host.click("btn_call");
        // host.outside holds the intents that leave the app; the dial intent carries the
        // receiver's phone as a tel: URI.
        Intent call = host.outside.get(0);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13700000001", call.getDataString());
        host.click("btn_map").tap("高德地图");
        // Choosing a map app that is not installed shows a toast asking to install it.
        toast("请安装高德地图");
        host.tap("异常记录");
        assertTrue(host.current() instanceof ErrorListActivity);
        host.back().tap("确认入库");
        // Confirm-in without a logistics warehouse chosen is refused before anything is sent.
        toast("请选择物流仓库！");
        host.tap("物流仓库").tap("中转区-02").tap("确认入库").tap("确定");
        toast("入库成功！");
        assertTrue(host.current() instanceof OrderActivity);
        // The chosen area's name is stored on the order and the state becomes 1.
        assertEquals("中转区-02", StubServer.record("orders", "Y0001").get("virtualAreaName").getAsString());
        assertEquals(1, StubServer.record("orders", "Y0001").get("state").getAsInt());
    }

    @Test
    public void collectsPayment() throws Exception {
        // The due amount is 480.0; the checks run amount first, then payment type.
        Host host = login("driver").click("ll_task_all").tap("派车订单: T2").tap("进行收款").tap("进行收款");
        assertTrue(host.texts().contains("北湖万家超市\n应收金额\n480.0"));
        host.click("bt_save");
        toast("请填写实收金额");
        host.type("et_pay_amount", "450").click("bt_save");
        toast("请选择收款方式");
        host.click("vg_pay_type").tap("现金").type("et_note", "少收30").click("bt_save");
        toast("收款成功！");
        assertTrue(host.texts().contains("运单号: Y0006\n待签收"));
        JsonObject o = StubServer.record("orders", "Y0006");
        assertEquals("3", o.get("payItem").getAsString());
        // Collecting 450 in cash with the note stores payItem "3" and receipts "450", and the
        // order moves to awaiting signature.
        assertEquals("450", o.get("receipts").getAsString());
    }

    @Test
    public void takeWithPhoto() throws Exception {
        // the self-pickup manager's home: the waybill summary, its 待自提 tab
        Host host = login("taker").tap("待入仓").tap("待自提").tap("进行自提").tap("确认自提");
        host.click("btn_submit");
        toast("请输入司机姓名");
        host.type("et_name", "王五").type("et_car_number", "湘L12345").type("et_tel", "13900000000").type("et_note", "整单自提");
        // A real 40 × 30 JPEG is written to the cache directory so the picker is handed an
        // existing image file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "take.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        host.tap("+").pick(photo.getPath()).click("btn_submit");
        // the photo is compressed off the main thread before the request goes out
        for (long end = System.currentTimeMillis() + 20000; host.current() instanceof TakeActivity
                && System.currentTimeMillis() < end; ) {
            host.settle();
        }
        toast("自提成功！");
        JsonObject o = StubServer.record("orders", "Y0015");
        assertEquals(17, o.get("state").getAsInt());
        JsonObject take = o.getAsJsonObject("take");
        assertEquals("王五", take.get("name").getAsString());
        // The take stores the typed driver name and selfSource "2"; the order reaches state 17.
        assertEquals("2", take.get("selfSource").getAsString());
        // The photo address must begin with the tms.server.url property plus upload/, showing the
        // file was uploaded before the take was sent.
        assertTrue(take.get("photos").getAsString().startsWith(System.getProperty("tms.server.url") + "upload/"));
    }

    @Test
    public void completesCustomerInfoOnceAndReportsError() {
        Host host = login("driver").click("ll_task_all").tap("派车订单: T2").tap("运单号: Y0007").click("btn_completion");
        assertTrue(host.current() instanceof InfoCompletionActivity);
        assertTrue(host.texts().contains("兴隆副食店\n所在地区"));
        host.type("et_address", "燕泉路10号").click("btn_save");
        toast("补全成功！");
        host.click("btn_completion");
        assertTrue(host.texts().contains("燕泉路10号"));
        // A second save while the first is still unreviewed is refused with a message.
        host.click("btn_save");
        toast("该信息未审核通过，请勿重复提交！");
        host.back().tap("异常上报");
        assertTrue(host.current() instanceof ErrorSelectActivity);
        // The error report receives the order number through intent_object_id.
        assertEquals("Y0007", host.current().getIntent().getStringExtra("intent_object_id"));
    }

    /** The map's point (the location stand-in's) gives the area, shown and sent. */
    @Test
    public void infoCompletionTakesTheAreaOfTheMapsPoint() {
        // The coordinates are set before the screen opens and cleared in finally, so no later test
        // runs with them.
        System.setProperty("amap.stub.lat", "25.80");
        System.setProperty("amap.stub.lng", "113.04");
        try {
            Host host = login("driver").click("ll_task_all").tap("派车订单: T2").tap("运单号: Y0007").click("btn_completion");
            assertTrue(host.texts(), host.texts().contains("所在地区\n湖南省郴州市苏仙区"));
            host.click("btn_save");
            toast("补全成功！");
            // The last customerMessages record is the one just sent.
            JsonObject m = StubServer.records("customerMessages").get(StubServer.records("customerMessages").size() - 1).getAsJsonObject();
            // Province, city and district joined give the same area text shown on screen.
            assertEquals("湖南省郴州市苏仙区", m.get("province").getAsString() + m.get("city").getAsString() + m.get("district").getAsString());
        } finally {
            System.clearProperty("amap.stub.lat");
            System.clearProperty("amap.stub.lng");
        }
    }

    @Test
    public void batchInFiltersAndConfirmsSelected() throws Exception {
        // The checks run warehouse first, then at least one selected order.
        Host host = login("area").tap("待入仓").tap("批量入库").click("tv_in");
        toast("请选择入库仓库！");
        host.click("tv_warehouse_area").tap("中转区-01").click("tv_in");
        toast("请选择运单入库！");
        // Y0001 is in 北湖区, so filtering by 苏仙区 hides it.
        host.click("tv_area").tap("苏仙区");
        assertFalse(host.texts().contains("Y0001"));
        host.click("tv_area").tap("北湖区");
        assertTrue(host.texts().contains("运单号: Y0001") && host.texts().contains("运单号: Y0017"));
        // Select all then confirm stocks in both Y0001 and Y0017, each to state 1.
        host.click("cb_select_all").click("tv_in").tap("确定");
        toast("入库成功！");
        assertFalse(host.texts().contains("运单号: Y0001\n待入仓"));
        assertEquals(1, StubServer.record("orders", "Y0001").get("state").getAsInt());
        assertEquals(1, StubServer.record("orders", "Y0017").get("state").getAsInt());
    }

    @Test
    public void picksFromSupplier() {
        Host host = login("driver").tap("提货");
        assertTrue(host.texts().contains("运单号: Y0012\n待提货\n湘南食品有限公司\n联系人: 陈东"));
        host.tap("运单号: Y0012").tap("确认提货").tap("确定");
        toast("提货成功！");
        assertTrue(host.current() instanceof PickListActivity);
        // A picked order leaves the pick list while the others remain.
        assertFalse(host.texts().contains("Y0012"));
        assertTrue(host.texts().contains("运单号: Y0013"));
    }
}
