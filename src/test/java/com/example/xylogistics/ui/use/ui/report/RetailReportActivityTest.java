package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import java.time.LocalDate;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetailReportActivityTest {

    @Test
    public void retailByProductAndThisMonthsOrders() {
        Reports.seed();
        RetailReportActivity a = start(RetailReportActivity.class, null);
        // 6 + 4 bottles at 2.5, 2 cans at 3.5
        see(a, "农夫山泉550ml", "10", "25.00", "可口可乐330ml", "7.00", "32.00");
        tap(a.getWindow().getDecorView(), "农夫山泉550ml");
        Intent i = started(2000);
        RetailReportDetailActivity det = start(RetailReportDetailActivity.class, i);
        see(det, "25.00", "10");
        // the detail lists this month's retail orders of the product
        String month = LocalDate.now().withDayOfMonth(1).toString();
        for (Map<String, Object> o : StubServer.STORE.all("retail_orders")) {
            boolean shown = o.get("createDate").toString().compareTo(month) >= 0;
            assertTrue(waitFor(() -> shown == (byText(det.getWindow().getDecorView(), o.get("orderName").toString()) != null), 3000));
        }
        View d = filter(a);
        type(d, R.id.et_name, "可乐");
        d.findViewById(R.id.tv_sure).performClick();
        gone(a, "农夫山泉550ml");
        see(a, "可口可乐330ml", "7.00");
    }
}
