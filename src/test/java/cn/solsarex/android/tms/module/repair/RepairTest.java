/*
 * Drives the driver's repair-fee form against StubServer: each submit is refused at the first
 * missing field, a submit without a photo sends no request, and two real PNG files picked from the
 * album are uploaded before the stored fee record is checked.
 */
package cn.solsarex.android.tms.module.repair;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.module.home.HomeActivity;
import stub.StubServer;

import static cn.solsarex.android.tms.Host.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    /** The driver fills the repair form in order (each missing field stops the submit), adds a photo and submits. */
    @Test
    public void driverReportsRepairWithPhoto() throws Exception {
        Host host = login("driver").tap("维修");
        host.click("btn_save");
        assertEquals("请选择费用类型", getTextOfLatestToast());
        host.click("tv_fee_type").tap("修理费").click("tv_car_number").tap("湘L·A1234").click("btn_save");
        assertEquals("请输入报修项目", getTextOfLatestToast());
        host.type("et_name", "更换刹车片").type("et_fee", "320").type("et_note", "前轮");
        // Comparing the request count before and after the photoless submit shows the refusal
        // happens in the app, with nothing sent.
        int requests = StubServer.requestCount();
        host.click("btn_save");
        assertEquals("至少上传一张图片！", getTextOfLatestToast());
        assertEquals(requests, StubServer.requestCount());

        // Real PNG files are written to the app's cache dir, so the picker gets images that
        // decode.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "brake.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", image);
        File wheel = new File(image.getParent(), "wheel.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", wheel);
        // a second photo added later: the album hands back the first as well, which is still sent once
        host.tap("+").pick(image.getPath()).tap("+").pick(wheel.getPath()).click("btn_save");
        // The upload outlasts one settle, so up to 20 settles run until HomeActivity shows; if it
        // never does, the assertions below fail.
        for (int i = 0; i < 20 && !(host.current() instanceof HomeActivity); i++) {
            host.settle();
        }
        assertEquals("申请成功", getTextOfLatestToast());
        assertTrue(host.current() instanceof HomeActivity);

        JsonArray fees = StubServer.records("fees");
        // The newest fee record is taken as the last element.
        JsonObject fee = fees.get(fees.size() - 1).getAsJsonObject();
        assertEquals("修理费|V1|更换刹车片|320|前轮", fee.get("name").getAsString() + "|" + fee.get("vehiclesId").getAsString()
                + "|" + fee.get("costItem").getAsString() + "|" + fee.get("expense").getAsString() + "|" + fee.get("note").getAsString());
        // photos is a comma-separated list; two entries show the first photo was not sent twice.
        assertEquals(2, fee.get("photos").getAsString().split(",").length);
    }
}
