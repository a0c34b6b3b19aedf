/*
 * Robolectric tests of the inbound-application screens: the list, its detail, and the keeper's
 * entry screen. They drive confirm, submit and enter-goods flows and check the outcome in
 * StubServer.STORE. today() moves orders 1 and 2 into the list's default date range, so the list
 * shows exactly those two. The two keeper tests first write counted quantities and a place onto
 * order 1's first product line, then enter the goods. They check the product's summed batch
 * quantities, which shows how counted units are turned into stock.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WarehousingApplicationActivityTest {

    /** Orders 1 and 2 made today; order 3 stays out of the default last-7-days range. */
    private static void today() {
        // The value is "<today> 09:00:00". LocalDate.toString gives the ISO yyyy-MM-dd part, which
        // the list's date filter compares against.
        for (long id = 1; id <= 2; id++) StubServer.STORE.get("application_orders", id).put("createDate", LocalDate.now() + " 09:00:00");
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listDetailConfirm() {
        signIn("13800000001");
        today();
        WarehousingApplicationActivity list = start(WarehousingApplicationActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recycleView);
        // Only orders 1 and 2 pass the default range, because today() was called before the screen
        // started.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
        clickRow(rv, 0);
        WarehousingApplicationDetailActivity d = start(WarehousingApplicationDetailActivity.class, started(1000));
        assertTrue(waitFor(() -> "待确认".equals(text(d, R.id.tv_confirmState)), 5000));
        assertEquals("IN20261201001", text(d, R.id.tv_orderNo));
        // The right button opens a menu of actions. 确认单据 picks confirm, and the second dialog's 确定
        // sends it.
        d.findViewById(R.id.ll_right_btn).performClick();
        tapDialog("确认单据");
        tapDialog("确定");
        assertTrue(toasted("确认成功"));
        assertTrue(waitFor(() -> "已确认".equals(text(d, R.id.tv_confirmState)), 5000));
        // confirmState is held as a string: "2" is confirmed here and "3" is refused in the next
        // test.
        assertEquals("2", StubServer.STORE.get("application_orders", 1).get("confirmState"));
        // A confirmed order no longer offers the action menu.
        assertEquals(View.GONE, d.findViewById(R.id.ll_right_btn).getVisibility());
    }

    @Test
    public void refusedShowsItsReason() {
        signIn("13800000001");
        // Mutating the store before the detail starts is enough, because the screen reads it on
        // load.
        StubServer.STORE.get("application_orders", 1).putAll(java.util.Map.of("confirmState", "3", "refuseReason", "数量不符"));
        WarehousingApplicationDetailActivity d = start(WarehousingApplicationDetailActivity.class, new Intent().putExtra("id", "1"));
        assertTrue(waitFor(() -> "数量不符".equals(text(d, R.id.tv_reject_reason)), 5000));
    }

    @Test
    public void stateFilterNarrowsTheList() {
        signIn("13800000001");
        today();
        WarehousingApplicationActivity list = start(WarehousingApplicationActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
        list.findViewById(R.id.ll_order_state).performClick();
        // Picking 待提交 in the state wheel leaves one row, which is order 2, the order the next step
        // submits.
        wheel("待提交");
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000));

        // submitting the 待提交 order reloads the list on the posted event
        start(WarehousingApplicationDetailActivity.class, new Intent().putExtra("id", "2")).findViewById(R.id.tv_submit).performClick();
        tapDialog("确定");
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 0, 5000));
    }

    @Test
    public void keeperEntersTheGoods() {
        // A different user is signed in here. The detail's action menu then offers 确认入库 rather
        // than the confirm used above.
        signIn("13800000002");
        // the line counted (2箱 of 24) and placed, as 入库信息 saves it
        java.util.List<java.util.Map<String, Object>> lines = (java.util.List) StubServer.STORE.get("application_orders", 1).get("productInfo");
        // realQty 48 is two 箱 of 24. placeId and place give the line a location so the entry can
        // be submitted.
        lines.get(0).putAll(java.util.Map.of("realQty", "48", "placeId", "1", "place", "A-01-01"));
        WarehousingApplicationDetailActivity d = start(WarehousingApplicationDetailActivity.class, new Intent().putExtra("id", "1"));
        assertTrue(waitFor(() -> "IN20261201001".equals(text(d, R.id.tv_orderNo)), 5000));
        d.findViewById(R.id.ll_right_btn).performClick();
        tapDialog("确认入库");
        tapDialog("确定");
        // 确认入库 starts the entry screen. Its Intent is replayed here and the screen is submitted
        // without further edits.
        WarehousingApplicationInfoActivity info = start(WarehousingApplicationInfoActivity.class, started(1000));
        info.findViewById(R.id.tv_submit).performClick();
        tapDialog("确定");
        assertTrue(toasted("提交成功"));
        // Entering the goods marks order 1 as entered and also leaves it confirmed.
        assertEquals("已入库", StubServer.STORE.get("application_orders", 1).get("inState"));
        assertEquals("2", StubServer.STORE.get("application_orders", 1).get("confirmState"));
        // This sums qty over every batch of product 1. The count of 48 is added to the 124 already
        // held, so 124 + 48 = 172.
        assertEquals(172L, StubServer.STORE.filter("batches", b -> Long.valueOf(1).equals(b.get("productId")))
                .stream().mapToLong(b -> (Long) b.get("qty")).sum()); // 124 + 2箱 of 24
    }

    /** Applied as 2箱1盒3瓶 but counted 48: the units after the count is used up enter nothing. */
    @Test
    public void countedQtyZeroesLaterUnits() {
        signIn("13800000002");
        java.util.List<java.util.Map<String, Object>> lines = (java.util.List) StubServer.STORE.get("application_orders", 1).get("productInfo");
        // The line was applied as 2×24 + 1×6 + 3×1 = 57 units but counted as 48. The two 箱 use up
        // the count, so the 盒 and 瓶 enter 0.
        lines.get(0).putAll(java.util.Map.of("realQty", "48", "placeId", "1", "place", "A-01-01", "uoms", java.util.List.of(
                java.util.Map.of("name", "箱", "qty", 2, "times", 24), java.util.Map.of("name", "盒", "qty", 1, "times", 6),
                java.util.Map.of("name", "瓶", "qty", 3, "times", 1))));
        WarehousingApplicationDetailActivity d = start(WarehousingApplicationDetailActivity.class, new Intent().putExtra("id", "1"));
        assertTrue(waitFor(() -> "IN20261201001".equals(text(d, R.id.tv_orderNo)), 5000));
        d.findViewById(R.id.ll_right_btn).performClick();
        tapDialog("确认入库");
        tapDialog("确定");
        start(WarehousingApplicationInfoActivity.class, started(1000)).findViewById(R.id.tv_submit).performClick();
        tapDialog("确定");
        assertTrue(toasted("提交成功"));
        // The sum is still 172, not 175, so only the counted 48 reached stock and the 3 瓶 beyond
        // it did not.
        assertEquals(172L, StubServer.STORE.filter("batches", b -> Long.valueOf(1).equals(b.get("productId")))
                .stream().mapToLong(b -> (Long) b.get("qty")).sum()); // 124 + 48, not 3瓶 more
    }
}
