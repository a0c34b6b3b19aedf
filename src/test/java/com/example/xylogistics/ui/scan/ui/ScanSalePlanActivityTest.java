/*
 * Checks scanning into a trunk line order and into a sale plan with one shared helper. scan opens
 * the screen's scanner, expects a failure toast for an unknown code, then feeds a known code and
 * taps through the add dialog. It then hands the result back. Each screen has its own failure
 * text, passed in per call. Every scanner is destroyed before the next scan so that only the new
 * one takes codes.
 */
package com.example.xylogistics.ui.scan.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.example.xylogistics.R;
import com.example.xylogistics.dialog.BottomAddMainOrderProductDialog;
import com.example.xylogistics.dialog.BottomAddSalePlanDialog;
import com.example.xylogistics.ui.create.ui.CreateMainOrdersActivity;
import com.example.xylogistics.ui.create.ui.CreateSalePlanActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScanSalePlanActivityTest {

    /** Opens a's scanner, feeds an unknown code (expecting failure), then code (expecting dialog), taps ids in it, hands the result back. */
    static void scan(Activity a, Class<? extends Activity> cls, String failure, String code, Class<?> dialog, int... taps) {
        a.findViewById(R.id.tv_scan).performClick();
        Intent i = started(3000);
        // The controller is kept so that the scanner can be torn down once its result has been
        // handed back.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, i).setup();
        assertTrue(QRCodeView.feed("0000000000000") > 0);
        assertTrue(toasted(failure));
        QRCodeView.feed(code);
        assertTrue(waitFor(() -> dialog.isInstance(ShadowDialog.getLatestDialog()), 5000));
        for (int t : taps) {
            tapId(t);
            settle(400); // a count field takes its text after 300 ms
        }
        // The result is handed back while the scanner is still alive, and it is destroyed only
        // after that.
        back(a, i, c.get());
        c.pause().stop().destroy(); // its scanner view would take later codes too
    }

    @Test
    public void unknownCodeFailsAndKnownCodeIsAddedToTrunkLineOrderAndSalePlan() {
        signIn("13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateMainOrdersActivity m = start(CreateMainOrdersActivity.class, null);
        scan(m, ScanMainOrderProductActivity.class, "识别失败，系统无此商品", "6901234567001",
                BottomAddMainOrderProductDialog.class, R.id.rl_add, R.id.btn_sure);
        assertNotNull(byText(m.getWindow().getDecorView(), "共 1 个商品"));
        assertNotNull(byText(m.findViewById(R.id.recycleView), "可口可乐330ml"));

        CreateSalePlanActivity p = start(CreateSalePlanActivity.class, null);
        p.findViewById(R.id.ll_plan).performClick();
        tapInDialog("商品数量");
        // Quantity starts at zero, so three adds and one decrease give 0+3-1 = 2, which is checked
        // in the row's tv_num.
        scan(p, ScanSalePlanActivity.class, "未找到商品", "6901234567002", BottomAddSalePlanDialog.class,
                R.id.rl_add, R.id.rl_add, R.id.rl_add, R.id.rl_decrease, R.id.btn_sure);
        // One scanned product gives a product count of one, with the unit taken from the scanned
        // item.
        assertEquals("共 1 个商品", text(p.getWindow().getDecorView(), R.id.tv_product_num));
        android.view.View row = rowOf(p.findViewById(R.id.recycleView_product), 0);
        assertEquals("2", text(row, R.id.tv_num));
        assertEquals("箱", text(row, R.id.tv_unit_name));
    }
}
