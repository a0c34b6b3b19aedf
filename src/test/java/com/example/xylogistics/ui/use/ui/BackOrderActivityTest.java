/*
 * Drives the 还货单 screens through Robolectric against the data held in StubServer after signing in
 * as one user. It covers the list, the detail with its operations menu and the web print page that
 * menu starts, the pick-up detail, the list's state and product filters, and the expand arrow on
 * each product row. The detail helper starts a detail for an id and returns it only once its state
 * label has text, so every test reads a loaded screen.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.ReturnOrderActivityTest.wheel;
import static com.example.xylogistics.ui.use.ui.SalesOrderActivityTest.menu;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.xylogistics.R;
import com.example.xylogistics.print.WebViewPrintActivity;
import com.example.xylogistics.util.PermissionHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 还货单 has no tile in the tools tab: the list screen is started directly. */
@RunWith(RobolectricTestRunner.class)
public class BackOrderActivityTest {

    /**
     * Starts the detail with the id as its "id" extra. If tv_state is still empty after 5000 ms,
     * the test fails here rather than at a later, less telling assertion.
     */
    static BackOrderDetailActivity detail(String id) {
        BackOrderDetailActivity a = start(BackOrderDetailActivity.class,
                new Intent(app(), BackOrderDetailActivity.class).putExtra("id", id));
        assertTrue(waitFor(() -> !text(a.getWindow().getDecorView(), R.id.tv_state).isEmpty(), 5000));
        return a;
    }

    @Test
    public void listOpenWebPrintAndCancel() {
        signIn("13800000001");
        BackOrderActivity list = start(BackOrderActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        assertEquals("HH202405150001", text(row(rv, 0), R.id.tv_shopNo));
        assertEquals("待提取", text(row(rv, 0), R.id.tv_status));
        // The location and read/write permissions from PermissionHelper are granted before the row
        // click, so the click runs with them already held.
        shadowOf(app()).grantPermissions(PermissionHelper.INSTANCE.getLocationAndRWPermissions());
        row(rv, 0).performClick();
        // Row 0 (HH202405150001, 待提取) opens the detail with id "1", the order the rest of the test
        // works on.
        assertEquals("1", started(3000).getStringExtra("id"));

        BackOrderDetailActivity a = detail("1");
        View root = a.getWindow().getDecorView();
        assertEquals("276.00", text(root, R.id.tv_amountTotal));
        // While the order is 待提取 the menu offers three operations. Picking 蓝牙打印 here starts
        // WebViewPrintActivity, as the next lines check.
        assertEquals("提取明细 订单复制 蓝牙打印", menu(a, "蓝牙打印"));
        Intent p = started(3000);
        assertEquals(WebViewPrintActivity.class.getName(), p.getComponent().getClassName());
        WebViewPrintActivity web = start(WebViewPrintActivity.class, p);
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The loaded URL is the base_url system property plus the print route, carrying order id 1
        // and the signed-in user's id 1001.
        assertEquals(System.getProperty("xylogistics.base_url") + "/#/app-print?id=1&userId=1001", url);

        a.findViewById(R.id.tv_cancel).performClick();
        tap(dialog(), "确定");
        // Cancelling goes through the 确定 confirmation, and the state label then changes without
        // reopening the screen.
        assertTrue(waitFor(() -> "已取消".equals(text(root, R.id.tv_state)), 5000));
        // Once cancelled, 提取明细 drops out of the menu; passing null closes the menu without picking
        // anything.
        assertEquals("订单复制 蓝牙打印", menu(a, null));
        // The list started at the top is still alive, and its first row also turns to 已取消, so the
        // cancel reaches the list as well.
        assertTrue(waitFor(() -> "已取消".equals(text(row(rv, 0), R.id.tv_status)), 5000));
    }

    @Test
    public void pickUpDetailsAndFilters() {
        signIn("13800000001");
        BackOrderListDetailActivity d = start(BackOrderListDetailActivity.class,
                new Intent(app(), BackOrderListDetailActivity.class).putExtra("id", "2"));
        // The pick-up detail for order 2 counts as loaded once a product name appears; its 订单提取
        // action is then looked up by its text.
        assertTrue(waitFor(() -> byText(d.getWindow().getDecorView(), "康师傅红烧牛肉面") != null, 5000));
        assertNotNull(byText(d.getWindow().getDecorView(), "订单提取"));

        BackOrderActivity a = start(BackOrderActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        // Choosing 提取中 on the state wheel leaves one of the three orders, HH202405140002.
        wheel(a.findViewById(R.id.ll_order_state), "提取中");
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000));
        assertEquals("HH202405140002", text(row(rv, 0), R.id.tv_shopNo));
        // The state goes back to 全部 before the product query, so only the product name narrows the
        // list; 可口可乐 matches two of the three orders.
        wheel(a.findViewById(R.id.ll_order_state), "全部");
        a.findViewById(R.id.ll_right_btn).performClick();
        ((EditText) dialog().findViewById(R.id.et_product_name)).setText("可口可乐");
        dialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
    }

    @Test
    public void buttonsFollowState() {
        signIn("13800000001");
        BackOrderDetailActivity b = detail("2");
        assertEquals("提取中", text(b.getWindow().getDecorView(), R.id.tv_state));
        // Order 2 is 提取中, and in that state the bottom button bar is hidden; order 1, 待提取, shows
        // it.
        assertEquals(View.GONE, b.findViewById(R.id.ll_bottom_btn).getVisibility());

        BackOrderDetailActivity a = detail("1");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bottom_btn).getVisibility());
    }

    @Test
    public void productArrowExpandsItsRow() {
        signIn("13800000001");
        BackOrderDetailActivity a = detail("1");
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
        // Rows start collapsed, and clicking the arrow on row 0 shows its content section within
        // 2000 ms.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.ll_content).getVisibility());
        row(rv, 0).findViewById(R.id.rl_product_arrow).performClick();
        assertTrue(waitFor(() -> row(rv, 0).findViewById(R.id.ll_content).getVisibility() == View.VISIBLE, 2000));
    }
}
