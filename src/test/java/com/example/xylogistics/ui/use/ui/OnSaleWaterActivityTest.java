/*
 * Checks the OnSaleWater report built by Reports.seed(). Each move shows its signed change and the
 * stock after it. The product-name filter keeps one product's moves, and tapping a move opens the
 * places it went to.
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

@RunWith(RobolectricTestRunner.class)
public class OnSaleWaterActivityTest {

    @Test
    public void movesWithStockAfterEachAndPlaces() {
        Reports.seed();
        OnSaleWaterActivity a = start(OnSaleWaterActivity.class, null);
        see(a, "拒收入库", "+1", "分拣出库", "-20", "100", "退货入库", "+2");
        View d = filter(a);
        type(d, R.id.et_product_name, "农夫");
        d.findViewById(R.id.tv_sure).performClick();
        gone(a, "可口可乐330ml");
        // 农夫山泉 stands at 100 now: 120 before 20 went out, 90 before the second 30 came in
        View root = see(a, "-20", "100", "+30", "120", "+50", "90");
        // Tapping the +30 move opens its detail, where the 30 splits into +20 at A-01-02 and +10
        // at B-02-01.
        tap(root, "+30");
        Intent i = started(2000);
        see(start(OnSaleWaterDetailActivity.class, i), "A区", "A-01-02", "+20", "B区", "B-02-01", "+10");
    }
}
