/*
 * Checks the 回库单 screens against the stub store: the list reached from the tools tab, the detail
 * for a pending and a rejected order, and the state and dialog filters. The detail helper starts a
 * detail by id and waits for its state text before anything is read. The filter test chains wheel
 * dialogs over the filter dialog, so it must find the right dialog before tapping 确定.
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
import com.example.xylogistics.R;
import com.example.xylogistics.util.PermissionHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BackToLibraryActivityTest {

    /**
     * Starts the detail for an id and waits until its state text is filled, up to five seconds.
     */
    static BackToLibraryDetailActivity detail(String id) {
        BackToLibraryDetailActivity a = start(BackToLibraryDetailActivity.class,
                new Intent(app(), BackToLibraryDetailActivity.class).putExtra("id", id));
        assertTrue(waitFor(() -> !text(a.getWindow().getDecorView(), R.id.tv_state).isEmpty(), 5000));
        return a;
    }

    @Test
    public void toolsTabListAndOpen() {
        signIn("13800000001");
        // tool builds the intent the tools tab sends for the 回库单 tile.
        BackToLibraryActivity list = start(BackToLibraryActivity.class, tool("回库单"));
        RecyclerView rv = list.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        assertEquals("HK202405160001", text(row(rv, 0), R.id.tv_back_to_library_order));
        assertEquals("待审核", text(row(rv, 0), R.id.tv_status));
        shadowOf(app()).grantPermissions(PermissionHelper.INSTANCE.getLocationAndRWPermissions());
        row(rv, 0).performClick();
        // The row tap records a started intent whose id extra is the string 1. The detail is then
        // built separately through the helper.
        assertEquals("1", started(3000).getStringExtra("id"));

        BackToLibraryDetailActivity a = detail("1");
        View root = a.getWindow().getDecorView();
        assertEquals("待审核", text(root, R.id.tv_state));
        assertEquals("XS202404200003", text(root, R.id.tv_saleOrderName));
        // A 待审核 order hides the rejection reason row. Order 3, which is 已拒绝, fills it with the
        // stored reason.
        assertEquals(View.GONE, a.findViewById(R.id.ll_back_reject_reason).getVisibility());
        BackToLibraryDetailActivity r = detail("3");
        assertEquals("已拒绝", text(r.getWindow().getDecorView(), R.id.tv_state));
        assertEquals("商品已签收，不予回库", text(r.getWindow().getDecorView(), R.id.tv_back_reject_reason));
    }

    @Test
    public void stateAndDialogFiltersAreSent() {
        signIn("13800000001");
        BackToLibraryActivity a = start(BackToLibraryActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        // 已审核 leaves one order, HK202405120002. 全部 restores the list before the dialog filter.
        wheel(a.findViewById(R.id.ll_order_state), "已审核");
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000));
        assertEquals("HK202405120002", text(row(rv, 0), R.id.tv_back_to_library_order));
        wheel(a.findViewById(R.id.ll_order_state), "全部");
        a.findViewById(R.id.ll_right_btn).performClick();
        View q = dialog();
        ((EditText) q.findViewById(R.id.et_store_name)).setText("好又多");
        // The warehouse wheel opens on top of the filter dialog.
        wheel(q.findViewById(R.id.ll_warehouse), "共享仓");
        // The last shown dialog that still holds et_store_name is the filter dialog, so it is
        // taken from the shown dialogs and not from the latest dialog. Store 好又多 together with
        // warehouse 共享仓 leaves two orders.
        ShadowDialog.getShownDialogs().stream().filter(x -> x.findViewById(R.id.et_store_name) != null)
                .reduce((x, y) -> y).get().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
        a.findViewById(R.id.ll_right_btn).performClick();
        ((EditText) dialog().findViewById(R.id.et_sale_order)).setText("XS202405010001");
        dialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000));
        assertEquals("HK202405020003", text(row(rv, 0), R.id.tv_back_to_library_order));
    }
}
