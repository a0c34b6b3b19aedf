/*
 * Checks that every report tile on the main screen's statistics tab starts its activity.
 * Reports.seed fills the data, permissions are granted, and each title is tapped in turn and
 * matched against the class it must start.
 */
package com.example.xylogistics.ui.statistics;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.use.ui.report.Reports;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatisticsToolsFragmentTest {

    @Test
    public void everyReportOpensFromTheStatisticsTab() {
        Reports.seed();
        MainActivity a = start(MainActivity.class, null);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        a.findViewById(R.id.btnTab_finance).performClick();
        settle(300);
        View root = a.getWindow().getDecorView();
        // Each pair is a tile title and a class name relative to
        // com.example.xylogistics.ui.use.ui, so "report.RetailReportActivity" expects
        // ui.use.ui.report.RetailReportActivity, while "QuickSellerActivity" sits directly in
        // ui.use.ui.
        String[][] reports = {{"销售业绩", "report.EmployeePerformanceReportActivity"}, {"客户拜访", "report.ClientVisitReportActivity"},
                {"客户欠款", "CustomerDebtActivity"}, {"客户订单", "report.ClientOrderReportActivity"},
                {"流失客户", "report.LostCustomerReportActivity"}, {"商品销售", "report.ProductSaleReportActivity"},
                {"零售统计", "report.RetailReportActivity"}, {"畅销排行", "QuickSellerActivity"}, {"滞销排行", "report.UnsalableReportActivity"},
                {"入库流水", "InWarehouseReportActivity"}, {"出库流水", "OutboundReportActivity"}, {"库存明细", "InventoryReportActivity"},
                {"动销流水", "OnSaleWaterActivity"}, {"报溢统计", "report.OverflowReportActivity"}, {"报损统计", "report.BreakageReportActivity"}};
        for (String[] r : reports) {
            tap(root, r[0]);
            // The title is passed as the assertion message, so a failure names the tile.
            assertEquals(r[0], "com.example.xylogistics.ui.use.ui." + r[1], started(2000).getComponent().getClassName());
        }
    }
}
