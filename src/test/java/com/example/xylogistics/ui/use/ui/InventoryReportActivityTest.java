/*
 * Checks the inventory report seeded by Reports.seed(): stock per product, the batch detail of the
 * first row, the search box, and a barcode the server does not know.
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
 import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InventoryReportActivityTest {

    @Test
    public void stockByProductBatchesAndUnknownBarcode() {
        Reports.seed();
        InventoryReportActivity a = start(InventoryReportActivity.class, null);
        see(a, "农夫山泉550ml", "100", "可口可乐330ml", "80", "康师傅红烧牛肉面", "200", "王老吉310ml", "45");
        Intent i = row(a, 0);
        // three batches; the one that expired 12 days ago shows a negative count
        see(start(InventoryReportDetailActivity.class, i), "B20261208-01", "+177", "B20260901-01", "-12", "40");
        type(a.getWindow().getDecorView(), R.id.et_seek, "可乐");
        gone(a, "农夫山泉550ml");
        see(a, "可口可乐330ml");
        View d = filter(a);
        // The barcode 0000 matches no product. The list empties, a 系统无此商品 toast appears, and
        // layout_empty shows in place of the old rows.
        type(d, R.id.et_barCode, "0000");
        d.findViewById(R.id.tv_sure).performClick();
        gone(a, "农夫山泉550ml");
        assertTrue(toasted("系统无此商品"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_empty).getVisibility());
    }
}
