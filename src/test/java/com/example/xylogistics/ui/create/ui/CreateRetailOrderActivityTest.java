/*
 * Robolectric test of the retail-order form. It checks the empty-goods refusal, picks two products
 * in AddRetailSpuActivity, chooses a pay type and a discount, and reads the stored retail order.
 * The totals tie together: goods of 63.00 less a discount of 3 give the 60.00 stored as
 * amountTotal.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.widget.TextView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.dialog.AlertFinishDialog;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateRetailOrderActivityTest {

    @Test
    public void pickGoodsAndPayTypeThenSubmitStoresRetailOrder() {
        signIn("13800000001");
        int n = StubServer.STORE.all("retail_orders").size();
        CreateRetailOrderActivity a = start(CreateRetailOrderActivity.class, null);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        Pick.open(a, R.id.tv_select_product, AddRetailSpuActivity.class, p -> {
            Pick.product(p, 0, "5");
            Pick.product(p, 1, "0", "1");
            p.findViewById(R.id.rl_submit).performClick();
        });
        assertEquals("63.00", CreateSaleOrderActivityTest.text(a, R.id.tv_product_price));
        a.findViewById(R.id.ll_pay_type).performClick();
        // Choosing 微信 is stored as payType 2.
        Pick.tap("微信");
        ((TextView) a.findViewById(R.id.et_discount)).setText("3");
        a.findViewById(R.id.tv_submit).performClick();
        Pick.tap("确定");
        List<Map<String, Object>> orders = StubServer.STORE.all("retail_orders");
        assertTrue(waitFor(() -> orders.size() == n + 1, 5000));
        Map<String, Object> o = orders.get(n);
        assertEquals("2", o.get("payType"));
        // The discount typed as 3 is stored with two decimals.
        assertEquals("3.00", o.get("discount"));
        assertEquals("1", o.get("flag"));
        assertEquals("60.00", o.get("amountTotal"));
        // After the order is stored, a finish dialog appears and then closes by itself, with no
        // tap.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertFinishDialog, 5000));
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
    }
}
