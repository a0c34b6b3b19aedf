/*
 * Robolectric test of the unsalable-stock report: it seeds report data, starts the activity,
 * checks the totals and one product's row, and checks that the slower seller is listed first. It
 * then filters by product name and checks that the noodle row is gone and the cola row shows its
 * own figures.
 */
package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;

import android.view.View;
import com.example.xylogistics.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnsalableReportActivityTest {

    @Test
    public void slowestFirstWithStockValueAndTenThousandUnit() {
        Reports.seed();
        UnsalableReportActivity a = start(UnsalableReportActivity.class, null);
        // sold 2235 in range; stock at cost: 100*24 + 80*36 + 200*48 + 45*58 = 17490 -> 1.749万
        View root = see(a, "2235.00元", "1.749万", "康师傅红烧牛肉面", "200", "1.50%", "9600.00元", "商行仓");
        List<String> t = texts(root);
        assertTrue(t.indexOf("康师傅红烧牛肉面") < t.indexOf("王老吉310ml"));
        View d = filter(a);
        type(d, R.id.et_product_name, "可乐");
        d.findViewById(R.id.tv_sure).performClick();
        // 可乐 is only part of 可口可乐330ml, so the name filter matches on part of a name.
        gone(a, "康师傅红烧牛肉面");
        see(a, "可口可乐330ml", "675.00元", "2880.00元", "18.75%");
    }
}
