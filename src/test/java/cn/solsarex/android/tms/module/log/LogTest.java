/*
 * Checks the two logistics-log lists a role reaches from home, the dispatch leader's order log and
 * warehouse staff's stock-out log, for paging, keyword search and the entries of one record. The
 * shared helpers search and rows are used together: search submits a keyword as the keyboard's
 * search key would, and rows counts the adapter's loaded data rather than the rows on screen.
 */
package cn.solsarex.android.tms.module.log;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.solsarex.android.tms.Host;
import cn.solsarex.android.tms.R;
import cn.solsarex.android.tms.module.log.list.LogListActivity;
import cn.solsarex.android.tms.module.log.order.OrderListActivity;
import cn.solsarex.android.tms.module.log.out.OutListActivity;
import stub.StubServer;

import static cn.solsarex.android.tms.Host.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LogTest {

    @Before
    public void setUp() {
        StubServer.start();
        StubServer.reset();
    }

    static Host search(Host host, String keyword) {
        host.type("et_search", keyword);
        ((EditText) host.current().findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return host.settle();
    }

    static int rows(Host host) {
        return ((BaseQuickAdapter) ((RecyclerView) host.current().findViewById(R.id.recycler_view)).getAdapter()).getData().size();
    }

    /** A dispatch leader pages through the orders, finds one and sees its stock-out log, then its logistics log. */
    @Test
    public void leaderPagesSearchesAndOpensOrderLog() {
        Host host = login("station").tap("物流日志");
        assertTrue(host.current() instanceof OrderListActivity);
        // The first load gives 10 rows; scrolling far past the end loads the rest, 12 in all.
        assertEquals(10, rows(host));
        ((RecyclerView) host.current().findViewById(R.id.recycler_view)).scrollBy(0, 100000);
        host.settle();
        assertEquals(12, rows(host));

        search(host, "O0012");
        assertEquals(1, rows(host));
        host.tap("运单号: O0012");
        assertTrue(host.current() instanceof LogListActivity);
        String texts = host.texts();
        // Entries read in time order: the stock-in entry comes before the loading entry.
        assertTrue(texts, texts.indexOf("仓管员吴刚 物流入库") < texts.indexOf("司机张伟 装货"));
        // split with limit -1 keeps trailing empty pieces, so n matches give n + 1 pieces even
        // when a match ends the text; one loading entry gives 2 pieces, 1 match.
        assertEquals(1, texts.split("司机张伟 装货", -1).length - 1);
    }

    /** Warehouse staff search the stock-outs by order number; a keyword that matches nothing empties the list. */
    @Test
    public void warehouseSearchesStockOutLog() {
        Host host = login("area").tap("物流日志");
        assertTrue(host.current() instanceof OutListActivity);
        search(host, "没有这个单");
        assertEquals(0, rows(host));
        // The keyword differs from the number shown on the row, O0009, yet still finds it.
        search(host, "CK20240009");
        assertEquals(1, rows(host));
        host.tap("出库单号：O0009");
        String texts = host.texts();
        assertTrue(texts, texts.contains("货主陈东 提交出库申请") && texts.contains("仓管员吴刚 验收"));
        assertFalse(texts, texts.contains("装货"));
    }
}
