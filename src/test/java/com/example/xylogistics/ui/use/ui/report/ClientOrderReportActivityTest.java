/*
 * A Robolectric test of the per-customer sales report, using the records from Reports.seed. It
 * checks the overall totals and each customer's net sales and margin, filters by customer name,
 * and opens one customer's order detail. The detail lists the return as a negative line.
 */
package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import com.example.xylogistics.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientOrderReportActivityTest {

    @Test
    public void salesByCustomerFilterAndDetail() {
        Reports.seed();
        ClientOrderReportActivity a = start(ClientOrderReportActivity.class, null);
        // 华联超市: 525 + 450 sold, 60 returned; 好又多便利店: 300 + 960 sold, 60 refused (100 turned down, not counted); rate = margin
        see(a, "2115.00", "1694.00", "华联超市", "915.00", "20.00%", "好又多便利店", "1200.00", "19.83%");
        View d = filter(a);
        type(d, R.id.et_name, "华联");
        d.findViewById(R.id.tv_sure).performClick();
        gone(a, "好又多便利店");
        // see returns the window, so the tap is looked for in the same root where 915.00 and
        // 732.00 were just seen.
        tap(see(a, "915.00", "732.00"), "华联超市");
        Intent i = started(2000);
        // The return is shown with negative amounts: −60 of sales and −48 of cost.
        see(start(ClientOrderReportDetailActivity.class, i), "退货单", "TH202611100001", "-60.00", "-48.00", "XS202612020001", "915.00");
    }
}
