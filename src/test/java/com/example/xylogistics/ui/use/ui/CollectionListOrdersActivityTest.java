/*
 * Checks the collection order screens against the stub store: the list, a detail, its
 * cancellation, and the filter dialog with its status wheel. The list helper waits for an exact
 * row count before returning the view, so each search is verified by count and then by its single
 * order number. A cancel on the detail must update the detail, the store and the list that is
 * still open.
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

@RunWith(RobolectricTestRunner.class)
public class CollectionListOrdersActivityTest {

    /**
     * Returns the list only after its adapter holds exactly rows items, waiting up to five
     * seconds.
     */
    static RecyclerView list(CollectionListOrdersActivity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == rows, 5000));
        return rv;
    }

    /**
     * Opens the cancel dialog from the title-bar action, types the reason into its et_discount
     * field and submits it.
     */
    static void cancel(CollectionOrderDetailActivity d, String reason) {
        d.findViewById(R.id.tv_right_title_text).performClick();
        Dialog c = ShadowDialog.getLatestDialog();
        ((EditText) c.findViewById(R.id.et_discount)).setText(reason);
        c.findViewById(R.id.submit).performClick();
    }

    @Test
    public void listDetailAndCancel() {
        signIn("13800000001");
        CollectionListOrdersActivity a = start(CollectionListOrdersActivity.class, null);
        RecyclerView rv = list(a, 3);
        assertEquals("待审核", text(row(rv, 0), R.id.tv_status));
        assertEquals("欠款单", text(row(rv, 0), R.id.tv_type));
        row(rv, 0).performClick();
        CollectionOrderDetailActivity d = start(CollectionOrderDetailActivity.class, started(2000));
        View root = d.getWindow().getDecorView();
        assertTrue(waitFor(() -> "好又多便利店".equals(text(root, R.id.tv_shop_name)), 5000));
        // The detail for the first order counts one linked order.
        assertEquals("共 1 个订单", text(root, R.id.tv_product_num));
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_right_title_text).getVisibility());
        cancel(d, "客户已现金结清");
        assertTrue(waitFor(() -> "客户已现金结清".equals(text(root, R.id.tv_cancelInfo)), 5000));
        // After the cancel, the title action is hidden and the canceller's name, 张伟, is shown.
        assertEquals(View.GONE, d.findViewById(R.id.ll_right_title_text).getVisibility());
        assertEquals("张伟", text(root, R.id.tv_cancel_name));
        // The store keeps the order's state as 4L, which the list then shows as 已取消.
        assertEquals(4L, StubServer.STORE.get("collection_orders", 1).get("state"));
        // the list reloads on the posted event
        assertTrue(waitFor(() -> "已取消".equals(text(row(rv, 0), R.id.tv_status)), 5000));
    }

    @Test
    public void filterDialogQueriesTheServer() {
        signIn("13800000001");
        CollectionListOrdersActivity a = start(CollectionListOrdersActivity.class, null);
        list(a, 3);
        a.findViewById(R.id.ll_right_btn).performClick();
        Dialog f = ShadowDialog.getLatestDialog();
        ((EditText) f.findViewById(R.id.et_name)).setText("陈明");
        // The status wheel opens over the filter dialog. Its 确定 is pressed before the filter's
        // own, so the chosen status is set when the search runs.
        f.findViewById(R.id.ll_status).performClick();
        WheelViewDialog w = (WheelViewDialog) ShadowDialog.getLatestDialog();
        w.setSeletion(4); // 已取消
        w.findViewById(R.id.tv_sure).performClick();
        f.findViewById(R.id.tv_sure).performClick();
        // Name 陈明 with status 已取消 leaves one order, SK20240401003.
        assertEquals("SK20240401003", text(row(list(a, 1), 0), R.id.tv_orderNum));
        a.findViewById(R.id.ll_right_btn).performClick();
        f = ShadowDialog.getLatestDialog();
        // The reopened filter still shows the last status. 重置 clears it before the next search.
        assertEquals("已取消", text(f.getWindow().getDecorView(), R.id.tv_status));
        f.findViewById(R.id.tv_reset).performClick();
        ((EditText) f.findViewById(R.id.et_shop_name)).setText("好又多");
        ((EditText) f.findViewById(R.id.et_collection_person)).setText("刘洋");
        f.findViewById(R.id.tv_sure).performClick();
        // Shop 好又多 together with collector 刘洋 leaves SK20240312002.
        assertEquals("SK20240312002", text(row(list(a, 1), 0), R.id.tv_orderNum));
    }
}
