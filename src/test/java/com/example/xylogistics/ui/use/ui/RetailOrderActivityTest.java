/*
 * Robolectric tests for the retail-order list and detail, backed by the stub server. detail()
 * opens a detail for an id and waits until the order name is filled, which means the server reply
 * has been applied. The first test goes from the tools-tab list into a detail and submits it, the
 * second sends one dialog filter per query, and the third checks that the bottom buttons depend on
 * the order's state.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.ReturnOrderActivityTest.wheel;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.util.PermissionHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetailOrderActivityTest {

    /**
     * The id travels as a String extra, the same form the list's row click puts into its intent.
     */
    static RetailOrderDetailActivity detail(String id) {
        RetailOrderDetailActivity a = start(RetailOrderDetailActivity.class,
                new Intent(app(), RetailOrderDetailActivity.class).putExtra("id", id));
        assertTrue(waitFor(() -> !text(a.getWindow().getDecorView(), R.id.tv_orderName).isEmpty(), 5000));
        return a;
    }

    @Test
    public void toolsTabListOpenAndSubmit() {
        signIn("13800000001");
        RetailOrderActivity list = start(RetailOrderActivity.class, tool("零售单"));
        RecyclerView rv = list.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        assertEquals("待提交", text(row(rv, 0), R.id.tv_status));
        assertEquals("现金", text(row(rv, 0), R.id.tv_payId));
        // Permissions are granted before the click, and the next line reads the id extra from the
        // intent that the click started.
        shadowOf(app()).grantPermissions(PermissionHelper.INSTANCE.getLocationAndRWPermissions());
        row(rv, 0).performClick();
        assertEquals("1", started(3000).getStringExtra("id"));

        RetailOrderDetailActivity a = detail("1");
        View root = a.getWindow().getDecorView();
        assertEquals("待提交", text(root, R.id.tv_state));
        assertEquals("10.50", text(root, R.id.tv_amountTotal));
        assertEquals("老顾客", text(root, R.id.tv_remarksInfo));
        a.findViewById(R.id.tv_submit).performClick();
        // Submitting asks for confirmation, and tapping the confirm text sends the request.
        tap(dialog(), "确定");
        // The list activity is still alive, so its first row must refresh to the finished state
        // after the detail submits.
        assertTrue(waitFor(() -> "已完成".equals(text(row(rv, 0), R.id.tv_status)), 5000));
        // The stub store keeps the new state as the Long 2.
        assertEquals(2L, StubServer.STORE.get("retail_orders", 1).get("orderState"));
    }

    @Test
    public void dialogFiltersAreSent() {
        signIn("13800000001");
        RetailOrderActivity a = start(RetailOrderActivity.class, null);
        View root = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        a.findViewById(R.id.ll_right_btn).performClick();
        View q = dialog();
        wheel(q.findViewById(R.id.ll_status), "已取消");
        q.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> "订单数量：1".equals(text(root, R.id.tv_num)), 5000));
        assertEquals("LS202405030003", text(row(rv, 0), R.id.tv_store_name));

        a.findViewById(R.id.ll_right_btn).performClick();
        View r = dialog();
        // Reset clears the earlier status choice, so this query carries only the payment type
        // instead of both conditions.
        r.findViewById(R.id.tv_reset).performClick();
        wheel(r.findViewById(R.id.ll_pay_type), "微信");
        r.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> "订单数量：1".equals(text(root, R.id.tv_num)) && "LS202405110002".equals(text(row(rv, 0), R.id.tv_store_name)), 5000));

        a.findViewById(R.id.ll_right_btn).performClick();
        View p = dialog();
        p.findViewById(R.id.tv_reset).performClick();
        ((EditText) p.findViewById(R.id.et_product_name)).setText("康师傅");
        p.findViewById(R.id.tv_sure).performClick();
        // The product-name condition alone matches two orders.
        assertTrue(waitFor(() -> "订单数量：2".equals(text(root, R.id.tv_num)), 5000));
    }

    @Test
    public void buttonsFollowState() {
        signIn("13800000001");
        RetailOrderDetailActivity b = detail("2");
        assertEquals("已完成", text(b.getWindow().getDecorView(), R.id.tv_state));
        assertEquals("微信", text(b.getWindow().getDecorView(), R.id.tv_pay_type));
        // A finished order hides the whole bottom button bar, while the unsubmitted order 1 below
        // shows it.
        assertEquals(View.GONE, b.findViewById(R.id.ll_bottom_btn).getVisibility());

        RetailOrderDetailActivity a = detail("1");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bottom_btn).getVisibility());
    }
}
