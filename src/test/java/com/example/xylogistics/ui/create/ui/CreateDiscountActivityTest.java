/*
 * Fills in CreateDiscountActivity in the order its checks demand (name, then shops, then products)
 * and checks the discount stored on submit, plus one view-reuse case in SelectedProductActivity.
 * Pickers are driven inside Pick.open callbacks that receive the picker activity. For products,
 * the chain goes one screen deeper: SelectedProductActivity is built from the intent the picker
 * started, and its result is handed back to the picker with receiveResult. The new discount is
 * found by index, since the size of the discounts list taken before submitting is its position.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.bean.ProductBean;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateDiscountActivityTest {

    /** Taps the view tap inside row k of the list once it has rows. */
    private static void tick(Activity p, int listId, int k, int tap) {
        // Waits up to 5 s for row k, then inflates that row afresh through getView with no view to
        // reuse and clicks the child view. The list itself is never laid out, so the click reaches
        // only the listener the adapter set on that inflated row.
        ListView lv = p.findViewById(listId);
        assertTrue(waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > k, 5000));
        lv.getAdapter().getView(k, null, lv).findViewById(tap).performClick();
    }

    @Test
    public void nameShopsAndDiscountedGoodsThenSubmitStoresDiscount() {
        signIn("13800000001");
        CreateDiscountActivity a = start(CreateDiscountActivity.class, null);
        // Each submit shows the toast for the first field still missing, so these asserts follow
        // the form's own check order.
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写基本信息", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_client)).setText("国庆促销");
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择适用门店", ShadowToast.getTextOfLatestToast());
        Pick.open(a, R.id.ll_shop, ChooseDiscountShopActivity.class, p -> {
            tick(p, R.id.shop_list, 0, R.id.ll_container);
            tick(p, R.id.shop_list, 2, R.id.ll_container);
            p.findViewById(R.id.rl_submit).performClick();
        });
        // Rows 0 and 2 were ticked, so two shops are counted.
        assertEquals("2个", text(a.getWindow().getDecorView(), R.id.tv_shop_num));
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择适用商品", ShadowToast.getTextOfLatestToast());
        Pick.open(a, R.id.ll_product_num, ChooseDiscountProductActivity.class, p -> {
            tap(p.getWindow().getDecorView(), "可口可乐330ml");
            p.findViewById(R.id.rl_submit).performClick();
            Intent i = started(2000);
            // The picker's submit only records a start request, so the screen is built by hand
            // from that intent.
            SelectedProductActivity s = Robolectric.buildActivity(SelectedProductActivity.class, i).setup().get();
            s.findViewById(R.id.ll_right_title_text).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_discount)).setText("80");
            ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
            s.findViewById(R.id.tv_submit).performClick();
            shadowOf(p).receiveResult(i, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        });
        assertEquals("1个", text(a.getWindow().getDecorView(), R.id.tv_product_num));
        // The same list object is polled below, so its size n, read before submitting, is the
        // index of the new discount.
        List<Map<String, Object>> all = StubServer.STORE.all("discounts");
        int n = all.size();
        a.findViewById(R.id.tv_submit).performClick();
        Pick.tap("确定");
        assertTrue(waitFor(() -> all.size() == n + 1, 5000));
        Map<String, Object> d = all.get(n);
        assertEquals("国庆促销", d.get("name"));
        assertEquals("1", d.get("state"));
        assertEquals(2, ((List<?>) d.get("shopIds")).size());
        // The start date is checked only for its yyyy-MM-dd shape, not for a value.
        assertTrue(((String) d.get("startDate")).matches("\\d{4}-\\d{2}-\\d{2}"));
        Map<?, ?> line = (Map<?, ?>) ((List<?>) d.get("lines")).get(0);
        assertEquals("80", line.get("discount"));
        // 3.00 at 80%
        assertEquals("2.40", line.get("salePrice"));
    }

    @Test
    public void discountRowReusedForAnotherProductLeavesTheFirstOne() {
        // The screen starts directly from a JSON extra holding two discounted products, with no
        // sign-in needed.
        Intent i = new Intent(app(), SelectedProductActivity.class).putExtra("selectProductList",
                "[{\"name\":\"可口可乐330ml\",\"price\":\"3.00\",\"discount\":\"80\",\"discountPrice\":\"2.40\"},"
                        + "{\"name\":\"王老吉310ml\",\"price\":\"2.50\",\"discount\":\"50\",\"discountPrice\":\"1.25\"}]");
        SelectedProductActivity s = start(SelectedProductActivity.class, i);
        ListView lv = s.findViewById(R.id.left_container_listview);
        // Binds row 1 into the view made for row 0, as a scrolling list would. Item 0 must still
        // keep 2.40 afterwards, so rebinding a reused row view must not write into the product it
        // showed before.
        lv.getAdapter().getView(1, lv.getAdapter().getView(0, null, lv), lv);
        settle(100);
        assertEquals("2.40", ((ProductBean) lv.getAdapter().getItem(0)).getDiscountPrice());
    }
}
