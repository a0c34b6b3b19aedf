/*
 * A Robolectric test of the lost-customer report, using the records from Reports.seed. It lists
 * customers with no order in the last 30 days, showing each one's type and last order date. It
 * then filters on a name none of them match and checks that the empty view appears.
 */
package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;

import android.view.View;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LostCustomerReportActivityTest {

    @Test
    public void customersWithoutOrdersFor30DaysThenEmptyFilter() {
        Reports.seed();
        LostCustomerReportActivity a = start(LostCustomerReportActivity.class, null);
        // only 街角小卖部 last ordered over 30 days ago
        see(a, "街角小卖部", "零售客户", StubServer.STORE.get("sale_orders", 4).get("createDate").toString().substring(0, 10));
        // This customer ordered within 30 days, so it is not listed at all.
        assertNull(byText(a.getWindow().getDecorView(), "华联超市"));
        View d = filter(a);
        type(d, R.id.et_name, "华联");
        d.findViewById(R.id.tv_sure).performClick();
        gone(a, "街角小卖部");
        // With no rows left, the screen shows its empty layout.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_empty).getVisibility());
    }
}
