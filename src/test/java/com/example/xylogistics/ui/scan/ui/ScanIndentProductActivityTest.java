/*
 * Drives the scanning screens by feeding codes through QRCodeView.feed. ScanIndentProductActivity,
 * started from CreateIndentOrderActivity, looks each code up: an unknown code gets a toast, and a
 * known one opens BottomAddIndentProductDialog, whose confirmation adds the product to the order.
 * Closing that dialog lets the next code open a new one, and ScanCodeActivity shows the server's
 * answer for an unknown code. Each test destroys its scan activity at the end, because a live
 * scanner view would also take codes fed in later.
 */
package com.example.xylogistics.ui.scan.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.example.xylogistics.R;
import com.example.xylogistics.dialog.BottomAddIndentProductDialog;
import com.example.xylogistics.ui.create.ui.CreateIndentOrderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScanIndentProductActivityTest {

    @Test
    public void scannedBarcodeIsLookedUpAndAddedToTheOrder() {
        signIn("13800000001");
        // Granting camera and storage permissions lets the scan screen start its scanner without a
        // prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateIndentOrderActivity a = start(CreateIndentOrderActivity.class, null);
        a.findViewById(R.id.ll_type).performClick();
        // The order type is chosen in a dialog before scanning.
        tapInDialog("商品数量");
        a.findViewById(R.id.tv_scan).performClick();
        Intent i = started(3000);
        // The scan screen is built from the intent the tap recorded, so it gets the order's
        // extras.
        ActivityController<ScanIndentProductActivity> c = Robolectric.buildActivity(ScanIndentProductActivity.class, i).setup();
        ScanIndentProductActivity scan = c.get();
        assertTrue(QRCodeView.feed("0000000000000") > 0);
        // The waitFor result is not asserted; the assertEquals after it is the check.
        waitFor(() -> "识别失败，系统无此商品".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals("识别失败，系统无此商品", ShadowToast.getTextOfLatestToast());
        QRCodeView.feed("6901234567002");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomAddIndentProductDialog, 5000));
        // Adds one unit and confirms, so the order should hold one product with quantity one.
        tapId(R.id.rl_add);
        tapId(R.id.btn_sure);
        // Hands the scan screen's result back to a for the intent i.
        back(a, i, scan);
        c.pause().stop().destroy(); // its scanner view, spotting again once the dialog closed, would take later codes too
        assertNotNull(byText(a.getWindow().getDecorView(), "共 1 类商品"));
        assertEquals("1箱", ((TextView) a.findViewById(R.id.recycleView).findViewById(R.id.tv_product_num)).getText().toString());
    }

    @Test
    public void closingTheProductDialogScansAgain() {
        signIn("13800000001");
        ActivityController<ScanIndentProductActivity> c = Robolectric.buildActivity(ScanIndentProductActivity.class, new Intent().putExtra("orderType", "2")).setup();
        QRCodeView.feed("6901234567002");
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomAddIndentProductDialog, 5000));
        // Keeps the first dialog so the one opened by the second scan can be told apart from it.
        Dialog first = ShadowDialog.getLatestDialog();
        tapId(R.id.rl_close);
        QRCodeView.feed("6901234567002");
        // The same code opens a new dialog instance once the first is closed.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog() instanceof BottomAddIndentProductDialog, 5000));
        c.pause().stop().destroy();
    }

    @Test
    public void scanCodeScreenShowsTheServersAnswerForAnUnknownCode() {
        signIn("13800000001");
        // Started on its own with a shopId extra.
        ActivityController<ScanCodeActivity> c = Robolectric.buildActivity(ScanCodeActivity.class, new Intent().putExtra("shopId", "1")).setup();
        QRCodeView.feed("123");
        assertTrue(waitFor(() -> "识别失败，系统无此商品".equals(ShadowToast.getTextOfLatestToast()), 5000));
        c.pause().stop().destroy(); // stops its scanner view, which would take later codes too
    }
}
