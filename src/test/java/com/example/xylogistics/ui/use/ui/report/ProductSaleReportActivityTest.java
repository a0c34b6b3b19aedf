/*
 * A Robolectric test of the per-product sales report, using the records from Reports.seed. It
 * checks the totals and per-product quantity, amount, cost and margin. It then fills the filter's
 * product from a barcode: an unknown code gives a toast, and a known one fills the name. It
 * applies the filter and opens that product's per-customer detail.
 */
package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.example.xylogistics.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
 import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProductSaleReportActivityTest {

    @Test
    public void salesByProductBarcodeFilterAndDetail() {
        Reports.seed();
        ProductSaleReportActivity a = start(ProductSaleReportActivity.class, null);
        // In all, 2235.00 is sold at cost 1790.00. One product's line is 1020.00 at cost 816.00,
        // and the other's margin is (360 − 290)/360 = 19.44%.
        see(a, "2235.00", "1790.00", "农夫山泉550ml", "34", "1020.00", "816.00", "王老吉310ml", "19.44%");
        View d = filter(a);
        EditText code = d.findViewById(R.id.et_barCode);
        code.setText("123");
        // IME_ACTION_DONE sends the typed code to be looked up, just as a scan result would be.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // "123" matches no product, so the lookup reports 系统无此商品 and leaves the name empty.
        assertTrue(waitFor(() -> "系统无此商品".equals(ShadowToast.getTextOfLatestToast()), 5000));
        code.setText("6938888889896");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The lookup is asynchronous, so the test polls until the name field is filled.
        assertTrue(waitFor(() -> "王老吉310ml".equals(((EditText) d.findViewById(R.id.et_name)).getText().toString()), 5000));
        d.findViewById(R.id.tv_sure).performClick();
        gone(a, "农夫山泉550ml");
        see(a, "360.00", "290.00");
        tap(a.getWindow().getDecorView(), "王老吉310ml");
        Intent i = started(2000);
        // The detail shows the one customer who bought the product: 5 units for 360.00, the same
        // 19.44% margin.
        see(start(ProductSaleDetailReportActivity.class, i), "好又多便利店", "5", "360.00", "19.44%");
    }
}
