/*
 * A Robolectric test of the breakage report, using the records from Reports.seed. It widens the
 * filter's start date to thirty days ago and narrows the warehouse name to 一号, which keeps one
 * stock count and drops the other. It then opens that count's detail.
 */
package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import com.example.xylogistics.R;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BreakageReportActivityTest {

    @Test
    public void countsThatCameOutLowerFilteredByWarehouseAndDetail() {
        Reports.seed();
        BreakageReportActivity a = start(BreakageReportActivity.class, null);
        View d = filter(a);
        // The default range would leave out the count, so the start moves back 30 days.
        pickDate(d, R.id.ll_start_time, LocalDate.now().minusDays(30));
        type(d, R.id.et_floor_name, "一号");
        d.findViewById(R.id.tv_sure).performClick();
        // 2 王老吉 short at cost 58; the 二号仓 count is filtered out
        see(a, "PD202612030001", "116.00", "一号仓");
        gone(a, "PD202612060001");
        tap(a.getWindow().getDecorView(), "PD202612030001");
        Intent i = started(2000);
        // The detail shows book 60 and a difference of −2. The loss is 116.00元, and the rate is
        // 2/60 = 3.33%.
        see(start(BreakageReportDetailActivity.class, i), "王老吉310ml", "60", "-2", "116.00元", "3.33%");
    }
}
