package cn.solsarex.android.tms.module.return_;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.module.common.product.detail.ProductReturnDetailActivity;
import cn.solsarex.android.tms.module.home.HomeActivity;
import cn.solsarex.android.tms.module.order.detail.OrderDetailActivity;
import cn.solsarex.android.tms.module.return_.apply.ReturnApplyActivity;
import cn.solsarex.android.tms.module.return_.detail.ReturnDetailActivity;
import cn.solsarex.android.tms.module.return_.order.ReturnOrderListActivity;
import stub.StubServer;

import static cn.solsarex.android.tms.Host.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ReturnTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    /** Owner picks a customer and a good, sets its count and return price, submits; the return is then examinable. */
    @Test
    public void ownerAppliesForReturn() {
        Host h = login("owner").tap("退货申请").tap("客户").tap("苏仙便民店");
        h.tap("退货商品").tap("添加商品").tap("香辣牛肉干").click("tv_save");
        h.tap("香辣牛肉干").type("et_package", "3").type("et_price", "20").click("tv_save");
        assertTrue(h.texts(), h.texts().contains("退货数量: 36\n退款金额: ￥60"));
        h.click("tv_save");
        assertTrue(h.texts().contains("香辣牛肉干 "));
        h.click("tv_save");
        assertEquals("预约提交成功！", ShadowToast.getTextOfLatestToast());
        JsonArray returns = StubServer.records("returns");
        assertEquals("苏仙北路12号", returns.get(returns.size() - 1).getAsJsonObject().get("address").getAsString());
        h.tap("退货审核").tap("共 3 件货物");
        assertTrue(h.texts(), h.texts().contains("香辣牛肉干\n件数：3\n规格：12"));
        assertTrue(h.texts().contains("退款金额：20.0"));
    }

    /** An empty price stops the good's edit; a return without a customer is refused by the server. */
    @Test
    public void applyRefusals() {
        Host h = login("owner").tap("退货申请").tap("退货商品").tap("添加商品").tap("香辣牛肉干").click("tv_save");
        h.tap("香辣牛肉干").type("et_package", "1").click("tv_save");
        assertTrue(h.current() instanceof ProductReturnDetailActivity);
        assertEquals("价格不能为空！", ShadowToast.getTextOfLatestToast());
        h.type("et_price", "5").click("tv_save").click("tv_save").click("tv_save");
        assertTrue(h.current() instanceof ReturnApplyActivity);
        assertEquals("缺少参数 customerId", ShadowToast.getTextOfLatestToast());
    }

    /** The examiner sets all goods to 二次入库, this good to 报损, and passes: the list shows it done, its detail read-only. */
    @Test
    public void examinerPassesReturn() {
        Host h = login("owner").tap("退货审核").tap("退货单号: R1");
        h.tap("处理方式").tap("二次入库");
        h.click("ll_deal").tap("报损");
        h.tap("确认审核").click("tv_comfirm");
        assertEquals("审核成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(h.texts(), h.texts().contains("退货单号: R1\n已处理"));
        h.tap("退货单号: R1");
        assertTrue(h.current() instanceof ReturnDetailActivity);
        String shown = h.texts();
        assertTrue(shown, shown.contains("退款金额：100.0\n处理方式\n报损"));
        assertFalse(shown.contains("确认审核"));
        assertFalse(shown.contains("二次入库"));
    }

    /** The driver's return orders list the orders waiting for return; a row opens the order. */
    @Test
    public void driverOpensReturnOrder() {
        Host h = login("driver").tap("退货");
        assertTrue(h.texts(), h.texts().contains("运单号: Y0014\n待退货"));
        h.tap("运单号: Y0014");
        assertTrue(h.current() instanceof OrderDetailActivity);
        assertTrue(h.texts().contains("Y0014"));
    }

    /** Confirming a return closes the list with a toast, and the order is no longer waiting for return. */
    @Test
    public void driverConfirmsReturn() {
        Host h = login("driver").tap("退货").tap("确认退货").click("tv_comfirm");
        assertEquals("退货成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(h.current() instanceof HomeActivity);
        h.tap("退货");
        assertTrue(h.current() instanceof ReturnOrderListActivity);
        assertFalse(h.texts(), h.texts().contains("Y0014"));
    }
}
