/*
 * Drives the stock-out screens through Host under Robolectric and checks the toasts, the screen
 * reached and the records StubServer keeps for each order. setUp restarts and resets the stub
 * server before every test, so each test starts from the same seeded orders and a new apply is
 * stored as O1001. The tab lists lay out every page at once, so page() and collect() read only the
 * visible texts of the tab the pager shows. state() reads an order's stored state after each step,
 * and toggle() clicks the toggles under a view before the batch edit picks a production date.
 */
package cn.solsarex.android.tms.module.out;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.module.base.TabPagerActivity;
import cn.solsarex.android.tms.module.common.product.detail.ProductOutDetailActivity;
import cn.solsarex.android.tms.module.home.HomeActivity;
import cn.solsarex.android.tms.module.out.detail.OutDetailActivity;
import cn.solsarex.android.tms.widget.ToggleButton;
import stub.StubServer;

import static cn.solsarex.android.tms.Host.login;
import static cn.solsarex.android.tms.Host.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Stock out: the apply form and its goods, customers, the lists by state and the steps of an order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h5000dp")
public class OutTest {

    @Before
    public void setUp() {
        // The server is started, then reset, so that the seeded records changed by an earlier test
        // are back and the ids and states asserted below hold in any test order.
        StubServer.start();
        StubServer.reset();
    }

    /**
     * An absent id makes record() give null, as the validation test asserts, so this throws a
     * NullPointerException instead of returning a default.
     */
    private static int state(String id) throws Exception {
        return StubServer.record("stockOuts", id).get("state").getAsInt();
    }

    /** The texts of the shown tab of a TabPagerActivity (all tabs stay laid out). */
    private static String page(Host host) {
        // host.texts() would mix the texts of every laid-out tab; the pager's current item is used
        // as an index into the fragment list, so both must be in the same order.
        ViewPager pager = host.current().findViewById(R.id.view_pager);
        StringBuilder out = new StringBuilder();
        collect(((TabPagerActivity) host.current()).getFragmentList().get(pager.getCurrentItem()).getView(), out);
        return out.toString();
    }

    /**
     * Depth first, each visible TextView with text adds that text and a newline, the same
     * newline-joined form the assertions search.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        // With the visibility test in the loop condition, a GONE or INVISIBLE group hides its
        // whole subtree.
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Every ToggleButton in the tree is clicked whether visible or not, and the walk still
     * descends into it if it is a ViewGroup.
     */
    private static void toggle(View view) {
        if (view instanceof ToggleButton) {
            view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            toggle(((ViewGroup) view).getChildAt(i));
        }
    }

    @Test
    public void ownerAppliesForStockOut() throws Exception {
        // 自提 is chosen here, so no freight is charged; the fees test below shows it stored as 0.0.
        Host host = login("owner").tap("出库申请").tap("客户").tap("苏仙便民店").tap("送货方式").tap("自提");
        // Only 2 packages are typed; the stored line below holds amount 2 and number 24, so this
        // good counts 12 pieces a package.
        host.tap("商品").tap("添加商品").tap("香辣牛肉干").tap("香辣牛肉干").type("et_package", "2").click("tv_save").click("tv_save");
        assertTrue(host.texts(), host.texts().contains("商品\n香辣牛肉干 \n代收货款\n代收金额\n运费\n"));
        // Switching sw_fee on fills the collection amount with 2304; the previous assertion shows
        // it empty before.
        assertTrue(host.click("sw_fee").texts(), host.texts().contains("代收货款\n代收金额\n2304\n"));
        host.click("tv_save");
        toast("申请提交成功！");
        assertTrue(host.current() instanceof HomeActivity);
        JsonObject order = StubServer.record("stockOuts", "O1001");
        // The switch is stored as moneyAcceptable 1 next to the amount.
        assertEquals("1 2304.0", order.get("moneyAcceptable") + " " + order.get("cllectionMoney"));
        JsonObject line = order.getAsJsonArray("goodsList").get(0).getAsJsonObject();
        assertEquals("P1 2 24", line.get("goodId").getAsString() + " " + line.get("amount") + " " + line.get("number"));
        host.tap("出库").tap("待审核");
        // page() keeps the search to the 待审核 tab, where the new order is listed.
        assertTrue(page(host).contains("出库单号：O1001\n待审核\n订单号：CK1001\n送货方式: 自提\n货主名称：湘南食品有限公司\n苏仙便民店\n"));
        // weight and volume summed from the goods: 2 packages of 16 kg and 0.02 m³
        assertTrue(host.tap("出库单号：O1001").texts(), host.texts().contains("重量\n32 千克\n体积\n0.04 立方米\n"));
    }

