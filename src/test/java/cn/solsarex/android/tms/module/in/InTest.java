/*
 * Carries stock-in orders through the app against StubServer: the owner's application and its
 * checks, the lists by state, each processing step with the role allowed to take it, and the
 * location counts sent on allotment. Tabs are read through page, which gathers the texts of the
 * fragment whose "state" argument matches, so a test can tell which tab holds an order. The states
 * seen here are 0 pending review, 3 awaiting zoning, 4 awaiting receipt, 6 awaiting acceptance, 7
 * awaiting storage and 8 completed. The tall h2000dp screen gives long lists room, so taps by text
 * reach rows further down.
 */
package cn.solsarex.android.tms.module.in;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.module.in.apply.InApplyActivity;
import cn.solsarex.android.tms.module.in.detail.InDetailActivity;
import stub.StubServer;

import static cn.solsarex.android.tms.Host.login;
import static cn.solsarex.android.tms.Host.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Stock in: the owner's application, the lists by state, and an order carried through its steps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class InTest {

    @Before
    public void setUp() {
        StubServer.start();
        // Reset each time because tests change stored records, as goodWithTextSpecification
        // rewrites the specification of P1.
        StubServer.reset();
    }

    private static void has(Host h, String... texts) {
        String shown = h.texts();
        for (String text : texts) {
            // The message carries the whole shown text, so a failure shows what was on screen
            // instead.
            assertTrue(text + " not in " + shown, shown.contains(text));
        }
    }

    /** The texts of the list page of this state on the InActivity shown. */
    private static String page(Host h, int state) {
        StringBuilder out = new StringBuilder();
        for (Fragment f : ((FragmentActivity) h.current()).getSupportFragmentManager().getFragments()) {
            // getArguments is null for a fragment made without arguments, hence the check;
            // Bundle.getInt returns 0 for a missing key, so a fragment whose arguments lack
            // "state" counts as state 0.
            if (f.getArguments() != null && f.getArguments().getInt("state") == state) {
                // A fragment whose view is not created passes null, which collect skips because
                // null is neither a TextView nor a ViewGroup.
                collect(f.getView(), out);
            }
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Depth first, one line per TextView; Button and EditText extend TextView, so their texts
        // are gathered too.
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // The instanceof test inside the loop condition makes a plain View run the loop zero
        // times, so no cast fails.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void ownerAppliesAndFindsTheOrderPending() {
        Host h = login("owner").tap("入库申请");
        h.tap("入库类型").tap("采购入库").tap("到货日期").click("mdtp_ok").tap("运输类型").tap("直达");
        h.tap("入库仓库").tap("郴州二号仓");
        h.tap("商品").tap("添加商品").tap("香辣牛肉干").click("tv_save");
        h.tap("香辣牛肉干").type("et_package", "3").click("tv_save").click("tv_save");
        has(h, "香辣牛肉干 ");
        h.click("tv_save");
        toast("申请提交成功！");
        h.click("ll_in");
        // The new order I1001 appears under state 0, the pending-review tab.
        assertTrue(page(h, 0).contains("入库单号：I1001"));
        h.tap("入库单号：I1001");
        // 36 is 3 packages of 12 plus 0 loose units, shown as "3件 + 0".
        has(h, "待审核", "仓库: 郴州二号仓", "入库类型: 采购入库", "3 件", "数量: 36 (3件 + 0)");
    }

    @Test
    public void applicationStopsAtWhatIsMissing() {
        Host h = login("owner").tap("入库申请");
        // A blank save fails at the first check, the stock-in type; each later save reaches the
        // next missing item: goods, a nonzero quantity, then the pickup area that 自提 transport
        // needs.
        h.click("tv_save");
        toast("请选择入库类型！");
        h.tap("入库类型").tap("退货入库").tap("到货日期").click("mdtp_ok").tap("运输类型").tap("自提");
        h.click("tv_save");
        toast("商品不能为空！");
        h.tap("商品").tap("添加商品").tap("临武鸭").click("tv_save").click("tv_save");
        toast("商品数量不为能0");
        h.tap("临武鸭").type("et_package", "1").click("tv_save").click("tv_save");
        h.click("tv_save");
        toast("请选择提货地区！");
        assertTrue(h.current() instanceof InApplyActivity);
    }

    /** A good whose specification is no number, as "200g*12袋", still opens in the stock-in and stock-out applications. */
    @Test
    public void goodWithTextSpecificationOpens() {
        // The test relies on record returning the stored goods record itself, so the text
        // specification set here is what both applications load.
        StubServer.record("goods", "P1").addProperty("specification", "200g*12袋");
        has(login("owner").tap("入库申请").tap("商品").tap("添加商品").tap("香辣牛肉干").click("tv_save").tap("香辣牛肉干"), "规格: 1 * 200g*12袋");
        has(login("owner").tap("出库申请").tap("商品").tap("添加商品").tap("香辣牛肉干").tap("香辣牛肉干"), "规格: 1 * 200g*12袋");
    }

    @Test
    public void tabsListOrdersByStateAndOpenThem() {
        Host h = login("warehouse").tap("待入库");
        // I0009 sits only in state 7 and I0008 in state 6, so each tab lists its own state alone.
        assertTrue(page(h, 7).contains("入库单号：I0009"));
        assertFalse(page(h, 7).contains("入库单号：I0008"));
        assertTrue(page(h, 6).contains("入库单号：I0008"));
        h.tap("入库单号：I0009");
        assertTrue(h.current() instanceof InDetailActivity);
        has(h, "入库单号: I0009", "待入库", "库位: A-01", "验收件数: 10");
    }

    @Test
    public void orderGoesThroughEveryStep() {
        // Review, zoning, receipt, acceptance and storage each move I0001 to the next state's tab;
        // between steps the test goes home and taps a role name to switch to the role the next
        // step needs.
        Host h = login("warehouse").tap("待审核").tap("入库单号：I0001").tap("审核通过").tap("确定");
        toast("审核成功！");
        h.back().tap("仓管员").tap("待分区");
        assertTrue(page(h, 3).contains("入库单号：I0001"));
        h.tap("入库单号：I0001").tap("临武鸭").tap("库位").tap("A-01").click("tv_save");
        // 10 packages on A-01 covers the order's goods, so the allotment confirms.
        h.tap("A-01").type("et_package", "10").click("tv_comfirm").click("tv_save");
        has(h, "库位: A-01");
        h.tap("确认分配").tap("确定");
        toast("分配成功！");
        h.back().tap("仓储部长").tap("待接收");
        assertTrue(page(h, 4).contains("入库单号：I0001"));
        h.tap("入库单号：I0001").tap("验收员").tap("验收员孙磊").click("tv_save");
        has(h, "仓管员: 仓储部长周杰", "验收员孙磊");
        h.tap("确认接收").tap("确定");
        toast("接收成功！");
        h.back().tap("仓管员").tap("待验收");
        assertTrue(page(h, 6).contains("入库单号：I0001"));
        h.tap("入库单号：I0001").tap("临武鸭").tap("生产日期").tap("生产日期").click("mdtp_ok");
        h.type("et_package", "10").type("et_number", "0").click("tv_save").click("tv_save");
        h.tap("装卸工").tap("装卸工钱勇").click("tv_save").tap("确认验收").tap("确定");
        toast("验收成功！");
        h.back().tap("待入库");
        assertTrue(page(h, 7).contains("入库单号：I0001"));
        h.tap("入库单号：I0001");
        has(h, "验收件数: 10");
        h.tap("确认入库").tap("确定");
        toast("入库成功！");
        h.back().tap("已完成");
        assertTrue(page(h, 8).contains("入库单号：I0001"));
    }

    /** The counts typed for each location go with the allot: 临武鸭 holds 10 a package. */
    @Test
    public void allotSendsTheCountsTypedForEachLocation() {
        Host h = login("floor3").tap("待分区").tap("入库单号：I0005").tap("临武鸭").tap("库位").tap("A-01").tap("A-03").click("tv_save");
        // 6 packages plus 3 loose at 10 a package send amount 6 and number 6 × 10 + 3 = 63; A-03's
        // 4 packages send amount 4 and number 40.
        h.tap("A-01").type("et_package", "6").type("et_number", "3").click("tv_comfirm");
        h.tap("A-03").type("et_package", "4").click("tv_comfirm").click("tv_save").tap("确认分配").tap("确定");
        toast("分配成功！");
        // The JSON is compared as a string, so field order and location order, A-01 then A-03,
        // must match as well.
        assertEquals("[{\"warehouseLocationId\":\"W1-L1\",\"warehouseLocationName\":\"A-01\",\"amount\":6,\"number\":63},"
                + "{\"warehouseLocationId\":\"W1-L3\",\"warehouseLocationName\":\"A-03\",\"amount\":4,\"number\":40}]",
                StubServer.record("stockIns", "I0005").getAsJsonArray("goodsList").get(0).getAsJsonObject().get("distributionLocations").toString());
    }

    @Test
    public void stepsNeedTheRoleAndCompleteInput() {
        Host h = login("warehouse").tap("待分区").tap("入库单号：I0005");
        // Signed in as warehouse but before switching to 仓管员, the allot button is absent; after
        // the switch it shows.
        assertFalse(h.texts().contains("确认分配"));
        h.back().back().tap("仓管员").tap("待分区").tap("入库单号：I0005").tap("确认分配");
        // Each toast names the first missing piece in turn: no allotment, no location picked, then
        // package counts that don't add up.
        toast("请分配完整！");
        h.tap("临武鸭").tap("库位").click("tv_save");
        toast("请选择所属库位！");
        h.tap("A-01").click("tv_save").click("tv_save");
        toast("件数不齐！");
        h.back().back().back().tap("待验收").tap("入库单号：I0008").tap("确认验收");
        // Acceptance checks for a loader before it checks the goods lines.
        toast("请选择装卸工！");
        h.tap("装卸工").tap("装卸工钱勇").click("tv_save").tap("确认验收");
        toast("请验收完整！");
        h.tap("香辣牛肉干").tap("生产日期").tap("生产日期").click("mdtp_ok");
        h.type("et_package", "1").type("et_number", "12").click("tv_save");
        // One package plus 12 loose units, for a good of 12 a package, draws the loose-count
        // limit.
        toast("散数不能大于 12 !");
    }
}
