package cn.solsarex.android.tms.module.repair;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yanzhenjie.album.AlbumFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.adapter.photo.PickerAdapter;
import cn.solsarex.android.tms.module.common.PhotoDetailActivity;
import cn.solsarex.android.tms.module.home.HomeActivity;
import cn.solsarex.android.tms.module.report.deal.loadingDeal.DealLoadingActivity;
import stub.StubServer;

import static cn.solsarex.android.tms.Host.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
        int requests = StubServer.requestCount();
        host.click("btn_save");
        assertEquals("至少上传一张图片！", getTextOfLatestToast());
        assertEquals(requests, StubServer.requestCount());

        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "brake.png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", image);
        AlbumFile picked = new AlbumFile();
        picked.setPath(image.getPath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        PickerAdapter adapter = (PickerAdapter) ((RecyclerView) host.current().findViewById(R.id.rv_photo)).getAdapter();
        Method addAll = PickerAdapter.class.getDeclaredMethod("addAllData", ArrayList.class);
        addAll.setAccessible(true);
        addAll.invoke(adapter, result);
        host.click("btn_save");
        for (int i = 0; i < 20 && !(host.current() instanceof HomeActivity); i++) {
            host.settle();
        }
        assertEquals("申请成功", getTextOfLatestToast());
        assertTrue(host.current() instanceof HomeActivity);

        JsonArray fees = StubServer.records("fees");
        JsonObject fee = fees.get(fees.size() - 1).getAsJsonObject();
        assertEquals("修理费|V1|更换刹车片|320|前轮", fee.get("name").getAsString() + "|" + fee.get("vehiclesId").getAsString()
                + "|" + fee.get("costItem").getAsString() + "|" + fee.get("expense").getAsString() + "|" + fee.get("note").getAsString());
        assertFalse(fee.get("photos").getAsString().isEmpty());
    }

    /** Tapping a photo of an error report's grid opens it large, through the image loader. */
    @Test
    public void photoOfErrorReportOpensLarge() throws Exception {
        Host host = login("station").tap("异常上报").tap("运单号: Y0003");
        assertTrue(host.current() instanceof DealLoadingActivity);
        RecyclerView grid = host.current().findViewById(R.id.rv_photo);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        host.settle();
        assertTrue(host.current() instanceof PhotoDetailActivity);
        assertEquals("http://127.0.0.1/upload/E6-1.jpg", host.current().getIntent().getStringExtra("intent_photo_url"));
        Object request = ((ImageView) host.current().findViewById(R.id.iv_photo)).getTag();
        assertNotNull(request);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("http://127.0.0.1/upload/E6-1.jpg", model.get(request));
    }
}
