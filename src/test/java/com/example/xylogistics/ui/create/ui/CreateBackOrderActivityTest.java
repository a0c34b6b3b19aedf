/*
 * Checks that a back order can be pre-filled from JSON data and then extended. The test passes the
 * JSON extra that the form is opened with, adds one more picked product, submits and confirms,
 * then inspects the new entry in the stub server's back orders.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateBackOrderActivityTest {

    /** Opened from a back order's detail with its reloaded data: shop and goods come filled in; one more is added. */
    @Test
    public void reloadedOrderPlusPickedGoodsSubmitsBackOrder() {
        signIn("13800000001");
        // Counting the seeded orders first gives the index the new order will have.
        int seeded = StubServer.STORE.all("back_orders").size();
        // One line of 2 bags at 4.5 makes the 9.00 total, and the shop and salesman fields fill
        // the header.
        String json = "{\"data\":{\"shopId\":\"2\",\"shopName\":\"佳佳超市\",\"countermanId\":\"1\",\"countermanName\":\"王强\","
                + "\"amountTotal\":\"9.00\"},\"product\":[{\"id\":\"2\",\"name\":\"康师傅红烧牛肉面\",\"uomData\":"
                + "[{\"id\":\"3\",\"name\":\"袋\",\"money\":4.5,\"times\":1,\"qty\":2},{\"id\":\"4\",\"name\":\"箱\",\"money\":48.0,\"times\":12}]}]}";
        CreateBackOrderActivity a = start(CreateBackOrderActivity.class, new Intent(app(), CreateBackOrderActivity.class).putExtra("jsonData", json));
        assertEquals("佳佳超市", CreateSaleOrderActivityTest.text(a, R.id.tv_client_name));
        Pick.open(a, R.id.tv_select_product, AddSpuActivity.class, p -> {
            // Quantity 6 on the first product's first unit.
            Pick.product(p, 0, "6");
            p.findViewById(R.id.rl_submit).performClick();
        });
        a.findViewById(R.id.tv_submit).performClick();
        Pick.tap("确定");
        List<Map<String, Object>> orders = StubServer.STORE.all("back_orders");
        assertTrue(waitFor(() -> orders.size() == seeded + 1, 5000));
        Map<String, Object> o = orders.get(seeded);
        assertEquals("2", o.get("shopId"));
        // The salesman from the JSON's countermanName field is posted as salesmanName.
        assertEquals("王强", o.get("salesmanName"));
        // 27.00 − 9.00 means the six added units were worth 18.00, added to the reloaded line's
        // total.
        assertEquals("27.00", o.get("amountTotal"));
        // The reloaded line and the newly picked line are both sent.
        assertEquals(2, ((List<?>) o.get("productData")).size());
    }
}
