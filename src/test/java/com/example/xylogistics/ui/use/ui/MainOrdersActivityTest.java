/*
 * Tests the main-order list against StubServer: opening and cancelling an order, page-by-page
 * loading with SmartRefreshLayout, and the filter dialog. list() is the sync point between steps.
 * It waits for a row count and for the refresh layout to be idle before the next action may start.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainOrdersActivityTest {

    /** Waits for the rows and for the refresh layout at rest (its header or footer closed): only then does it take the next autoRefresh/autoLoadMore. */
    static RecyclerView list(MainOrdersActivity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.recycleView);
        SmartRefreshLayout swipe = a.findViewById(R.id.swipe_container);
        // Both conditions are needed, because the count can reach its value while the header or
        // footer is still closing. The later assertTrue on autoLoadMore and autoRefresh depends on
        // this idle state.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == rows && swipe.getState() == RefreshState.None, 5000));
        return rv;
    }

    @Test
    public void listDetailAndCancel() {
        signIn("13800000001");
        MainOrdersActivity a = start(MainOrdersActivity.class, null);
        RecyclerView rv = list(a, 3);
        row(rv, 0).performClick();
        MainOrderDetailActivity d = start(MainOrderDetailActivity.class, started(2000));
        View root = d.getWindow().getDecorView();
        // tv_address is filled by the detail load, so it is the wait point before tv_endDate is
        // read.
        assertTrue(waitFor(() -> "佛山市南海区桂城仓".equals(text(root, R.id.tv_address)), 5000));
        assertEquals("2024-03-10", text(root, R.id.tv_endDate));
        // The cancel action asks for a reason in et_discount. The reason then shows as
        // tv_cancelInfo, and the title action hides.
        d.findViewById(R.id.tv_right_title_text).performClick();
        Dialog c = ShadowDialog.getLatestDialog();
        ((EditText) c.findViewById(R.id.et_discount)).setText("线路调整");
        c.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> "线路调整".equals(text(root, R.id.tv_cancelInfo)), 5000));
        assertEquals(View.GONE, d.findViewById(R.id.ll_right_title_text).getVisibility());
        // The server records a cancelled main order as state 5, stored as a Long.
        assertEquals(5L, StubServer.STORE.get("main_orders", 1).get("state"));
        // The list shows 已取消 for the first row without the test refreshing it.
        assertTrue(waitFor(() -> "已取消".equals(text(row(rv, 0), R.id.tv_status)), 5000));
    }

    @Test
    public void pagingRefreshAndFilter() {
        signIn("13800000001");
        // Adds 22 copies of order 1 with their id removed, named GX202405010 to GX202405031. With
        // the three seeded orders that makes 25.
        for (int k = 0; k < 22; k++) {
            Map<String, Object> o = new LinkedHashMap<>(StubServer.STORE.get("main_orders", 1));
            o.remove("id");
            o.put("name", "GX2024050" + (k + 10));
            o.put("date", "2024-05-01");
            StubServer.STORE.add("main_orders", o);
        }
        MainOrdersActivity a = start(MainOrdersActivity.class, null);
        SmartRefreshLayout swipe = a.findViewById(R.id.swipe_container);
        // The first page holds 20 of the 25 orders, and autoLoadMore fetches the remaining 5.
        RecyclerView rv = list(a, 20);
        assertTrue(swipe.autoLoadMore());
        list(a, 25);
        // Removing order 25 leaves 24, but a refresh reloads only the first page, so the count
        // returns to 20.
        StubServer.STORE.remove("main_orders", 25);
        assertTrue(swipe.autoRefresh());
        list(a, 20);
        a.findViewById(R.id.ll_right_btn).performClick();
        Dialog f = ShadowDialog.getLatestDialog();
        ((EditText) f.findViewById(R.id.et_product_name)).setText("康师傅");
        f.findViewById(R.id.tv_sure).performClick();
        // Only one order matches 康师傅, and its order name shows in tv_store_name.
        assertEquals("GX20240322002", text(row(list(a, 1), 0), R.id.tv_store_name));
        a.findViewById(R.id.ll_right_btn).performClick();
        f = ShadowDialog.getLatestDialog();
        f.findViewById(R.id.tv_reset).performClick();
        ((EditText) f.findViewById(R.id.et_sale_order)).setText("GX2024050");
        f.findViewById(R.id.tv_sure).performClick();
        list(a, 20);
    }
}
