/*
 * Robolectric tests of the task lists for two logins. Each test reaches a TaskActivity through
 * Host and checks the ids that each pager tab's adapter holds. It then taps one task and checks
 * which waybill numbers the OrderActivity it opens shows and hides.
 */
package cn.solsarex.android.tms.module.task;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.entity.task.OrderTaskEntity;
import cn.solsarex.android.tms.module.base.TabPagerActivity;
import cn.solsarex.android.tms.module.order.list.OrderActivity;
import stub.StubServer;

import static cn.solsarex.android.tms.Host.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    @Before
    public void setUp() {
        StubServer.start();
        // Runs before every test, so each test begins from the StubServer state that reset leaves.
        StubServer.reset();
    }

    /** The task ids each tab shows, tab by tab. */
    static String tabs(Host host) {
        List<String> out = new ArrayList<>();
        // Walks the pager's fragments in list order; each fragment's view must already exist, or
        // getView gives null and this throws.
        for (Fragment f : ((TabPagerActivity) host.current()).getFragmentList()) {
            List<String> ids = new ArrayList<>();
            // Reads the adapter's data list, not the rows on screen, so rows scrolled out of view
            // still count and header views do not.
            for (Object o : ((BaseQuickAdapter) ((RecyclerView) f.getView().findViewById(R.id.recycler_view)).getAdapter()).getData()) {
                ids.add(((OrderTaskEntity) o).getAllotOrderId());
            }
            // Each tab becomes a string such as [T1, T2], so the result reads like [[T1, T2], [],
            // [T1], [T2]].
            out.add(ids.toString());
        }
        return out.toString();
    }

    /** The driver's tabs 全部/待抵达/配送中/已抵达 hold only the driver's tasks of each state; a task opens its orders. */
    @Test
    public void driverListsOwnTasksByStateAndOpensOrders() {
        Host host = login("driver").click("ll_task_all");
        assertTrue(host.current() instanceof cn.solsarex.android.tms.module.task.driver_list.TaskActivity);
        // T3 shows in no tab here, though the manager's test lists it.
        assertEquals("[[T1, T2], [], [T1], [T2]]", tabs(host));
        host.tap("派车订单: T2");
        assertTrue(host.current() instanceof OrderActivity);
        String texts = host.texts();
        // The screen text is the failure message, so a failing run shows what was there.
        assertTrue(texts, texts.contains("运单号: Y0006"));
        assertFalse(texts, texts.contains("运单号: Y0003"));
    }

    /** The dispatch manager sees every driver's tasks and opens another driver's task. */
    @Test
    public void leaderListsAllTasksAndOpensOrders() {
        Host host = login("translocation").tap("任务管理");
        assertTrue(host.current() instanceof cn.solsarex.android.tms.module.task.manager_list.TaskActivity);
        // T3, absent from the driver's lists, fills the second tab alone.
        assertEquals("[[T1, T2, T3], [T3], [T1], [T2]]", tabs(host));
        host.tap("派车订单: T1");
        assertTrue(host.current() instanceof OrderActivity);
        String texts = host.texts();
        assertTrue(texts, texts.contains("运单号: Y0003"));
        assertFalse(texts, texts.contains("运单号: Y0011"));
    }
}
