/*
 * Checks the outbound report seeded by Reports.seed(): daily rows per product, the customer
 * filter, and the detail of one row with its batch and sales order.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.use.ui.report.Reports;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutboundReportActivityTest {

    @Test
    public void outboundByDayFilterByCustomerAndOrders() {
        Reports.seed();
        OutboundReportActivity a = start(OutboundReportActivity.class, null);
        see(a, "农夫山泉550ml", "20", "王老吉310ml", "5");
        View d = filter(a);
        type(d, R.id.et_store_name, "华联");
        d.findViewById(R.id.tv_sure).performClick();
        gone(a, "农夫山泉550ml");
        // 华联 matches no outbound row, so the list empties instead of keeping the earlier rows.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_empty).getVisibility());
        // filter() opens the dialog again, and for 好又多 both products' rows come back.
        d = filter(a);
        type(d, R.id.et_store_name, "好又多");
        d.findViewById(R.id.tv_sure).performClick();
        see(a, "农夫山泉550ml", "王老吉310ml");
        Intent i = row(a, 0);
        // The first filtered row opens 王老吉310ml, showing the shop, batch, sales order and the
        // quantity 5.
        see(start(OutboundReportDetailActivity.class, i), "王老吉310ml", "好又多便利店", "B20261120-01", "XS202612100001", "5");
    }
}
