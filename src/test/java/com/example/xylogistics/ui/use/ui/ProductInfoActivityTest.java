/*
 * Tests the product information list and detail against StubServer. One path opens a pending
 * product, approves it through two dialogs, then starts editing it. The other narrows the list by
 * name search and by approval state. Each search and wheel pick triggers a reload that the test
 * waits on through the adapter's row count.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.create.ui.UpdateProductActivity;
import com.example.xylogistics.util.SpUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductInfoActivityTest {

    /**
     * Counts adapter items, not visible children, so rows off screen are counted too.
     */
    private static int rows(ProductInfoActivity a) {
        return ((RecyclerView) a.findViewById(R.id.recycleView)).getAdapter().getItemCount();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listDetailAuditThenEdit() {
        signIn("13800000001");
        // Stored before the list screen starts, so the value is in place when the screen opens.
        SpUtils.setString(app(), "supplierKind", "4");
        ProductInfoActivity list = start(ProductInfoActivity.class, null);
        // The list must show every product in the store, however many are seeded.
        assertTrue(waitFor(() -> rows(list) == StubServer.STORE.all("products").size(), 5000));
        clickRow(list.findViewById(R.id.recycleView), 1);
        Intent i = started(1000);
        assertEquals("2", i.getStringExtra("id"));
        ProductInfoDetailActivity d = start(ProductInfoDetailActivity.class, i);
        assertTrue(waitFor(() -> "待审核".equals(text(d, R.id.tv_state)), 5000));
        assertEquals("康师傅红烧牛肉面", text(d, R.id.tv_product_name));
        d.findViewById(R.id.ll_right_btn).performClick();
        // Approval takes two dialog taps, the choice 同意审核 and then 确定, before the request goes
        // out.
        tapDialog("同意审核");
        tapDialog("确定");
        assertTrue(waitFor(() -> "已审核".equals(text(d, R.id.tv_state)), 5000));
        // An approved product holds state "4" as a String on the server.
        assertEquals("4", StubServer.STORE.get("products", 2).get("state"));
        d.findViewById(R.id.tv_update).performClick();
        Intent e = started(1000);
        // tv_update starts UpdateProductActivity with the product as JSON in jsonData. The test
        // checks that Intent without opening the screen.
        assertEquals(UpdateProductActivity.class.getName(), e.getComponent().getClassName());
        assertTrue(e.getStringExtra("jsonData").contains("康师傅红烧牛肉面"));
    }

    @Test
    public void searchAndStateFiltersNarrowTheList() {
        signIn("13800000001");
        ProductInfoActivity a = start(ProductInfoActivity.class, null);
        assertTrue(waitFor(() -> rows(a) == 5, 5000));
        a.findViewById(R.id.ll_right_btn).performClick();
        ((EditText) dialog().findViewById(R.id.et_name)).setText("牛奶");
        dialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> rows(a) == 1, 5000));
        a.findViewById(R.id.ll_right_btn).performClick();
        ((EditText) dialog().findViewById(R.id.et_name)).setText("");
        dialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> rows(a) == 5, 5000));
        a.findViewById(R.id.ll_approve_state).performClick();
        // Picking 已上架 in the state wheel reloads the list, leaving 2 of the 5 products.
        wheel("已上架");
        assertTrue(waitFor(() -> rows(a) == 2, 5000));
    }
}
