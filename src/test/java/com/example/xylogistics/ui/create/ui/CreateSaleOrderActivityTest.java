/*
 * Robolectric tests of the sale-order form, and of editing a stored order through
 * CreateCheckSaleOrderActivity. Orders are built with the Pick helpers for shop and goods, then a
 * pay choice and a confirmation. They land in sale_orders in StubServer.STORE, where the tests
 * also read the shop's used credit. The text helper here is shared with
 * CreateRetailOrderActivityTest.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateSaleOrderActivityTest {

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pickShopAndGoodsThenSubmitOnCreditStoresOrder() {
        signIn("13800000001");
        CreateSaleOrderActivity a = start(CreateSaleOrderActivity.class, null);
        Pick.shop(a, R.id.ll_client_info, 0);
        assertEquals("好又多便利店", text(a, R.id.tv_client_name));
        // Picking the shop loads its credit line onto the activity as a string.
        assertEquals("3800.00", a.shopCredit);
        Pick.open(a, R.id.tv_select_product, AddSpuActivity.class, p -> {
            Pick.product(p, 0, "3", "2");
            p.findViewById(R.id.rl_submit).performClick();
        });
        assertEquals("129.00", text(a, R.id.tv_product_price));
        ((TextView) a.findViewById(R.id.et_remark)).setText("下午送");
        List<Map<String, Object>> orders = StubServer.STORE.all("sale_orders");
        int before = orders.size();
        a.findViewById(R.id.tv_submit).performClick();
        // 赊账 pays on credit, which is why the shop's used credit is checked after the order is
        // stored.
        tap(dialog(), "赊账");
        Pick.tap("确定");
        // the shop's open orders hold the same goods: the tip lists them and 确定 submits anyway
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycleView) != null, 5000));
        Pick.tap("确定");
        assertTrue(waitFor(() -> orders.size() == before + 1, 5000));
        Map<String, Object> o = orders.get(before);
        assertEquals("1", o.get("shopId"));
        assertEquals("129.00", o.get("amountTotal"));
        // An order paid on credit is stored in state -5, the under-review state the edit test
        // starts from.
        assertEquals(-5L, o.get("customState"));
        // The shop's used credit takes in this order's 129.00, ending at 1329.00.
        assertEquals("1329.00", StubServer.STORE.get("shops", 1).get("useCredit"));
        assertEquals("下午送", o.get("remarksInfo"));
        assertEquals(2, ((List<?>) o.get("productList")).size());
        assertEquals("0.50", o.get("maxSmall"));
    }

    /** + tapped three times 200 ms apart (each count is stored 300 ms after its tap) counts 3. */
    @Test
    public void quickPlusTapsAllCount() {
        signIn("13800000001");
        CreateSaleOrderActivity a = start(CreateSaleOrderActivity.class, null);
        Pick.shop(a, R.id.ll_client_info, 0);
        Pick.open(a, R.id.tv_select_product, AddSpuActivity.class, p -> {
            Pick.row(p, R.id.spu_list, 0);
            View add = row(dialog().findViewById(R.id.recycleView), 0).findViewById(R.id.rl_add);
            // Each 200 ms idle is shorter than the 300 ms store delay, so every tap arrives before
            // the previous count is stored; all three must still add up.
            for (int k = 0; k < 3; k++) {
                add.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            }
            Pick.dialogQty();
            p.findViewById(R.id.rl_submit).performClick();
        });
        // 9.00 is three units at 3.00, so none of the quick taps was lost.
        assertEquals("9.00", text(a, R.id.tv_product_price));
    }

    @Test
    public void formChecksCustomerThenGoods() {
        signIn("13800000001");
        CreateSaleOrderActivity a = start(CreateSaleOrderActivity.class, null);
        // The goods picker itself refuses to open without a customer, with the same toast the
        // submit gives.
        a.findViewById(R.id.tv_select_product).performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        Pick.shop(a, R.id.ll_client_info, 1);
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    /** An order under review (-5) opened for editing from its detail: the changed goods replace the stored ones. */
    @Test
    public void editOrderUnderReviewStoresNewGoods() {
        signIn("13800000001");
        Map<String, Object> o = new java.util.HashMap<>();
        o.put("shopId", "1");
        o.put("customState", -5L);
        o.put("amountTotal", "60.00");
        o.put("paymentMethod", "赊账");
        o.put("payMoney", "60.00");
        // o is rebound to the map the store returns, and the checks below read it after the edit.
        // So the edit must change that stored record in place.
        o = StubServer.STORE.add("sale_orders", o);
        Map<String, Object> shop = StubServer.STORE.get("shops", "1");
        // The used credit is read before the edit so its change can be measured.
        double used = Double.parseDouble(String.valueOf(shop.get("useCredit")));
        Object id = o.get("id");
        // The goods are 4 bottles at 3.0 and 1 box at 60.0, so 12 + 60 = 72.00. deliveryType 2 is
        // shown as 客户自提.
        String json = "{\"data\":{\"shopId\":\"1\",\"shopName\":\"好又多便利店\",\"deliveryType\":\"2\"},\"product\":[{\"id\":\"1\","
                + "\"name\":\"可口可乐330ml\",\"uomData\":[{\"id\":\"1\",\"name\":\"瓶\",\"money\":3.0,\"times\":1,\"qty\":4},"
                + "{\"id\":\"2\",\"name\":\"箱\",\"money\":60.0,\"times\":24,\"qty\":1,\"free\":1}]}]}";
        CreateCheckSaleOrderActivity a = start(CreateCheckSaleOrderActivity.class, new android.content.Intent(app(), CreateCheckSaleOrderActivity.class)
                .putExtra("jsonData", json).putExtra("id", id.toString()).putExtra("floorKind", "1"));
        assertEquals("客户自提", text(a, R.id.tv_send_type));
        assertEquals("72.00", text(a, R.id.tv_product_price));
        a.findViewById(R.id.tv_submit).performClick();
        Pick.tap("确定");
        // The screen closes itself once the update succeeds.
        assertTrue(waitFor(a::isFinishing, 5000));
        assertEquals("72.00", o.get("amountTotal"));
        // The two unit rows end up stored as three product lines.
        assertEquals(3, ((List<?>) o.get("productList")).size());
        assertEquals("2", o.get("deliveryType"));
        assertEquals("72.00", o.get("payMoney")); // paid on credit: the credit used follows the new total
        // 72.00 - 60.00 = 12 more credit used.
        assertEquals(used + 12, Double.parseDouble(String.valueOf(shop.get("useCredit"))), 0.001);
    }
}
