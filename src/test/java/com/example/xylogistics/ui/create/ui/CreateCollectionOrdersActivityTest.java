/*
 * Covers the collection-order form for both bill types. The debt test adds a second unpaid sale
 * order for shop 1, then drives the shop, collector and debt pickers by hand. Each picker is
 * started from the captured intent and its result is returned with back, and the stored total must
 * equal both balances added together. The credit test injects picker results with answer, checks
 * the order of the form's messages and the prefilled amount, then submits a typed amount.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateCollectionOrdersActivityTest {

    @Test
    public void debtOrdersOfAShopAreCollected() {
        signIn("13800000001");
        int n = StubServer.STORE.all("collection_orders").size();
        // shop 1 owes on its sale order 1 and on this one
        StubServer.STORE.add("sale_orders", Map.of("name", "XS202401050001", "shopId", 1L, "balanceTotal", "350.00",
                "createDate", "2024-01-05 10:20:00"));
        // The expected total is the balance of seeded sale order 1 plus the 350 added above.
        double owed = Double.parseDouble((String) StubServer.STORE.get("sale_orders", 1).get("balanceTotal")) + 350;
        CreateCollectionOrdersActivity a = start(CreateCollectionOrdersActivity.class, null);
        a.findViewById(R.id.ll_type).performClick();
        tapInDialog("欠款单");
        a.findViewById(R.id.ll_shop).performClick();
        Intent i = started(3000);
        AddCollectionStoreActivity shops = start(AddCollectionStoreActivity.class, i);
        // Row 0 of the shop list must be shop 1, because the test later checks that shop's name.
        pickRow(shops.findViewById(R.id.shop_list), 0);
        back(a, i, shops);
        a.findViewById(R.id.ll_collection_person).performClick();
        i = started(3000);
        AddCollectionPersonActivity people = start(AddCollectionPersonActivity.class, i);
        rowOf(people.findViewById(R.id.recycleView_salesman), 0).performClick();
        back(a, i, people);
        a.findViewById(R.id.tv_select_product).performClick();
        i = started(3000);
        AddCollectionOrderActivity debts = start(AddCollectionOrderActivity.class, i);
        // Both debt rows are selected, and both must appear in the stored saleOrders.
        rowOf(debts.findViewById(R.id.recycleView), 0).findViewById(R.id.ll_select).performClick();
        rowOf(debts.findViewById(R.id.recycleView), 1).findViewById(R.id.ll_select).performClick();
        debts.findViewById(R.id.tv_sure).performClick();
        back(a, i, debts);
        a.findViewById(R.id.tv_submit).performClick();
        tapInDialog("确定");
        List<Map<String, Object>> orders = StubServer.STORE.all("collection_orders");
        assertTrue(waitFor(() -> orders.size() == n + 1, 5000));
        Map<String, Object> o = orders.get(n);
        assertEquals("好又多便利店", o.get("shopName"));
        assertEquals("王强", o.get("userName"));
        // A tolerance is used because the total comes back as a parsed decimal string.
        assertEquals(owed, Double.parseDouble((String) o.get("totalMoney")), 1e-9);
        assertEquals(2, ((List<?>) o.get("saleOrders")).size());
    }

    @Test
    public void formChecksAndCreditAmount() {
        signIn("13800000001");
        int n = StubServer.STORE.all("collection_orders").size();
        CreateCollectionOrdersActivity a = start(CreateCollectionOrdersActivity.class, null);
        View submit = a.findViewById(R.id.tv_submit);
        submit.performClick();
        assertEquals("请选择单据类型", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_shop).performClick();
        // Until a type is chosen, even opening the shop picker is refused with the type message.
        assertEquals("请选择单据类型", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_type).performClick();
        tapInDialog("信用单");
        // This stands in for the shop picker's result: billed 1200.00 and unbilled 800.00.
        answer(a, a.findViewById(R.id.ll_shop), new Intent().putExtra("shopId", "1").putExtra("shopName", "好又多便利店")
                .putExtra("billed", "1200.00").putExtra("unbilled", "800.00"));
        submit.performClick();
        assertEquals("请选择收款人员", ShadowToast.getTextOfLatestToast());
        answer(a, a.findViewById(R.id.ll_collection_person), new Intent().putExtra("userId", "2").putExtra("name", "赵敏"));
        android.widget.EditText amount = a.findViewById(R.id.et_amountTotal);
        // The credit amount is prefilled from the billed value, shown with three decimals.
        assertEquals("1200.000", amount.getText().toString());
        amount.setText("0");
        submit.performClick();
        // Zero counts as no amount.
        assertEquals("请输入账单金额", ShadowToast.getTextOfLatestToast());
        amount.setText("300");
        submit.performClick();
        tapInDialog("确定");
        assertTrue(waitFor(() -> StubServer.STORE.all("collection_orders").size() == n + 1, 5000));
        // The amount is stored exactly as typed, not reformatted.
        assertEquals("300", StubServer.STORE.all("collection_orders").get(n).get("totalMoney"));
    }
}
