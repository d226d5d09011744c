package cn.solsarex.android.tms.module.in;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.solsarex.android.tms.Host;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h2000dp")
public class InScratchTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    static void show(Host h, String what) {
        System.out.println("==== " + what + " @ " + h.current().getClass().getSimpleName() + " toast=" + ShadowToast.getTextOfLatestToast());
        System.out.println(h.texts().replace('\n', '|'));
    }

    public void apply() {
        Host h = Host.launch();
        h.type("et_account", "owner").type("et_password", "123456").click("btn_login");
        h.tap("入库申请");
        show(h, "apply");
        h.click("tv_save"); show(h, "save0");
        h.tap("入库类型"); show(h, "type dialog");
        h.tap("采购入库"); show(h, "type");
        h.tap("到货日期"); show(h, "date dialog");
        try { h.click("mdtp_ok"); } catch (Throwable t) { t.printStackTrace(); }
        show(h, "date");
        h.tap("运输类型"); h.tap("自提"); show(h, "arrive type");
        h.tap("提货地区"); show(h, "area");
        try { h.tap("湖南省"); show(h, "area2"); h.tap("郴州市"); show(h, "area3"); h.tap("北湖区"); } catch (Throwable t) { t.printStackTrace(); }
        show(h, "area done");
        h.tap("业务员"); show(h, "clerk"); h.tap("李娜"); show(h, "clerk done");
        h.tap("入库仓库"); show(h, "wh"); h.tap("郴州二号仓"); show(h, "wh done");
        h.tap("商品"); show(h, "product list");
        h.tap("添加商品"); show(h, "product select");
        h.tap("香辣牛肉干"); h.tap("东江鱼罐头"); show(h, "picked");
        h.click("tv_save"); show(h, "back in list");
        h.click("tv_save"); show(h, "save zero");
        h.tap("香辣牛肉干"); show(h, "detail");
        h.type("et_package", "3"); show(h, "typed");
        h.click("tv_save"); show(h, "detail saved");
        h.tap("东江鱼罐头"); h.type("et_package", "2"); h.click("tv_save");
        h.click("tv_save"); show(h, "apply with goods");
        h.click("tv_save"); show(h, "saved?");
        h.type("et_arrive_address", "人民路1号"); h.type("et_arrive_phone", "13900001111");
        h.click("tv_save"); show(h, "saved!");
        h.click("ll_in"); show(h, "in list");
    }

    @Test
    public void steps() {
        Host h = Host.launch();
        h.type("et_account", "warehouse").type("et_password", "123456").click("btn_login");
        h.tap("待审核"); h.tap("入库单号：I0001"); h.tap("审核通过"); h.tap("确定"); show(h, "examined");
        h.back(); h.tap("仓管员"); show(h, "role 9");
        h.tap("待分区"); show(h, "list3"); h.tap("入库单号：I0001"); show(h, "detail3");
        h.tap("确认分配"); show(h, "allot empty");
        h.tap("临武鸭"); show(h, "location");
        h.tap("库位"); show(h, "loc select"); h.click("tv_save"); show(h, "loc none");
        h.tap("A-01"); h.tap("A-02"); h.click("tv_save"); show(h, "loc picked");
        h.click("tv_save"); show(h, "loc sum bad");
        h.tap("A-01"); show(h, "loc dialog"); h.type("et_package", "6"); h.click("tv_comfirm");
        h.tap("A-02"); h.type("et_package", "4"); h.type("et_number", "3"); h.click("tv_comfirm"); show(h, "loc edited");
        h.click("tv_save"); show(h, "loc saved");
        h.tap("确认分配"); h.tap("确定"); show(h, "allotted");
        h.back(); h.tap("仓储部长"); show(h, "role 8");
        h.tap("待接收"); h.tap("入库单号：I0001"); show(h, "detail4");
        h.tap("验收员"); show(h, "checkers"); h.tap("验收员孙磊"); h.click("tv_save"); show(h, "checker chosen");
        h.tap("确认接收"); h.tap("确定"); show(h, "received");
        h.back(); h.tap("仓管员");
        h.tap("待验收"); h.tap("入库单号：I0001"); show(h, "detail6");
        h.tap("确认验收"); show(h, "check empty");
        h.tap("临武鸭"); show(h, "dates");
        h.tap("生产日期"); show(h, "date detail"); h.click("tv_save"); show(h, "date none");
        h.tap("生产日期"); h.click("mdtp_ok"); h.type("et_package", "10"); h.type("et_number", "10"); h.click("tv_save"); show(h, "loose too big");
        h.type("et_number", "0"); h.click("tv_save"); show(h, "date added");
        h.click("tv_save"); show(h, "dates saved");
        h.tap("确认验收"); show(h, "no loader");
        h.tap("装卸工"); h.tap("装卸工钱勇"); h.click("tv_save"); show(h, "loader");
        h.tap("确认验收"); h.tap("确定"); show(h, "checked");
        h.back(); h.tap("待入库"); h.tap("入库单号：I0001"); show(h, "detail7");
        h.tap("临武鸭"); show(h, "in location");
        h.back(); h.tap("确认入库"); h.tap("确定"); show(h, "in");
        h.back(); h.tap("已完成"); show(h, "done");
    }
}
