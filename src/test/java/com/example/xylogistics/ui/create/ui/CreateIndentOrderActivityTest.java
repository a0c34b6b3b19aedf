/*
 * Covers CreateIndentOrderActivity's order form in three tests. The first runs through the shop
 * and product pickers to a stored indent order. The second checks that a submitted order leaves no
 * saved draft. The third walks the form's validation toasts. The last two skip the pickers: answer
 * taps the trigger, takes the started intent and returns RESULT_OK with hand-made extras. Stored
 * orders are found by the list size taken before submitting.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.util.SpUtils;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateIndentOrderActivityTest {

    @Test
    public void shopTypeAndProductFromPickersAreSubmitted() {
        signIn("13800000001");
        int n = StubServer.STORE.all("indent_orders").size();
        CreateIndentOrderActivity a = start(CreateIndentOrderActivity.class, null);
        a.findViewById(R.id.ll_client_info).performClick();
        Intent i = started(3000);
        // The shop picker is built from the started intent, and row 0's choice is handed back to
        // the form.
        AddInderStoreActivity shops = start(AddInderStoreActivity.class, i);
        pickRow(shops.findViewById(R.id.shop_list), 0);
        back(a, i, shops);
        a.findViewById(R.id.ll_type).performClick();
        // This label is stored as type "2", as asserted below.
        tapInDialog("商品数量");
        a.findViewById(R.id.tv_select_product).performClick();
        i = started(3000);
        AddIndentProductActivity products = start(AddIndentProductActivity.class, i);
        pickRow(products.findViewById(R.id.spu_list), 0);
        // tapId lays the newest dialog out before looking up rl_add, and two taps on it make a
        // quantity of 2.
        tapId(R.id.rl_add);
        settle(400); // the count field takes its text after 300 ms
        tapId(R.id.rl_add);
        settle(400);
        // btn_sure confirms the count dialog before the picker's own submit sends the list back.
        tapId(R.id.btn_sure);
        products.findViewById(R.id.rl_submit).performClick();
        back(a, i, products);
        a.findViewById(R.id.tv_submit).performClick();
        tapInDialog("确定");
        List<Map<String, Object>> orders = StubServer.STORE.all("indent_orders");
        assertTrue(waitFor(() -> orders.size() == n + 1, 5000));
        Map<String, Object> o = orders.get(n);
        assertEquals("好又多便利店", o.get("shopName"));
        assertEquals("2", o.get("type"));
        Map<?, ?> line = (Map<?, ?>) ((List<?>) o.get("productList")).get(0);
        assertEquals("可口可乐330ml", line.get("productName"));
        assertEquals("2", line.get("qty"));
        assertEquals("2", line.get("uomId"));
    }

    @Test
    public void submittedOrderIsNotOfferedAsADraft() {
        signIn("13800000001");
        CreateIndentOrderActivity a = start(CreateIndentOrderActivity.class, null);
        // answer returns shopId and shopName as the picker's result, so the form takes the shop
        // without opening the list.
        answer(a, a.findViewById(R.id.ll_client_info), new Intent().putExtra("shopId", "2").putExtra("shopName", "佳佳超市"));
        a.findViewById(R.id.ll_type).performClick();
        tapInDialog("商品金额");
        // A product list with one entry carrying only an id is enough for the form to submit.
        answer(a, a.findViewById(R.id.tv_select_product), new Intent().putExtra("selectProductList", "[{\"id\":\"1\"}]"));
        a.findViewById(R.id.tv_submit).performClick();
        tapInDialog("确定");
        // An empty client name shows that the form was reset after the submit succeeded; 8 s
        // allows for the request.
        assertTrue(waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_client_name).isEmpty(), 8000));
        // The draft key ends with the signed-in phone, and an empty value means no draft was saved
        // after the submit.
        assertEquals("", SpUtils.getString(a, "CACHE_INDENT_ORDER_13800000001", ""));
    }

    @Test
    public void formChecksNeedShopTypeAndProduct() {
        signIn("13800000001");
        CreateIndentOrderActivity a = start(CreateIndentOrderActivity.class, null);
        View submit = a.findViewById(R.id.tv_submit);
        submit.performClick();
        assertEquals("请选择客户", ShadowToast.getTextOfLatestToast());
        answer(a, a.findViewById(R.id.ll_client_info), new Intent().putExtra("shopId", "2").putExtra("shopName", "佳佳超市"));
        submit.performClick();
        assertEquals("请选择订货类型", ShadowToast.getTextOfLatestToast());
        // Opening the product picker before a type is chosen is refused with a toast.
        a.findViewById(R.id.tv_select_product).performClick();
        assertEquals("请订货类型", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_type).performClick();
        tapInDialog("商品金额");
        submit.performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // answer already took the client picker's intent, so an empty queue shows that neither the
        // refused product tap nor the failed submits started a screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
