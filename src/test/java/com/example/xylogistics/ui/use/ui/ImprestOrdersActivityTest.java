/*
 * Checks the 预收 order screens against the stub store: the list, a detail's approve and reject
 * flows, and the filter dialog. The open helper always starts a fresh list and a fresh detail, so
 * each call reads the order's current server state. Approving or rejecting hides the bottom
 * buttons and shows the matching result row, and the store records the new state.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.dialog.WheelViewDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImprestOrdersActivityTest {

    /**
     * Returns the list only after its adapter holds exactly rows items, waiting up to five
     * seconds.
     */
    static RecyclerView list(ImprestOrdersActivity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == rows, 5000));
        return rv;
    }

    /**
     * Starts a new list, waits for its four orders, taps the given row, builds the detail from the
     * started intent, and waits until the shop name is filled.
     */
    static ImprestOrderDetailActivity open(int row) {
        ImprestOrdersActivity a = start(ImprestOrdersActivity.class, null);
        row(list(a, 4), row).performClick();
        ImprestOrderDetailActivity d = start(ImprestOrderDetailActivity.class, started(2000));
        assertTrue(waitFor(() -> !text(d.getWindow().getDecorView(), R.id.tv_shop_name).isEmpty(), 5000));
        return d;
    }

    @Test
    public void listDetailAndApprove() {
        signIn("13800000001");
        ImprestOrderDetailActivity d = open(0);
        View root = d.getWindow().getDecorView();
        assertEquals("1000.00元", text(root, R.id.tv_payMoney));
        assertEquals("现金", text(root, R.id.tv_pay_type));
        // A pending order shows the approve and reject buttons and hides the approval row.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_bottom_btn).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_check).getVisibility());
        d.findViewById(R.id.tv_pass).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // After approval, the approval row appears with the approver 张伟, and the store keeps
        // orderState 2L.
        assertTrue(waitFor(() -> d.findViewById(R.id.ll_check).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, d.findViewById(R.id.ll_bottom_btn).getVisibility());
        assertEquals("张伟", text(root, R.id.tv_check_person));
        assertEquals(2L, StubServer.STORE.get("imprest_orders", 1).get("orderState"));
        assertEquals("1856.00", StubServer.STORE.get("shops", 1).get("shopImprest")); // counts once approved
    }

    @Test
    public void rejectAndRefusedAction() {
        signIn("13800000001");
        ImprestOrderDetailActivity d = open(0);
        View root = d.getWindow().getDecorView();
        d.findViewById(R.id.tv_cancel).performClick();
        Dialog c = ShadowDialog.getLatestDialog();
        ((EditText) c.findViewById(R.id.et_discount)).setText("凭证不清");
        c.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> "凭证不清".equals(text(root, R.id.tv_cancelInfo)), 5000));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_cancel_info).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_bottom_btn).getVisibility());
        // A rejected order keeps orderState 3L, and the detail shows the reason row.
        assertEquals(3L, StubServer.STORE.get("imprest_orders", 1).get("orderState"));
        // approving an order another user already handled shows the server's message
        ImprestOrderDetailActivity e = open(0);
        e.findViewById(R.id.tv_pass).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> "单据当前状态不能进行该操作".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    @Test
    public void filterDialogQueriesTheServer() {
        signIn("13800000001");
        ImprestOrdersActivity a = start(ImprestOrdersActivity.class, null);
        list(a, 4);
        a.findViewById(R.id.ll_right_btn).performClick();
        Dialog f = ShadowDialog.getLatestDialog();
        ((EditText) f.findViewById(R.id.et_shop_name)).setText("佳佳");
        f.findViewById(R.id.ll_status).performClick();
        WheelViewDialog w = (WheelViewDialog) ShadowDialog.getLatestDialog();
        // Selection index 3 on this status wheel gives 已取消.
        w.setSeletion(3); // 已取消
        w.findViewById(R.id.tv_sure).performClick();
        f.findViewById(R.id.tv_sure).performClick();
        // Shop 佳佳 with status 已取消 leaves YS20240402003.
        assertEquals("YS20240402003", text(row(list(a, 1), 0), R.id.tv_order_num));
        a.findViewById(R.id.ll_right_btn).performClick();
        f = ShadowDialog.getLatestDialog();
        // 重置 clears the previous shop and status before the user search.
        f.findViewById(R.id.tv_reset).performClick();
        ((EditText) f.findViewById(R.id.et_userName)).setText("刘洋");
        f.findViewById(R.id.tv_sure).performClick();
        // User 刘洋 alone leaves YS20240318002.
        assertEquals("YS20240318002", text(row(list(a, 1), 0), R.id.tv_order_num));
    }
}
