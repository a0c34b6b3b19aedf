/*
 * Robolectric tests for the delivery-order list, detail and submit screens, backed by the stub
 * server. The detail also lists sale orders whose rows have their own tv_state, so state()
 * searches the view tree for the order's state and skips RecyclerViews. detail() opens a detail by
 * id and waits for that state. The tests then act through buttons and dialogs and check both the
 * screen and the stored send or sale order.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.ReturnOrderActivityTest.wheel;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.util.PermissionHelper;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SendCargoActivityTest {

    static Map<String, Object> order(long id) {
        return StubServer.STORE.get("send_orders", id);
    }

    /** The order's state (the sale-order rows below it have a tv_state too). */
    static String state(View v) {
        // Returning null at a RecyclerView keeps the search out of the sale-order rows.
        if (v instanceof RecyclerView) return null;
        if (v.getId() == R.id.tv_state) return ((TextView) v).getText().toString();
        // Searches children depth-first in order; the first tv_state found outside a list wins,
        // and a leaf that is not tv_state yields null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String s = state(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    static SendCargoDetailActivity detail(String id) {
        SendCargoDetailActivity a = start(SendCargoDetailActivity.class,
                new Intent(app(), SendCargoDetailActivity.class).putExtra("id", id));
        assertTrue(waitFor(() -> !state(a.getWindow().getDecorView()).isEmpty(), 5000));
        return a;
    }

    @Test
    public void toolsTabListOpenAndSubmitDelivery() {
        signIn("13800000001");
        SendCargoActivity list = start(SendCargoActivity.class, tool("发货单"));
        RecyclerView rv = list.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        assertEquals("待发货", text(row(rv, 1), R.id.tv_status));
        assertEquals("3", text(row(rv, 1), R.id.tv_sale_num));
        shadowOf(app()).grantPermissions(PermissionHelper.INSTANCE.getLocationAndRWPermissions());
        row(rv, 1).performClick();
        assertEquals("1", started(3000).getStringExtra("id"));

        SendCargoDetailActivity a = detail("1");
        View root = a.getWindow().getDecorView();
        assertEquals("待发货", state(root));
        // An order waiting to ship hides the finish button.
        assertEquals(View.GONE, a.findViewById(R.id.tv_finish).getVisibility());
        a.findViewById(R.id.tv_submit).performClick();
        // Submitting opens the submit screen instead of acting at once, and that screen is created
        // from the recorded intent below.
        Intent s = started(5000);
        assertEquals(SubmitSendOrderActivity.class.getName(), s.getComponent().getClassName());

        SubmitSendOrderActivity submit = start(SubmitSendOrderActivity.class, s);
        View f = submit.getWindow().getDecorView();
        assertEquals("共 2 类商品", text(f, R.id.tv_product_kind));
        // Two product kinds totalling 168.00 carry over from the detail.
        assertEquals("168.00", text(f, R.id.tv_product_price));
        submit.findViewById(R.id.tv_submit).performClick();
        dialog().findViewById(R.id.tv_sure).performClick();
        // Success is reported by a toast first, and then the detail behind it refreshes to the
        // shipped state.
        assertTrue(waitFor(() -> "发货成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(waitFor(() -> "已发货".equals(state(root)), 5000));
        // The stored send order now has one orderData entry, and its orderId points at a sale
        // order in the store.
        List<?> sent = (List<?>) order(1).get("orderData");
        assertEquals(1, sent.size());
        String saleId = String.valueOf(((Map<?, ?>) sent.get(0)).get("orderId"));
        // That sale order carries the submitted total and both products, matching what the submit
        // screen showed.
        assertEquals("168.00", StubServer.STORE.get("sale_orders", saleId).get("amountTotal"));
        assertEquals(2, ((List<?>) StubServer.STORE.get("sale_orders", saleId).get("productData")).size());
    }

    @Test
    public void stateAndDialogFiltersAreSent() {
        signIn("13800000001");
        SendCargoActivity a = start(SendCargoActivity.class, null);
        View root = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        wheel(a.findViewById(R.id.ll_order_state), "已取消");
        assertTrue(waitFor(() -> "订单数量：1".equals(text(root, R.id.tv_num)), 5000));
        assertEquals("FH202405020003", text(row(rv, 0), R.id.tv_order));
        wheel(a.findViewById(R.id.ll_order_state), "全部");
        a.findViewById(R.id.ll_right_btn).performClick();
        ((EditText) dialog().findViewById(R.id.et_product_name)).setText("康师傅");
        dialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> "订单数量：2".equals(text(root, R.id.tv_num)), 5000));
        // The two matching orders sum to 264.00.
        assertEquals("订单金额：¥ 264.00", text(root, R.id.tv_total));
    }

    @Test
    public void buttonsFollowStateAndFailedCancelShowsServerMessage() {
        signIn("13800000001");
        SendCargoDetailActivity b = detail("2");
        View root = b.getWindow().getDecorView();
        assertEquals("发货中", state(root));
        // A shipping order has no cancel button but can be finished early with a reason.
        assertEquals(View.GONE, b.findViewById(R.id.tv_cancel).getVisibility());
        b.findViewById(R.id.tv_finish).performClick();
        View c = dialog();
        ((EditText) c.findViewById(R.id.et_discount)).setText("客户只要一箱");
        c.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> "已发货".equals(state(root)), 5000));
        assertEquals("客户只要一箱", text(root, R.id.tv_finish_reason));
        assertEquals(View.GONE, b.findViewById(R.id.ll_bottom_btn).getVisibility());

        SendCargoDetailActivity a = detail("1");
        // State 2 in the store makes the server refuse the cancel, and the server's text must
        // reach the toast.
        order(1).put("orderState", 2L);
        a.findViewById(R.id.tv_cancel).performClick();
        // A cancel option is chosen before confirming.
        dialog().findViewById(R.id.rb_2).performClick();
        dialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> "只有待发货的订单可以取消".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // With state 3 stored, the submit button now brings the server's refusal as a toast.
        order(1).put("orderState", 3L);
        a.findViewById(R.id.tv_submit).performClick();
        assertTrue(waitFor(() -> "订单已发货，不能发货".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
