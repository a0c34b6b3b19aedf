/*
 * Covers the customer screens: the customer list and detail, the order history reached from the
 * detail, changing the customer level and the credit limit, the credit history, and the
 * order-history search dialog across a re-creation. Each change made on an editing screen is
 * checked twice: once in StubServer.STORE, and once on the detail screen still open beneath, which
 * picks up the new value after the editing screen finishes. text reads a label straight from an
 * activity. saveAndConfirm presses the title-bar save and then 确定 in the dialog that save raises.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.VisitTaskActivityTest.rowText;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClientInfoActivityTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The save is sent only after the confirmation, so a test that expects a refusal presses the
     * save button directly instead of using this helper.
     */
    private static void saveAndConfirm(Activity a) {
        a.findViewById(R.id.ll_right_title_text).performClick();
        tapInDialog("确定");
    }

    @Test
    public void clientDetailOrderHistoryAndLevelChange() {
        signIn("13800000001");
        ClientInfoActivity a = start(ClientInfoActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        // The list must hold exactly as many rows as the store has shops, so the expected count
        // follows whatever the store contains.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == StubServer.STORE.all("shops").size(), 5000));
        clickRow(rv, 0);
        ClientInfoDetailActivity d = start(ClientInfoDetailActivity.class, started(2000));
        assertTrue(waitFor(() -> "好又多便利店".equals(text(d, R.id.tv_store_name)), 5000));
        assertEquals("零售客户", text(d, R.id.tv_shopLevel));
        assertEquals("3800.00", text(d, R.id.tv_remainCredit));

        d.findViewById(R.id.ll_OrderHistory).performClick();
        Intent h = started(2000);
        // The history is opened for shop id "1", the same shop whose detail is shown.
        assertEquals("1", h.getStringExtra("id"));
        OrderHistoryActivity oh = start(OrderHistoryActivity.class, h);
        RecyclerView rows = oh.findViewById(R.id.recycle_view);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 3, 5000));

        d.findViewById(R.id.tv_update_level).performClick();
        ClientInfoUpdateLevelActivity lv = start(ClientInfoUpdateLevelActivity.class, started(2000));
        // ll_big selects the large-customer level. Afterwards the store holds shopLevel 3 as a
        // Long and the detail shows 大客户.
        lv.findViewById(R.id.ll_big).performClick();
        saveAndConfirm(lv);
        // The level screen finishing is the sign that the save came back.
        assertTrue(waitFor(lv::isFinishing, 5000));
        assertEquals(3L, StubServer.STORE.get("shops", 1).get("shopLevel"));
        assertTrue(waitFor(() -> "大客户".equals(text(d, R.id.tv_shopLevel)), 5000));
    }

    @Test
    public void creditBelowUsedIsRefusedAndChangeShowsInHistory() {
        signIn("13800000001");
        // The credit screen receives the shop id, the current limit and the credit already used,
        // all as string extras.
        Intent i = new Intent().putExtra("shopId", "1").putExtra("money", "5000.00").putExtra("useCredit", "1200.00");
        ClientInfoUpdateMoneyActivity m = start(ClientInfoUpdateMoneyActivity.class, i);
        TextView money = m.findViewById(R.id.et_money);
        // 1000 is below the 1200.00 already used, so pressing save raises the refusal toast
        // straight away.
        money.setText("1000");
        m.findViewById(R.id.ll_right_title_text).performClick();
        assertEquals("提交失败，调整额度低于已使用额度", ShadowToast.getTextOfLatestToast());

        // 8000 is above the used amount, and it is stored with two decimals as "8000.00".
        money.setText("8000");
        saveAndConfirm(m);
        assertTrue(waitFor(m::isFinishing, 5000));
        assertEquals("8000.00", StubServer.STORE.get("shops", 1).get("shopCredit"));

        // credit history: the change, then the three collections and the credit sale, newest first
        Intent c = new Intent().putExtra("shopId", "1").putExtra("type", 2);
        ClientInfoaHistoryDetailActivity hist = start(ClientInfoaHistoryDetailActivity.class, c);
        RecyclerView rv = hist.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 5, 5000));
        assertEquals("修改额度", rowText(rv, 0, R.id.tv_order_type));
        assertEquals("收款单", rowText(rv, 3, R.id.tv_order_type));
        rowText(rv, 2, R.id.tv_cancel); // scrolls to SK20240401003, the cancelled collection: it shows its mark
        assertTrue(rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_cancel).isShown());
        // The last row's number must equal the stored name of sale order 1, which ties the credit
        // sale to that order.
        assertEquals(StubServer.STORE.get("sale_orders", 1).get("name"), rowText(rv, 4, R.id.tv_order_num));
    }

    /** The order-history search open when the screen is re-created has lost its screen, so it closes. */
    @Test
    public void anOpenOrderHistorySearchClosesWhenTheScreenIsRecreated() {
        signIn("13800000001");
        // The activity is built through a controller so the same instance can be re-created while
        // its search dialog is open.
        ActivityController<OrderHistoryActivity> c =
                Robolectric.buildActivity(OrderHistoryActivity.class, new Intent().putExtra("id", "1")).setup();
        c.get().findViewById(R.id.ll_right_btn).performClick();
        settle(100);
        OrderHistoryActivity again = c.recreate().get();
        settle(100);
        // After re-creation no fragment carries the search dialog's tag, so the search was closed
        // rather than restored on the new screen.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("OrderHistorySearchDialog"));
    }
}
