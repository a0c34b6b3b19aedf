/*
 * A Robolectric test of the retail report, using the records from Reports.seed. It checks the
 * per-product quantity and amount and the overall total. It opens one product's detail and checks,
 * order by order, that only orders inside the passed date range appear. It then sets the filter's
 * product two ways, by a typed barcode and by a camera scan result, and applies it.
 */
package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetailReportActivityTest {

    @Test
    public void retailByProductAndThisMonthsOrders() {
        Reports.seed();
        RetailReportActivity a = start(RetailReportActivity.class, null);
        // 6 + 4 bottles at 2.5, 2 cans at 3.5
        see(a, "农夫山泉550ml", "10", "25.00", "可口可乐330ml", "7.00", "32.00");
        tap(a.getWindow().getDecorView(), "农夫山泉550ml");
        Intent i = started(2000);
        RetailReportDetailActivity det = start(RetailReportDetailActivity.class, i);
        see(det, "25.00", "10");
        // the detail lists the product's retail orders in the list's range
        String from = i.getStringExtra("start_date"), to = i.getStringExtra("end_date") + " 24";
        for (Map<String, Object> o : StubServer.STORE.all("retail_orders")) {
            String day = o.get("createDate").toString();
            // Plain string comparison works because createDate starts with a zero-padded
            // yyyy-MM-dd.
            boolean shown = day.compareTo(from) >= 0 && day.compareTo(to) < 0;
            // Each order must be present if it falls in range and absent if not, so orders outside
            // the month are checked too.
            assertTrue(waitFor(() -> shown == (byText(det.getWindow().getDecorView(), o.get("orderName").toString()) != null), 3000));
        }
        View d = filter(a);
        // a barcode typed and sent from the keyboard is looked up as a scanned one
        EditText code = d.findViewById(R.id.et_barCode), name = d.findViewById(R.id.et_name);
        code.setText("6928804011173");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(waitFor(() -> "可口可乐330ml".equals(name.getText().toString()), 5000));
        // The name is cleared so the scan below has to fill it again, rather than passing on the
        // typed lookup's result.
        name.setText("");
        // These permissions are granted up front so the scan icon starts the scanner instead of
        // asking for permissions.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        d.findViewById(R.id.iv_scan).performClick();
        // The result is delivered as if the scanner returned the same code under the "result"
        // extra. The screen then looks it up as it did for the typed code.
        shadowOf(a).receiveResult(started(2000), Activity.RESULT_OK, new Intent().putExtra("result", "6928804011173"));
        assertTrue(waitFor(() -> "可口可乐330ml".equals(text(d, R.id.et_name)), 5000));
        d.findViewById(R.id.tv_sure).performClick();
        gone(a, "农夫山泉550ml");
        see(a, "可口可乐330ml", "7.00");
    }
}
