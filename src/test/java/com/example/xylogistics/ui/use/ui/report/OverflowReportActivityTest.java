/*
 * A Robolectric test of the overflow report, which lists stock counts that came out higher than
 * booked, using the records from Reports.seed. It widens the start date to thirty days back so
 * that both counts show, then opens one count's detail.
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
public class OverflowReportActivityTest {

    @Test
    public void countsThatCameOutHigherOverAMonthAndDetail() {
        Reports.seed();
        OverflowReportActivity a = start(OverflowReportActivity.class, null);
        View d = filter(a);
        pickDate(d, R.id.ll_start_time, LocalDate.now().minusDays(30));
        d.findViewById(R.id.tv_sure).performClick();
        // 3 and 5 more 农夫山泉 than booked, at cost 24
        see(a, "PD202612030001", "72.00", "PD202611200001", "120.00", "王强", "一号仓", "共享仓");
        tap(a.getWindow().getDecorView(), "PD202611200001");
        Intent i = started(2000);
        // With book 90 and 5 over, the gain is 120.00元 and the rate is 5/90 = 5.56%.
        see(start(OverflowReportDetailActivity.class, i), "农夫山泉550ml", "90", "5", "120.00元", "5.56%");
    }
}
