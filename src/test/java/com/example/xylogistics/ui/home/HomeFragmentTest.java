/*
 * Drives MainActivity's home tab under Robolectric against rows seeded in StubServer.STORE. It
 * checks that the figures shown match sums worked out from the same rows, and that the customer
 * page, the staff page and the notify icon each start the expected screen. It also checks that a
 * cancelled order leaves the totals after SaleOrderActivonEvent is posted, and that re-creating
 * the activity brings back the home fragment and closes an open tip. Every test signs in first.
 * Figures arrive from asynchronous requests, so the shows helper polls instead of reading once.
 */
package com.example.xylogistics.ui.home;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.example.stubserver.Store;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.home.ui.MessageNotifiActivity;
import com.example.xylogistics.ui.use.bean.SaleOrderActivonEvent;
import com.example.xylogistics.ui.use.ui.report.ClientOrderReportActivity;
import com.example.xylogistics.ui.use.ui.report.EmployeePerformanceReportActivity;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Polls for up to 5000 ms until the TextView with this id reads exactly text, and returns
     * false on timeout so the assert fails instead of racing the load.
     */
    private static boolean shows(MainActivity a, int id, String text) {
        return waitFor(() -> text.equals(((TextView) a.findViewById(id)).getText().toString()), 5000);
    }

    @Test
    public void salesCustomerAndStaffPagesLoadFiguresAndLinks() {
        signIn("13800000001");
        // This order is in state 1 and has a 30.50 balance, so it raises both the sortable count
        // and the arrears sum worked out below.
        Map<String, Object> o = STORE.add("sale_orders", Map.of("shopName", "好又多便利店", "customState", 1L,
                "amountTotal", "80.00", "balanceTotal", "30.50", "orderDate", "2026-12-01 10:00"));
        // Counted after the add, so the expected value follows whatever the seed data holds;
        // customState is compared as text through Store.str, so numeric and string values both
        // match.
        long sortable = STORE.filter("sale_orders", r -> Store.str(r.get("customState")).equals("1")).size();
        STORE.get("employees", 1).put("active", 2L);
        STORE.add("visits", Map.of("shopId", 4L, "startDate", LocalDate.now() + " 09:00:00", "clickList", List.of(Map.of("type", 2L))));
        // Arrears add up the balanceTotal of every order not in state -3, and a missing balance
        // counts as "0"; the order added above puts in 30.50.
        double arrears = STORE.filter("sale_orders", r -> !Store.str(r.get("customState")).equals("-3")).stream()
                .mapToDouble(r -> Double.parseDouble(Store.str(r.getOrDefault("balanceTotal", "0")))).sum();
        MainActivity a = start(MainActivity.class, null);
        assertTrue(shows(a, R.id.tv_sortable, String.valueOf(sortable)));
        // %.2f matches the screen's two-decimal form, so a sum of 130.5 must show as 130.50.
        assertTrue(shows(a, R.id.tv_customer_arrears, String.format("%.2f", arrears)));

        // Switches to the customer page; its count is polled because it loads after the click.
        a.findViewById(R.id.btn_customer_data).performClick();
        assertTrue(shows(a, R.id.tv_all_count, "2"));
        a.findViewById(R.id.tv_rank_more).performClick();
        // Each started(1000) check comes right after the click it belongs to, so the intent it
        // reads is that link's.
        assertEquals(ClientOrderReportActivity.class.getName(), started(1000).getComponent().getClassName());

        a.findViewById(R.id.btn_staff_data).performClick();
        assertTrue(shows(a, R.id.tv_total, "4"));
        assertTrue(shows(a, R.id.tv_shop_count, "2"));
        a.findViewById(R.id.tv_employee_more).performClick();
        assertEquals(EmployeePerformanceReportActivity.class.getName(), started(1000).getComponent().getClassName());

        a.findViewById(R.id.iv_notify).performClick();
        assertEquals(MessageNotifiActivity.class.getName(), started(1000).getComponent().getClassName());
    }

    @Test
    public void cancelledOrderLeavesTheSalesFigures() {
        signIn("13800000001");
        // Moves these three orders into the current month, so tv_total_money, the month's total,
        // is built from them.
        for (String n : new String[] {"XS202404200003", "XS202405060004", "XS202612100001"}) {
            STORE.find("sale_orders", "name", n).put("orderDate", LocalDate.now() + " 09:00");
        }
        MainActivity a = start(MainActivity.class, null);
        assertTrue(shows(a, R.id.tv_total_money, "252.50")); // this month's sale orders
        // State -3 marks the order as cancelled in the figures; posting the event makes the screen
        // reload, and the total falls from 252.50 to 216.50, so that order counted 36.00.
        STORE.find("sale_orders", "name", "XS202405060004").put("customState", -3L);
        EventBus.getDefault().post(new SaleOrderActivonEvent());
        assertTrue(shows(a, R.id.tv_total_money, "216.50"));
        // The arrears figure leaves out the -3 order as well.
        assertTrue(shows(a, R.id.tv_customer_arrears, "130.50"));
    }

    @Test
    public void homePagesComeBackWhenTheScreenIsRecreated() {
        signIn("13800000001");
        // setup() then recreate() destroys and rebuilds the activity; settle lets the restored
        // fragments attach before the lookup by tag.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        settle(300);
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("tab_home") instanceof HomeFragment);
    }

    /** A tip open when the screen is re-created has lost its text, so it closes. */
    @Test
    public void anOpenTipClosesWhenTheScreenIsRecreated() {
        signIn("13800000001");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        settle(300);
        c.get().findViewById(R.id.btn_customer_data).performClick();
        // Opens the tip on the customer page; settle lets its fragment commit before the
        // re-create.
        c.get().findViewById(R.id.iv_all_count).performClick();
        settle(100);
        // The home fragment is looked up on the rebuilt activity's manager, because the instance
        // held before belongs to the destroyed activity.
        Fragment home = c.recreate().get().getSupportFragmentManager().findFragmentByTag("tab_home");
        settle(300);
        // Guards the loop below, which would pass without checking anything if home held no child
        // pages.
        assertFalse(home.getChildFragmentManager().getFragments().isEmpty());
        for (Fragment page : home.getChildFragmentManager().getFragments()) {
            assertNull(page.getChildFragmentManager().findFragmentByTag("ivAllCount"));
        }
    }
}
