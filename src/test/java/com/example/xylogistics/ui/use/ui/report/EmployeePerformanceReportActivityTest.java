/*
 * Robolectric tests of the employee-performance report, using the records from Reports.seed. The
 * first checks each employee's sales and net totals, filters by name and opens one employee's
 * orders. The second drives the filter dialog's date rules: start after end, a range over a year,
 * and a start more than ten years back. Each is rejected with a toast. It then resets the range
 * and checks the dates passed on to the detail screen.
 */
package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.example.xylogistics.R;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
 import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmployeePerformanceReportActivityTest {

    @Test
    public void performanceByEmployeeFilterAndDetail() {
        Reports.seed();
        EmployeePerformanceReportActivity a = start(EmployeePerformanceReportActivity.class, null);
        // 王强 sold 525 + 300, 60 came back, 60 was refused (a turned-down rejection of 100 not): 705 net; 赵敏 sold 450 + 960
        see(a, "王强", "825.000", "60.00", "705.00", "赵敏", "1410.000");
        View d = filter(a);
        type(d, R.id.et_name, "赵");
        d.findViewById(R.id.tv_sure).performClick();
        gone(a, "王强");
        tap(see(a, "赵敏"), "赵敏");
        Intent i = started(2000);
        // The row passes the employee id as a string extra.
        assertEquals("2", i.getStringExtra("id"));
        see(start(EmployeePerformanceDetailReportActivity.class, i), "XS202612100001", "960.000", "XS202612020001", "450.000", "销售单");
    }

    @Test
    public void filterDialogDateRules() {
        Reports.seed();
        EmployeePerformanceReportActivity a = start(EmployeePerformanceReportActivity.class, null);
        View d = filter(a);
        // opens on the screen's range: three months before yesterday to yesterday, as yyyy/MM/dd
        LocalDate y = LocalDate.now().minusDays(1);
        // The default start is yesterday minus three months, shown as yyyy/MM/dd. The ISO date
        // with '-' swapped for '/' gives that text.
        assertEquals(y.minusMonths(3).toString().replace('-', '/'), ((TextView) d.findViewById(R.id.tv_start_time)).getText());
        // A start of today is after the default end of yesterday, and the toast comes when the
        // date is picked, not on 确定.
        pickDate(d, R.id.ll_start_time, y.plusDays(1));
        assertEquals("结束时间必须大于开始时间", ShadowToast.getTextOfLatestToast());
        // One year and one month before the end breaks the one-year limit, which is checked on 确定.
        pickDate(d, R.id.ll_start_time, y.minusYears(1).minusMonths(1));
        d.findViewById(R.id.tv_sure).performClick();
        assertEquals("查询时间不能超过一年", ShadowToast.getTextOfLatestToast());
        // Eleven years back breaks the ten-year limit. That limit gets its own toast, separate
        // from the one-year rule.
        pickDate(d, R.id.ll_start_time, y.minusYears(11));
        d.findViewById(R.id.tv_sure).performClick();
        assertEquals("最长查询时间为近十年", ShadowToast.getTextOfLatestToast());
        // reset: the first of this month to today, which the detail screen is then handed
        d.findViewById(R.id.tv_reset).performClick();
        d.findViewById(R.id.tv_sure).performClick();
        tap(see(a, "王强"), "王强");
        Intent i = started(2000);
        // After reset the dialog holds first-of-month to today, and the detail receives them as
        // ISO yyyy-MM-dd.
        assertEquals(LocalDate.now().withDayOfMonth(1).toString(), i.getStringExtra("start_date"));
        assertEquals(LocalDate.now().toString(), i.getStringExtra("end_date"));
    }
}
