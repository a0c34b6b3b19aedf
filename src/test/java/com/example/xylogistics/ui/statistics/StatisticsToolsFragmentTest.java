package com.example.xylogistics.ui.statistics;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.UseToolsFragmentTest.open;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class StatisticsToolsFragmentTest {

    @Test
    public void reportListOpensEachReport() {
        signIn("13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MainActivity a = start(MainActivity.class, null);
        a.findViewById(R.id.btnTab_finance).performClick();
        settle(200);
        View root = a.findViewById(R.id.recycle_group);
        String[] reports = {"销售业绩", "EmployeePerformanceReport", "客户拜访", "ClientVisitReport", "客户欠款", "CustomerDebt",
                "客户订单", "ClientOrderReport", "流失客户", "LostCustomerReport", "商品销售", "ProductSaleReport", "零售统计", "RetailReport",
                "畅销排行", "QuickSeller", "滞销排行", "UnsalableReport", "入库流水", "InWarehouseReport", "出库流水", "OutboundReport",
                "库存明细", "InventoryReport", "动销流水", "OnSaleWater", "报损统计", "BreakageReport", "报溢统计", "OverflowReport"};
        for (int k = 0; k < reports.length; k += 2) assertEquals(reports[k], reports[k + 1] + "Activity", open(root, reports[k]));
        for (String g : new String[] {"员工", "客户", "商品", "库存"}) assertNotNull(g, byText(root, g));
    }
}
