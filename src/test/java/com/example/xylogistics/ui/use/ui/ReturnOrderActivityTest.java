/*
 * Robolectric tests for the return-order list and detail, backed by the stub server, whose STORE
 * the tests both read and edit directly. order() reads a stored record, detail() opens a detail
 * and waits until its state text is filled, and wheel() opens a wheel dialog through a given view,
 * picks an item by its text and confirms it. Other test classes also use wheel(). Editing STORE
 * before an action makes the server refuse it, so a test can check that the server's message
 * reaches a toast.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.SalesOrderActivityTest.menu;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.create.ui.CreateReturnOrderActivity;
import com.example.xylogistics.util.PermissionHelper;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReturnOrderActivityTest {

    static Map<String, Object> order(long id) {
        return StubServer.STORE.get("return_orders", id);
    }

    static ReturnOrderDetailActivity detail(String id) {
        ReturnOrderDetailActivity a = start(ReturnOrderDetailActivity.class,
                new Intent(app(), ReturnOrderDetailActivity.class).putExtra("id", id));
        // An empty state text means the detail reply has not been applied yet.
        assertTrue(waitFor(() -> !text(a.getWindow().getDecorView(), R.id.tv_state).isEmpty(), 5000));
        return a;
    }

    static void wheel(View opener, String item) {
        opener.performClick();
        // The wheel is taken as the latest shown dialog, so the opener must open exactly one
        // dialog.
        WheelViewDialog w = (WheelViewDialog) ShadowDialog.getLatestDialog();
        w.setSelectItem(item);
        w.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void toolsTabListOpenChangePickupSubmitAndCancel() {
        signIn("13800000001");
        ReturnOrderActivity list = start(ReturnOrderActivity.class, tool("退货单"));
        RecyclerView rv = list.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        assertEquals("订单数量：3", text(list.getWindow().getDecorView(), R.id.tv_num));
        shadowOf(app()).grantPermissions(PermissionHelper.INSTANCE.getLocationAndRWPermissions());
        assertEquals("待提交", text(row(rv, 1), R.id.tv_status));
        row(rv, 1).performClick();
        // The second row carries id 1, because the extra holds the record id and not the row's
        // position.
        assertEquals("1", started(3000).getStringExtra("id"));

        ReturnOrderDetailActivity a = detail("1");
        View root = a.getWindow().getDecorView();
        assertEquals("TH202405060001", text(root, R.id.tv_orderName));
        assertEquals("商行配送", text(root, R.id.tv_pink_type));
        menu(a, "更改取货");
        tap(dialog(), "共享配送");
        assertTrue(waitFor(() -> "共享配送".equals(text(root, R.id.tv_pink_type)), 5000));
        // The new pickup type is stored as the String "1".
        assertEquals("1", order(1).get("deliveryType"));

        // An unsubmitted order offers all four operations; once it is submitted, only copy and
        // print remain.
        assertEquals("提交并审核 更改取货 订单复制 蓝牙打印", menu(a, "提交并审核"));
        tap(dialog(), "确定");
        assertTrue(waitFor(() -> "待指派".equals(text(root, R.id.tv_state)), 5000));
        assertEquals("订单复制 蓝牙打印", menu(a, null));

        a.findViewById(R.id.tv_cancel).performClick();
        View c = dialog();
        ((EditText) c.findViewById(R.id.et_discount)).setText("客户不退了");
        c.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> "已取消".equals(text(root, R.id.tv_state)), 5000));
        assertEquals("客户不退了", text(root, R.id.tv_cancelInfo));
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom_btn).getVisibility());
    }

    @Test
    public void stateKindAndDialogFiltersAreSent() {
        signIn("13800000001");
        ReturnOrderActivity a = start(ReturnOrderActivity.class, null);
        View root = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        wheel(a.findViewById(R.id.ll_order_state), "已拒绝");
        assertTrue(waitFor(() -> "订单数量：1".equals(text(root, R.id.tv_num)), 5000));
        assertEquals("TH202404280003", text(row(rv, 0), R.id.tv_orderNo));
        wheel(a.findViewById(R.id.ll_order_state), "全部");
        wheel(a.findViewById(R.id.ll_order_type), "普通");
        // The state goes back to all first, so only the order kind narrows the list to two.
        assertTrue(waitFor(() -> "订单数量：2".equals(text(root, R.id.tv_num)), 5000));

        a.findViewById(R.id.ll_right_btn).performClick();
        View q = dialog();
        ((EditText) q.findViewById(R.id.et_store_name)).setText("佳佳");
        ((EditText) q.findViewById(R.id.et_product_name)).setText("康师傅");
        q.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> "订单数量：1".equals(text(root, R.id.tv_num)), 5000));
        // Store name and product name together leave one order, with a total of 48.00.
        assertEquals("订单金额：¥ 48.00", text(root, R.id.tv_total));
        a.findViewById(R.id.ll_right_btn).performClick();
        // Nothing is reset here, so any conditions the dialog kept are sent along with the pickup
        // type, and the result is empty.
        wheel(dialog().findViewById(R.id.ll_pink_type), "商行配送");
        // The wheel opened from inside the query dialog is now the latest dialog, so the query
        // dialog is found as the last shown dialog that has a store-name field.
        ShadowDialog.getShownDialogs().stream().filter(x -> x.findViewById(R.id.et_store_name) != null)
                .reduce((x, y) -> y).get().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> a.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void reorderCancelsAndCopiesAndFailedSubmitShowsServerMessage() {
        signIn("13800000001");
        ReturnOrderDetailActivity b = detail("2");
        assertEquals("派送中", text(b.getWindow().getDecorView(), R.id.tv_state));
        assertEquals(View.GONE, b.findViewById(R.id.ll_bottom_btn).getVisibility());

        ReturnOrderDetailActivity a = detail("1");
        // State 5 in the store makes the server refuse the submit, and the server's text must
        // appear as the toast.
        order(1).put("orderState", 5L);
        menu(a, "提交并审核");
        tap(dialog(), "确定");
        assertTrue(waitFor(() -> "只有待提交的退货单可以提交".equals(ShadowToast.getTextOfLatestToast()), 5000));

        order(1).put("orderState", 1L);
        // Clearing earlier recorded launches makes started() return the intent of the copy screen.
        shadowOf(app()).clearNextStartedActivities();
        a.findViewById(R.id.tv_submit).performClick();
        tap(dialog(), "确定");
        Intent c = started(5000);
        assertEquals(CreateReturnOrderActivity.class.getName(), c.getComponent().getClassName());
        assertTrue(c.getStringExtra("jsonData").contains("可口可乐330ml"));
        // The same confirm also sets the original order's stored state to -1.
        assertEquals(-1L, order(1).get("orderState"));
    }
}
