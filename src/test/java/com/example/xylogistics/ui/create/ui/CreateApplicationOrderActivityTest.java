/*
 * Drives the warehousing application form from choosing a floor through picking goods to storing
 * an order in the stub server. startWithFloor signs in, opens the form and picks the second floor
 * row; the other tests build on it. Each test notes the order list's size before the click, then
 * waits for that live list to grow by one and inspects the new entry. The tests cover a submitted
 * order, a draft saved and then re-submitted through the detail and update screens, the order in
 * which the form's checks run, and adding a product by scanning.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.scan.ui.ScanApplyProductActivity;
import com.example.xylogistics.ui.use.ui.WarehousingApplicationDetailActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateApplicationOrderActivityTest {

    /**
     * Returns a form whose floor is the stub store's second warehouse. Row 1 in the picker must
     * match index 1 in the store, and the assertion checks that the name reached the form.
     */
    private CreateApplicationOrderActivity startWithFloor() {
        signIn("13800000001");
        CreateApplicationOrderActivity a = start(CreateApplicationOrderActivity.class, null);
        // Lets the form's start-up loading finish before the floor picker is opened.
        settle(500);
        Pick.open(a, R.id.ll_warehouse, ChooseFloorActivity.class, p -> clickRow(p.findViewById(R.id.recycleView), 1));
        assertEquals(com.example.stubserver.StubServer.STORE.all("warehouses").get(1).get("name"), text(a.getWindow().getDecorView(), R.id.tv_floorName));
        return a;
    }

    @Test
    public void chooseFloorAndGoodsThenSubmitStoresApplication() {
        CreateApplicationOrderActivity a = startWithFloor();
        Pick.open(a, R.id.tv_select_product, AddApplyProductActivity.class, p -> {
            // Sets quantities 2 and 3 on the first product's two units.
            Pick.product(p, 0, "2", "3");
            p.findViewById(R.id.rl_submit).performClick();
        });
        // 2 boxes of 24 (8.4kg, 0.0096m³ each) and 3 bottles (0.35kg, 0.0004m³ each)
        assertEquals("17.85kg,0.0204m³", text(a.getWindow().getDecorView(), R.id.tv_product_price));
        // The same list object is read before and after the click, so the waitFor below can see
        // the new order appear in it.
        List<Map<String, Object>> orders = StubServer.STORE.all("application_orders");
        int n = orders.size();
        a.findViewById(R.id.tv_submit).performClick();
        // Submitting asks for confirmation, and nothing is posted until the dialog is confirmed.
        Pick.tap("确定");
        assertTrue(waitFor(() -> orders.size() == n + 1, 5000));
        Map<String, Object> o = orders.get(n);
        assertEquals(com.example.stubserver.StubServer.STORE.all("warehouses").get(1).get("name"), o.get("floorName"));
        // A submitted order is stored with state "3". A saved draft gets "2", as the last test
        // shows.
        assertEquals("3", o.get("state"));
        // Four decimals are kept: 2 × 8.4 + 3 × 0.35 = 16.8 + 1.05 = 17.85 becomes "17.8500".
        assertEquals("17.8500", o.get("totalWeight"));
        assertNull(o.get("endDate")); // the app posts "": no end date
        Map<?, ?> line = (Map<?, ?>) ((List<?>) o.get("productInfo")).get(0);
        // The quantity is in base units: 2 boxes × 24 + 3 bottles = 51.
        assertEquals("51", line.get("qty"));
        // Both units are kept on the line even though both were filled, and the box unit is listed
        // first.
        assertEquals(2, ((List<?>) line.get("uoms")).size());
        assertEquals("箱", ((Map<?, ?>) ((List<?>) line.get("uoms")).get(0)).get("uom"));
    }

    @Test
    public void editedDraftIsSubmitted() {
        CreateApplicationOrderActivity a = startWithFloor();
        Pick.open(a, R.id.tv_select_product, AddApplyProductActivity.class, p -> {
            Pick.product(p, 0, "2", "3");
            p.findViewById(R.id.rl_submit).performClick();
        });
        List<Map<String, Object>> orders = StubServer.STORE.all("application_orders");
        int n = orders.size();
        // Save rather than submit, so the order is stored as an editable draft.
        a.findViewById(R.id.tv_save).performClick();
        Pick.tap("确定");
        assertTrue(waitFor(() -> orders.size() == n + 1, 5000));
        Map<String, Object> o = orders.get(n);
        // The detail screen loads the draft by its stored id. Its update button appears only once
        // loading is done.
        WarehousingApplicationDetailActivity d = start(WarehousingApplicationDetailActivity.class, new Intent().putExtra("id", String.valueOf(o.get("id"))));
        assertTrue(waitFor(() -> d.findViewById(R.id.tv_update).getVisibility() == android.view.View.VISIBLE, 5000));
        d.findViewById(R.id.tv_update).performClick();
        // The update screen is started from the intent that the detail screen fired, so it
        // receives whatever the detail screen passed.
        UpdateApplicationOrderActivity u = start(UpdateApplicationOrderActivity.class, started(1000));
        u.findViewById(R.id.tv_submit).performClick();
        Pick.tap("确定");
        // The check reads the same stored map, so it sees the update's state change in place: the
        // draft becomes submitted with "3".
        assertTrue(waitFor(() -> "3".equals(o.get("state")), 5000));
    }

    @Test
    public void formChecksAndScannedProductAddsToTheList() {
        signIn("13800000001");
        CreateApplicationOrderActivity a = start(CreateApplicationOrderActivity.class, null);
        // With nothing filled in, the warehouse is checked first. Opening the goods picker is
        // refused with the same message.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择所属仓库", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_select_product).performClick();
        assertEquals("请选择所属仓库", ShadowToast.getTextOfLatestToast());
        // The first form is finished and a new one with a floor is used for the remaining checks.
        a.finish();
        a = startWithFloor();
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // Camera and storage permissions are granted before scanning, so the scan button starts
        // the scanner rather than a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(R.id.tv_scan).performClick();
        Intent i = started(3000);
        // The scanner is built by hand from the intent that was captured, because Robolectric does
        // not launch it.
        ScanApplyProductActivity s = Robolectric.buildActivity(ScanApplyProductActivity.class, i).setup().get();
        // A code unknown to the stub must produce the failure toast, and the scanner must stay
        // open.
        QRCodeView.feed("0000000000000");
        assertTrue(waitFor(() -> "识别失败，系统无此商品".equals(ShadowToast.getTextOfLatestToast()), 5000));
        QRCodeView.feed("6901234567002");
        assertTrue(waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.example.xylogistics.dialog.BottomAddApplyProductDialog, 5000));
        // Zero of the first unit and five of the second, so the line's quantity below is 5.
        Pick.dialogQty("0", "5");
        assertTrue(s.isFinishing());
        // The scanner's result is handed back to the form by hand, and then the form is allowed to
        // settle.
        shadowOf(a).receiveResult(i, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        settle(100);
        assertEquals("0.6kg,0.004m³", text(a.getWindow().getDecorView(), R.id.tv_product_price));
        List<Map<String, Object>> orders = StubServer.STORE.all("application_orders");
        int n = orders.size();
        a.findViewById(R.id.tv_save).performClick();
        Pick.tap("确定");
        assertTrue(waitFor(() -> orders.size() == n + 1, 5000));
        Map<String, Object> o = orders.get(n);
        assertEquals("2", o.get("state"));
        assertEquals("5", ((Map<?, ?>) ((List<?>) o.get("productInfo")).get(0)).get("qty"));
    }
}
