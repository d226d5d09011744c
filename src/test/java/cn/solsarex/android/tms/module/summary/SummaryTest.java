/*
 * Tests the manager's summary screens: setUp resets StubServer, logs in as manager and checks that
 * SummaryActivity opens, and each test drives one area from that shared host: storage, transport,
 * or fees and the customer map. on() asserts the exact screen class and that each given text ends
 * a line of the screen's texts.
 */
package cn.solsarex.android.tms.module.summary;

import com.amap.api.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.module.report.deal.loadingDeal.DealLoadingActivity;
import cn.solsarex.android.tms.module.report.deal.missDeal.DealMissActivity;
import cn.solsarex.android.tms.module.summary.Location.SummaryLocationDetailActivity;
import cn.solsarex.android.tms.module.summary.error_order.SummaryErrorOrderListActivity;
import cn.solsarex.android.tms.module.summary.error_order.SummaryErrorOrderSearchActivity;
import cn.solsarex.android.tms.module.summary.fee.SummaryFeeListActivity;
import cn.solsarex.android.tms.module.summary.pick.SummaryPickListActivity;
import cn.solsarex.android.tms.module.summary.task.SummaryTaskListActivity;
import stub.StubServer;

import java.util.ArrayList;
import java.util.List;

import static cn.solsarex.android.tms.Host.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SummaryTest {

    private Host host;

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
        host = login("manager");
        assertTrue(host.current() instanceof SummaryActivity);
    }

    /**
     * getClass() is compared for equality, so a subclass fails; the appended newline makes the
     * text end a line, and the full texts become the message.
     */
    private void on(Class<?> screen, String... texts) {
        assertEquals(screen, host.current().getClass());
        for (String text : texts) {
            assertTrue(text + " in " + host.texts(), host.texts().contains(text + "\n"));
        }
    }

    @Test
    public void storageShowsLoadRatesByLevelAndLocationAndOpensDetailAndPicks() {
        host.tap("仓储").tap("W1-2层");
        on(SummaryActivity.class, "A-03", "32%");
        // the location tab asks for the rate of the chosen level's location
        host.tap("A-04");
        // Choosing A-04 replaces the A-03 rate instead of adding to it.
        on(SummaryActivity.class, "48%");
        assertFalse(host.texts().contains("32%"));
        // Tapping the rate opens that location's detail with its stock.
        host.tap("48%");
        on(SummaryLocationDetailActivity.class, "A-04", "当前装载率: 48%", "香辣牛肉干", "库存数量: 40");
        // back() returns to the summary before its pick list opens.
        host.back().click("tv_pick_list");
        on(SummaryPickListActivity.class, "苏仙便民店", "芙蓉生活超市", "2 件");
    }

    @Test
    public void transportOpensTasksAndErrorOrdersFilteredBySearchAndTheirHandling() {
        host.tap("运输");
        on(SummaryActivity.class, "异常汇总", "装货", "北湖区-苏仙区", "运单号: Y0004");
        // An error row opens the handling screen of its kind, here a missing-goods report.
        host.tap("少一箱");
        on(DealMissActivity.class, "Y0004");
        host.back().click("tv_task_list");
        on(SummaryTaskListActivity.class, "长沙市芙蓉区", "派车经理冯军");
        host.back().click("tv_error_order_list");
        on(SummaryErrorOrderListActivity.class, "少一箱");

        // Filtering on 部分装车 keeps the two loading errors and drops 少一箱.
        host.tap("筛选").tap("异常类型").tap("部分装车").click("tv_save");
        on(SummaryErrorOrderListActivity.class, "车辆已满", "装货延误");
        assertFalse(host.texts().contains("少一箱"));
        // the search opens on the list's criteria; leaving it without saving keeps them
        host.tap("筛选");
        on(SummaryErrorOrderSearchActivity.class, "部分装车");
        // Leaving the search with back() keeps the list's filter, so 少一箱 stays hidden.
        host.back();
        on(SummaryErrorOrderListActivity.class, "装货延误");
        assertFalse(host.texts().contains("少一箱"));
        host.tap("装货延误");
        on(DealLoadingActivity.class, "Y0008");
        // a reset search lists every type again
        host.back().tap("筛选").click("tv_clear").click("tv_save");
        on(SummaryErrorOrderListActivity.class, "客户要求退货", "少一箱");
    }

    @Test
    public void managerOpensFeesWithFiltersAndCustomersMap() {
        on(SummaryActivity.class, "入库单汇总", "郴州市区", "其他地区", "车辆费用");
        host.click("tv_fee_list");
        on(SummaryFeeListActivity.class, "油费", "过路费", "保养费");
        host.click("ll_car_number").tap("湘L·B5678");
        on(SummaryFeeListActivity.class, "保养费");
        assertFalse(host.texts().contains("油费"));
        // Car and driver filters combine: this car with 司机张伟 has no fees.
        host.click("ll_driver").tap("司机张伟");
        on(SummaryFeeListActivity.class, "暂无数据");
        // "all" clears the car filter only
        host.click("ll_car_number").tap("全部");
        on(SummaryFeeListActivity.class, "油费", "过路费");
        assertFalse(host.texts().contains("保养费"));

        host.back().click("iv_map");
        List<String> titles = new ArrayList<>();
        // The markers are read from the MapActivity's map field, in the order the map returns
        // them, which the string comparison depends on.
        for (Marker marker : ((MapActivity) host.current()).map.getMap().getMapScreenMarkers()) {
            titles.add(marker.getTitle());
        }
        assertEquals("[北湖万家超市, 苏仙便民店, 芙蓉生活超市, 兴隆副食店]", titles.toString());
    }
}
