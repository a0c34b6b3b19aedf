/*
 * Robolectric tests for the rejection-order list and detail, run after signing in as a seeded
 * user, with the stub server answering every query. The list helper waits for an exact row count,
 * so each step that sends a new query first waits for its count before it reads rows or totals.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.xylogistics.R;
import com.example.xylogistics.dialog.WheelViewDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RejectionOrderActivityTest {

    /**
     * Waits up to five seconds for exactly the given number of items; a count that settles on any
     * other number fails the assertion.
     */
    static RecyclerView list(RejectionOrderActivity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == rows, 5000));
        return rv;
    }

    @Test
    public void listWithTotalsThenDetail() {
        signIn("13800000001");
        RejectionOrderActivity a = start(RejectionOrderActivity.class, null);
        View root = a.getWindow().getDecorView();
        RecyclerView rv = list(a, 3);
        // The three seeded orders sum to 176.00 in this totals line.
        assertEquals("订单金额：¥ 176.00", text(root, R.id.tv_total));
        assertEquals("订单数量：3", text(root, R.id.tv_num));
        assertEquals("已拒绝", text(row(rv, 2), R.id.tv_status));
        assertEquals("商行配送", text(row(rv, 1), R.id.tv_pink_type));
        row(rv, 2).performClick();
        // Robolectric only records the intent a click starts, so the detail is created here from
        // that intent, which gets up to two seconds to appear.
        RejectionOrderDetailActivity d = start(RejectionOrderDetailActivity.class, started(2000));
        View dr = d.getWindow().getDecorView();
        // The order number is filled only once the detail's server reply is applied, so it is the
        // value waited on.
        assertTrue(waitFor(() -> "JS20240402003".equals(text(dr, R.id.tv_orderName)), 5000));
        assertEquals("已拒绝", text(dr, R.id.tv_state));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_rejection_reason).getVisibility());
        assertEquals("商品无质量问题", text(dr, R.id.tv_reason));
        assertEquals("¥52.00", text(dr, R.id.tv_amountTotal));
        assertEquals("XS202405030002", text(dr, R.id.tv_saleOrderName));
    }

    @Test
    public void stateWheelAndFilterDialogQueryTheServer() {
        signIn("13800000001");
        RejectionOrderActivity a = start(RejectionOrderActivity.class, null);
        View root = a.getWindow().getDecorView();
        list(a, 3);
        a.findViewById(R.id.ll_order_state).performClick();
        WheelViewDialog w = (WheelViewDialog) ShadowDialog.getLatestDialog();
        w.setSeletion(3); // 已入库
        w.findViewById(R.id.tv_sure).performClick();
        // Only one order has that state, so the count drops to 1 and the total to 72.00.
        assertTrue(waitFor(() -> "订单数量：1".equals(text(root, R.id.tv_num)), 5000));
        assertEquals("订单金额：¥ 72.00", text(root, R.id.tv_total));
        assertEquals("JS20240310002", text(row(list(a, 1), 0), R.id.tv_shopNo));
        // back to all states, then the dialog's product and sale-order conditions
        a.findViewById(R.id.ll_order_state).performClick();
        w = (WheelViewDialog) ShadowDialog.getLatestDialog();
        w.setSeletion(0);
        w.findViewById(R.id.tv_sure).performClick();
        // Waiting for three rows again makes sure the all-states query has finished before the
        // dialog opens.
        list(a, 3);
        a.findViewById(R.id.ll_right_btn).performClick();
        Dialog f = ShadowDialog.getLatestDialog();
        ((EditText) f.findViewById(R.id.et_product_name)).setText("王老吉");
        f.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> "订单数量：0".equals(text(root, R.id.tv_num)), 5000));
        a.findViewById(R.id.ll_right_btn).performClick();
        f = ShadowDialog.getLatestDialog();
        ((EditText) f.findViewById(R.id.et_product_name)).setText("");
        ((EditText) f.findViewById(R.id.et_sale_order)).setText("XS20240503");
        f.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> "订单数量：2".equals(text(root, R.id.tv_num)), 5000));
        // a date range with no orders in it leaves the empty view
        a.findViewById(R.id.ll_right_btn).performClick();
        f = ShadowDialog.getLatestDialog();
        // Reset drops the sale-order condition left from the last query, so only the dates narrow
        // this one.
        f.findViewById(R.id.tv_reset).performClick();
        f.findViewById(R.id.ll_start_time).performClick();
        // Each picker's submit accepts the date it opens on, so both ends of the range get the
        // same default date.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        f.findViewById(R.id.ll_end_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        f.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> "订单数量：0".equals(text(root, R.id.tv_num)), 5000));
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_empty).getVisibility());
    }
}
