/*
 * Checks the overflow report, the counterpart for checks whose counted quantity came out above the
 * booked one. Two checks within the last 30 days are listed with their gains at cost and their
 * warehouses, and each opens into a per-product detail that pages. Reports.seed fills the store;
 * filter, pickDate and see drive and read the screens.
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
        // The product was booked at 90 and counted 5 more: 5 × 24 gives 120.00, and 5 / 90 gives
        // 5.56%.
        see(start(OverflowReportDetailActivity.class, i), "农夫山泉550ml", "90", "5", "120.00元", "5.56%");
    }

    @Test
    public void detailLoadMoreShowsTheNextPage() {
        Reports.seed();
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> lines = (List<Map<String, Object>>) StubServer.STORE.get("inventory_checks", 3).get("lines");
        // Twenty more lines, each counting 95 against 90 booked, join the single seeded one,
        // making 21 in all.
        for (int k = 0; k < 20; k++) lines.add(Map.of("productId", 1, "quant", 90, "qty", 95));
        OverflowReportDetailActivity a = start(OverflowReportDetailActivity.class, new Intent().putExtra("id", "3"));
        RecyclerView rv = a.findViewById(R.id.recycleView);
        SmartRefreshLayout swipe = a.findViewById(R.id.swipe_container);
        // The first page stops at 20 lines, and loading more adds the last one.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 20 && swipe.getState() == RefreshState.None, 5000));
        assertTrue(swipe.autoLoadMore());
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 21 && swipe.getState() == RefreshState.None, 5000));
    }
}
