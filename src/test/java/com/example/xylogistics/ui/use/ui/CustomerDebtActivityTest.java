/*
 * Checks the customer debt screens on orders placed by Reports.seed: totals per shop, the shop
 * filter, and collecting one shop's unpaid orders. The list and detail are read through the
 * Reports helpers, and the amounts expected are derived from the seeded orders. A collection paid
 * in full closes the detail and raises the order's paid amount in the store.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.report.Reports.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.use.ui.report.Reports;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
 import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerDebtActivityTest {

    @Test
    public void debtsByShopThenCollectOneShopsOrders() {
        Reports.seed();
        CustomerDebtActivity a = start(CustomerDebtActivity.class, null);
        // unpaid: 450 (华联超市), 300 - 100 (好又多便利店), 120 (街角小卖部)
        see(a, "770.00", "3", "华联超市", "¥450.00", "好又多便利店", "¥200.00", "¥120.00");
        View d = filter(a);
        type(d, R.id.et_store_name, "好又多");
        d.findViewById(R.id.tv_sure).performClick();
        gone(a, "华联超市");
        // Filtering on 好又多 leaves that one shop, so the total and the count become 200.00 and 1.
        see(a, "200.00", "1", "好又多便利店");
        Intent i = row(a, 0);
        CustomerDebtDetailActivity det = start(CustomerDebtDetailActivity.class, i);
        // The shop's one order owes 300 - 100 = 200. Nothing is selected yet, so the selected
        // total reads ¥0.00.
        see(det, "XS202611200001", "应收款：300.00", "实收款：100.00", "欠收款：200.00", "¥0.00");
        det.findViewById(R.id.tv_submit).performClick();
        // Submitting with nothing selected is refused with a toast.
        assertEquals("请选择订单", ShadowToast.getTextOfLatestToast());
        det.findViewById(R.id.ll_all_select).performClick();
        see(det, "¥200.00");
        det.findViewById(R.id.tv_submit).performClick();
        tap(dialog(), "确定");
        // paid in full; the emptied detail closes
        assertTrue(waitFor(det::isFinishing, 5000));
        // payMoney rises from 100 to 300, the 200 collected.
        assertEquals(300.0, ((Number) StubServer.STORE.get("sale_orders", 2).get("payMoney")).doubleValue(), 0.001);
    }

    @Test
    public void tenThousandOrMoreShowsInWanAndFilterRefusesSpecialCharacters() {
        Reports.seed();
        // The added order comes to 200 × 50 = 10000 with nothing paid, which raises the total owed
        // past ten thousand.
        StubServer.STORE.add("sale_orders", Map.of("name", "XS1", "shopId", 3, "countermanId", 1, "createDate", "2026-12-01 10:00:00",
                "payMoney", 0, "productList", List.of(Map.of("productId", 3, "productQty", 200, "uomPrice", 50, "isFree", "0"))));
        CustomerDebtActivity a = start(CustomerDebtActivity.class, null);
        // 770 + 10000 = 10770 -> 1.07万 (cut, not rounded)
        see(a, "1.07万");
        View d = filter(a);
        type(d, R.id.et_store_name, "华联#");
        d.findViewById(R.id.tv_sure).performClick();
        // The # in the shop name is refused before any search.
        assertEquals("不能输入特殊字符", ShadowToast.getTextOfLatestToast());
    }
}
