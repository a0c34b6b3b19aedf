/*
 * Checks the breakage report, which lists inventory checks whose counted quantity came out below
 * the booked one. Each check is shown with its loss at cost and opens into a per-product detail.
 * Reports.seed fills the store, filter opens the list's filter dialog, and see and gone assert
 * what the screen shows or lacks.
 */
package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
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
        // The start date is moved back 30 days so the seeded counts fall inside the range.
        pickDate(d, R.id.ll_start_time, LocalDate.now().minusDays(30));
        type(d, R.id.et_floor_name, "一号");
        d.findViewById(R.id.tv_sure).performClick();
        // 2 王老吉 short at cost 58; the 二号仓 count is filtered out
        see(a, "PD202612030001", "116.00", "一号仓");
        gone(a, "PD202612060001");
        tap(a.getWindow().getDecorView(), "PD202612030001");
        Intent i = started(2000);
        // The line was booked at 60 and counted 2 short: 2 × 58 gives 116.00, and 2 / 60 gives
        // 3.33%.
        see(start(BreakageReportDetailActivity.class, i), "王老吉310ml", "60", "-2", "116.00元", "3.33%");
    }

    @Test
    public void detailLoadMoreShowsTheNextPage() {
        Reports.seed();
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> lines = (List<Map<String, Object>>) StubServer.STORE.get("inventory_checks", 1).get("lines");
        // Twenty more short lines join the single seeded one, making 21 in all.
        for (int k = 0; k < 20; k++) lines.add(Map.of("productId", 4, "quant", 60, "qty", 58));
        BreakageReportDetailActivity a = start(BreakageReportDetailActivity.class, new Intent().putExtra("id", "1"));
        RecyclerView rv = a.findViewById(R.id.recycleView);
        SmartRefreshLayout swipe = a.findViewById(R.id.swipe_container);
        // The first page shows 20 lines, and loading more adds the 21st.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 20 && swipe.getState() == RefreshState.None, 5000));
        assertTrue(swipe.autoLoadMore());
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 21 && swipe.getState() == RefreshState.None, 5000));
    }
}
