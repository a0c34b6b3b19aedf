package com.example.xylogistics.ui.use.ui.report;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.example.xylogistics.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmployeePerformanceReportActivityTest {

    @Test
    public void performanceByEmployeeFilterAndDetail() {
        Reports.seed();
        EmployeePerformanceReportActivity a = start(EmployeePerformanceReportActivity.class, null);
        View root = a.getWindow().getDecorView();
        assertTrue(waitFor(() -> byText(root, "王强") != null, 5000));
        // 王强: sold 525 + 300, 60 returned, 60 refused, 705 net; 赵敏 sold 450 + 960
        assertTrue(texts(root).toString(), texts(root).containsAll(List.of("825.000", "60.00", "705.00", "赵敏", "1410.000")));
        a.findViewById(R.id.ll_right_btn).performClick();
        View d = dialog();
        ((EditText) d.findViewById(R.id.et_name)).setText("赵");
        d.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> byText(root, "王强") == null && byText(root, "赵敏") != null, 5000));
        tap(root, "赵敏");
        Intent i = started(2000);
        assertEquals("2", i.getStringExtra("id"));
        EmployeePerformanceDetailReportActivity det = start(EmployeePerformanceDetailReportActivity.class, i);
        View r2 = det.getWindow().getDecorView();
        assertTrue(waitFor(() -> byText(r2, "XS202612100001") != null, 5000));
        assertTrue(texts(r2).containsAll(List.of("960.000", "XS202612020001", "450.000", "销售单")));
    }
}
