/*
 * Drives the inbound report screen on data laid down by Reports.seed(). It checks the grouped
 * rows, narrows them with the filter dialog's product-name field, then opens the first row's
 * detail and checks its batch lines.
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
public class InWarehouseReportActivityTest {

    @Test
    public void inboundByDayAndKindFilterAndBatches() {
        Reports.seed();
        InWarehouseReportActivity a = start(InWarehouseReportActivity.class, null);
        // two 正常 receipts of 50 and 30 on one day make one row of 80
        see(a, "农夫山泉550ml", "80", "正常", "康师傅红烧牛肉面", "退货", "可口可乐330ml", "拒收");
        // The filter dialog is confirmed through its own tv_sure. Afterwards the noodle row must
        // be gone while the 80 row stays.
        View d = filter(a);
        type(d, R.id.et_product_name, "农夫");
        d.findViewById(R.id.tv_sure).performClick();
        gone(a, "康师傅红烧牛肉面");
        see(a, "80");
        Intent i = row(a, 0);
        // The detail splits the row's 80 back into its two batches, 50 and 30, each with its own
        // batch number.
        see(start(InWarehouseReportDetailActivity.class, i), "B20261208-01", "50", "28.00kg", "B20261208-02", "30", "80", "共享仓");
    }
}
