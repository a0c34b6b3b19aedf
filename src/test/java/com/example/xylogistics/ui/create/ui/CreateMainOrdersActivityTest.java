/*
 * Robolectric tests that fill the main-order form through its date pickers, product picker and
 * address dialog, then read what StubServer.STORE received. The two static helpers hold the shared
 * steps and CreateMakeCargoOrdersActivityTest reuses them, so their order of taps matters to both
 * classes. Each test signs in, counts the stored orders, and treats index n as the new order,
 * because a submit is expected to append exactly one record.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateMainOrdersActivityTest {

    /** Today in both date pickers, then two boxes of the first product from the product picker. */
    static void datesAndTwoBoxes(android.app.Activity a) {
        a.findViewById(R.id.ll_start_date).performClick();
        tapId(R.id.submit);
        a.findViewById(R.id.ll_end_date).performClick();
        tapId(R.id.submit);
        a.findViewById(R.id.tv_select_product).performClick();
        // Robolectric does not launch the picker by itself. started(3000) takes the Intent the
        // click issued, the picker is started from it, and back(a, i, p) hands its result to a, so
        // these three calls must stay together.
        Intent i = started(3000);
        AddMainOrderProductActivity p = start(AddMainOrderProductActivity.class, i);
        pickRow(p.findViewById(R.id.spu_list), 0);
        tapId(R.id.rl_add);
        settle(400); // the count field takes its text after 300 ms
        // The second + tap comes only after the first has settled, so the count is 2 boxes when
        // btn_sure confirms it.
        tapId(R.id.rl_add);
        settle(400);
        tapId(R.id.btn_sure);
        p.findViewById(R.id.rl_submit).performClick();
        back(a, i, p);
    }

    /** The first province, city and district of the address picker. */
    static void address(android.app.Activity a) {
        a.findViewById(R.id.ll_address).performClick();
        // The address picker is a dialog, not an activity. Its three lists are reached through the
        // latest shown dialog and must be picked in order: province, city, district.
        Dialog d = ShadowDialog.getLatestDialog();
        pickRow(d.findViewById(R.id.express_list), 0);
        pickRow(d.findViewById(R.id.listView_city), 0);
        pickRow(d.findViewById(R.id.listView_county), 0);
        d.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void datesAddressAndBoxesAreSentInBaseUnits() {
        signIn("13800000001");
        int n = StubServer.STORE.all("main_orders").size();
        CreateMainOrdersActivity a = start(CreateMainOrdersActivity.class, null);
        datesAndTwoBoxes(a);
        address(a);
        a.findViewById(R.id.tv_submit).performClick();
        tapInDialog("确定");
        // waitFor polls this same list object, so the check can only pass if the list grows as
        // orders arrive.
        List<Map<String, Object>> orders = StubServer.STORE.all("main_orders");
        assertTrue(waitFor(() -> orders.size() == n + 1, 5000));
        Map<String, Object> o = orders.get(n);
        // The first row of each address list is joined into one string, province then city then
        // district, with no separator.
        assertEquals("广东省广州市天河区", o.get("address"));
        // Both date pickers were confirmed at their opening value, today, so endDate is today's
        // date in yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), o.get("endDate"));
        Map<?, ?> line = (Map<?, ?>) ((List<?>) o.get("products")).get(0);
        assertEquals("可口可乐330ml", line.get("productName"));
        // Two boxes are stored as 48 base units: 2 × 24, the box's times value as used in the next
        // test.
        assertEquals(48L, line.get("qty"));
    }

    @Test
    public void formChecksNeedDatesProductsQuantityAndAddress() {
        signIn("13800000001");
        int n = StubServer.STORE.all("main_orders").size();
        CreateMainOrdersActivity a = start(CreateMainOrdersActivity.class, null);
        View submit = a.findViewById(R.id.tv_submit);
        submit.performClick();
        assertEquals("请选择送货日期", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_end_date).performClick();
        tapId(R.id.submit);
        assertEquals("请先选择开始日期", ShadowToast.getTextOfLatestToast());
        datesAndTwoBoxes(a);
        submit.performClick();
        assertEquals("请选择送货地址", ShadowToast.getTextOfLatestToast());
        // answer replaces the product result with a selection whose only unit has selectNun 0, so
        // the form has a product but no quantity.
        answer(a, a.findViewById(R.id.tv_select_product), new Intent().putExtra("selectProductList",
                "[{\"id\":\"1\",\"name\":\"可口可乐330ml\",\"uoms\":[{\"id\":\"2\",\"times\":\"24\",\"selectNun\":0}]}]"));
        address(a);
        submit.performClick();
        assertEquals("请选择商品数量", ShadowToast.getTextOfLatestToast());
        assertEquals(n, StubServer.STORE.all("main_orders").size());
    }

    @Test
    public void anotherCityNeedsItsDistrictAgain() {
        signIn("13800000001");
        CreateMainOrdersActivity a = start(CreateMainOrdersActivity.class, null);
        a.findViewById(R.id.ll_address).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        pickRow(d.findViewById(R.id.express_list), 0);
        pickRow(d.findViewById(R.id.listView_city), 0);
        pickRow(d.findViewById(R.id.listView_county), 0);
        pickRow(d.findViewById(R.id.listView_city), 1);
        d.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择区县", ShadowToast.getTextOfLatestToast());
    }
}