    /** The fees follow the customer, the goods' value and the delivery type, and go with the order. */
    @Test
    public void applyShowsAndSendsTheFeesOfItsChoices() throws Exception {
        Host host = login("owner").tap("出库申请").tap("客户").tap("苏仙便民店").tap("送货方式").tap("物流");
        host.tap("商品").tap("添加商品").tap("香辣牛肉干").tap("香辣牛肉干").type("et_package", "2").click("tv_save").click("tv_save");
        // With 物流 the form shows freight 79.12 and a handling fee of 23.04, one hundredth of the
        // 2304 the collection field shows for the same two packages.
        assertTrue(host.texts(), host.texts().contains("运费\n79.12\n手续费\n23.04\n"));
        // Switching back to 自提 before saving must zero the freight yet keep the handling fee.
        host.tap("送货方式").tap("自提").click("tv_save");
        toast("申请提交成功！");
        JsonObject o = StubServer.record("stockOuts", "O1001");
        assertEquals("0.0 23.04", o.get("freight") + " " + o.get("poundage"));
    }

    @Test
    public void applyStopsAtTheFirstMissingFieldAndBadGoods() throws Exception {
        // Each submit stops at the first missing input: delivery type, destination, goods, a
        // good's count, then its stock.
        Host host = login("owner").tap("出库申请").click("tv_save");
        toast("请选择送货方式!");
        host.tap("送货方式").tap("物流").click("tv_save");
        toast("请选择目的地!");
        host.tap("客户").tap("北湖万家超市").click("tv_save");
        toast("商品不能为空!");
        host.tap("商品").tap("添加商品").tap("临武鸭").click("tv_save");
        toast("商品数量不为能0");
        // 13 exceeds the stock of 12 that the stock query shows for 临武鸭, so the count editor
        // refuses and stays open.
        host.tap("临武鸭").type("et_package", "13").click("tv_save");
        toast("出库件数超出库存，请重新编辑！");
        assertTrue(host.current() instanceof ProductOutDetailActivity);
        // None of the refused submits stored an order.
        assertEquals(null, StubServer.record("stockOuts", "O1001"));
    }

    @Test
    public void stockQueryNarrowsByCategoryAndKeyword() {
        Host host = login("owner").tap("库存查询");
        String texts = host.texts();
        // the owner's goods in stock only: no empty 菜籽油, no other owner's 橙汁
        assertTrue(texts.contains("香辣牛肉干") && texts.contains("临武鸭") && !texts.contains("菜籽油") && !texts.contains("橙汁"));
        // The 食品/粮油 filter shows its path as a label above an empty list.
        host.tap("分类").tap("一级分类").tap("食品").tap("二级分类").tap("粮油").click("tv_save");
        assertTrue(host.texts().contains("食品/粮油\n暂无数据"));
        // Tapping the label reopens the filter, and clearing drops the category before the keyword
        // search.
        host.tap("食品/粮油").click("tv_clear").click("tv_save");
        EditText search = host.current().findViewById(R.id.et_search);
        search.setText("鸭");
        // The search is started by firing the IME search action on the editor, and settle() lets
        // the filtered list load.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        texts = host.settle().texts();
        assertTrue(texts, texts.contains("分类\n临武鸭\n规格: 1 * 10\n当前库存: 12") && !texts.contains("香辣牛肉干"));
    }

    @Test
    public void newCustomerIsListedAndFillsTheApply() {
        Host host = login("owner").tap("出库申请").tap("新增客户").type("et_shop", "桥口小卖部").click("tv_save");
        // A shop name alone is refused while the customer attribute is missing.
        toast("请选择客户属性！");
        host.tap("客户属性").tap("商超").type("et_contact", "刘芳").type("et_phone", "13711112222").type("et_address", "桥口路3号");
        host.tap("地区").tap("湖南省").tap("郴州市").tap("苏仙区").click("tv_save");
        toast("添加成功！");
        // The new customer appears in the picker, and choosing it fills the form's contact, type,
        // region and address.
        host.tap("客户").tap("桥口小卖部");
        assertTrue(host.texts(), host.texts().contains("客户\n桥口小卖部\n联系人\n刘芳\n联系电话\n13711112222\n客户类型\n商超\n目的地\n湖南省郴州市苏仙区\n收货地址\n桥口路3号\n"));
    }

