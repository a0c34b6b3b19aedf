/*
 * A Robolectric test of the customer-visit report, using the records from Reports.seed. It shows
 * each visit's length and status with totals for visits and orders, opens one visit's detail, and
 * then filters the list by visitor. A back order is added to visit 2 before the screen starts, so
 * the detail lists it beside the sale order.
 */
package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientVisitReportActivityTest {

    @Test
    public void visitsWithTotalsFilterAndDetail() {
        Reports.seed();
        // visitId 2 links the back order to the visit opened below. The key must be a Long to
        // match the seeded ids.
        StubServer.STORE.add("back_orders", Map.of("orderName", "HH1", "visitId", 2L, "amountTotal", "50.00"));
        ClientVisitReportActivity a = start(ClientVisitReportActivity.class, null);
        // three visits, two of them normal; the orders taken on them came to 525 + 300
        tap(see(a, "华联超市", "60分钟", "正常", "异常", "街角小卖部", "2", "825.000"), "好又多便利店");
        Intent i = started(2000);
        see(start(ClientVisitReportDetailActivity.class, i), "BF202611200001", "20分钟", "定位偏差,偏离1.52km", "XS202611200001",
                "¥300.00", "还货订单", "HH1", "¥50.00", "共 2 单");
        View d = filter(a);
        type(d, R.id.et_visit_name, "赵敏");
        d.findViewById(R.id.tv_sure).performClick();
        gone(a, "华联超市");
        // The filtered visit took no orders, so its order total is 0.000.
        see(a, "街角小卖部", "1", "0.000");
    }
}