    @Test
    public void tabsListTheOrdersOfTheirStateAndOpenTheDetail() {
        Host host = login("area").tap("待拣货");
        String texts = page(host);
        // page() reads only the shown tab, so each check also shows the other state is absent
        // there.
        assertTrue(texts, texts.contains("出库单号：O0005\n待拣货") && texts.contains("出库单号：O0006\n待拣货") && !texts.contains("待验收"));
        texts = page(host.tap("待验收"));
        assertTrue(texts.contains("出库单号：O0007\n待验收") && texts.contains("出库单号：O0008\n待验收") && !texts.contains("待拣货"));
        host.tap("出库单号：O0007");
        assertTrue(host.current() instanceof OutDetailActivity);
        texts = host.texts();
        // The detail ends with the single action button for its state.
        assertTrue(texts, texts.contains("出库单号：O0007\n待验收\n") && texts.contains("商品信息（共2件商品）") && texts.endsWith("确认验收\n"));
        // only the owner passes, so the area clerk gets no edit entries
        assertFalse(texts.contains("编辑"));
    }

    @Test
    public void ownerPassesWithAnotherCustomerAndABatch() throws Exception {
        Host host = login("owner").tap("出库").tap("待审核").tap("出库单号：O0001");
        host.click("tv_out_edit").tap("客户").tap("北湖万家超市").click("tv_save");
        host.click("tv_product_edit").tap("香辣牛肉干");
        // The date option is a ToggleButton inside si_date, and settle() lets the date row appear
        // before it is tapped.
        toggle(host.current().findViewById(R.id.si_date));
        host.settle().tap("生产日期").tap("2024-04-10").click("tv_save");
        host.tap("2024-04-10").type("et_package", "2").click("tv_save").click("tv_save").click("tv_save");
        host.tap("审核通过").tap("确定");
        toast("审核成功！");
        JsonObject o = StubServer.record("stockOuts", "O0001");
        // A passed order is stored with state 9 and the chosen customer's id C1, and then lists
        // under 待接收.
        assertEquals(9, o.get("state").getAsInt());
        assertEquals("C1", o.get("customerId").getAsString());
        JsonObject line = o.getAsJsonArray("goodsList").get(0).getAsJsonObject();
        assertEquals("2024-04-10 2 24", line.get("productionDate").getAsString() + " " + line.get("amount") + " " + line.get("number"));
        assertTrue(page(host.tap("待接收")).contains("出库单号：O0001\n待接收\n订单号：CK20240001\n送货方式: 物流\n货主名称：湘南食品有限公司\n北湖万家超市\n"));
    }

    @Test
    public void receivePickCheckAndOutEachNeedTheirChoice() throws Exception {
        Host host = login("service").tap("待接收").tap("出库单号：O0003").tap("确认接收");
        toast("请选择仓管员！");
        // The first 确认接收 is refused until a warehouse clerk is chosen.
        host.tap("拣货员").tap("仓管员吴刚").click("tv_save").tap("确认接收").tap("确定");
        toast("接收成功！");
        // Each step advances the stored state: received 2, picked 3, and after the logistics
        // in-store 8.
        assertEquals(2, state("O0003"));
        host = login("area").tap("待拣货").tap("出库单号：O0003").tap("确认拣货");
        // After one 确认拣货 the good reads 已拣货; the further taps and 确定 complete the pick.
        assertTrue(host.texts().contains("香辣牛肉干\n已拣货"));
        host.tap("确认拣货").tap("确认拣货").tap("确定");
        toast("拣货成功！");
        assertEquals(3, state("O0003"));
        host.tap("待验收").tap("出库单号：O0003").tap("确认验收");
        toast("请确认所有商品已验收！");
        // Verification is refused until every good is confirmed; here one is confirmed as it is
        // and the other with 2 packages.
        host.tap("香辣牛肉干").click("tv_comfirm").tap("东江鱼罐头").type("et_package", "2").click("tv_comfirm");
        assertTrue(host.texts().contains("验收件数: 2\n验收散数: 0"));
        host.tap("确认验收").tap("确定");
        toast("验收成功！");
        // The checked counts are stored per goods line as realNumber; the second line holds 48.
        assertEquals(48, StubServer.record("stockOuts", "O0003").getAsJsonArray("goodsList").get(1).getAsJsonObject().get("realNumber").getAsInt());
        host.tap("待出库").tap("出库单号：O0003").tap("物流入库");
        // The logistics in-store needs a warehouse first.
        toast("请选择入库仓库");
        host.tap("出库仓库").tap("中转区-01").tap("物流入库").tap("确定");
        toast("物流入库成功！");
        assertEquals(8, state("O0003"));
    }

    @Test
    public void takerConfirmsSelfLifting() throws Exception {
        // the self-pickup manager's home: the stock-out summary, its 待自提 state
        Host host = login("taker").tap("待自提");
        assertTrue(page(host).contains("出库单号：O0010\n待自提"));
        // Pickup takes the taker's name, car plate and phone, and the submit stores state 7.
        host.tap("出库单号：O0010").tap("确认自提").type("et_name", "王五").type("et_car_number", "湘L12345").type("et_tel", "13800001111").click("btn_submit");
        toast("自提成功！");
        assertEquals(7, state("O0010"));
    }
}
