/*
 * Walks the make-cargo order list and detail against StubServer. The list loads three orders. The
 * first opens to a detail with two goods lines, is cancelled with a reason, and its list row
 * follows. The second, already confirmed, opens without a cancel action. Each detail is started
 * from the Intent its row tap fired, since the test has no real activity stack.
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MakeCargoOrdersActivityTest {

    @Test
    public void listDetailAndCancel() {
        signIn("13800000001");
        MakeCargoOrdersActivity a = start(MakeCargoOrdersActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        assertEquals("JH20240311001", text(row(rv, 0), R.id.tv_store_name));
        row(rv, 0).performClick();
        MakeCargoOrderDetailActivity d = start(MakeCargoOrderDetailActivity.class, started(2000));
        View root = d.getWindow().getDecorView();
        assertTrue(waitFor(() -> "广州市天河区体育西路1号".equals(text(root, R.id.tv_address)), 5000));
        RecyclerView goods = d.findViewById(R.id.recycleView);
        assertEquals(2, goods.getAdapter().getItemCount());
        // The first order can still be cancelled, so its title action is visible.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_right_title_text).getVisibility());
        d.findViewById(R.id.tv_right_title_text).performClick();
        Dialog c = ShadowDialog.getLatestDialog();
        ((EditText) c.findViewById(R.id.et_discount)).setText("改日接货");
        c.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> "改日接货".equals(text(root, R.id.tv_cancelInfo)), 5000));
        assertEquals(View.GONE, d.findViewById(R.id.ll_right_title_text).getVisibility());
        // The server stores the cancelled make-cargo order's state as the Long 6.
        assertEquals(6L, StubServer.STORE.get("make_cargo_orders", 1).get("state"));
        assertTrue(waitFor(() -> "已取消".equals(text(row(rv, 0), R.id.tv_status)), 5000));
        // an order already confirmed has no cancel button
        row(rv, 1).performClick();
        MakeCargoOrderDetailActivity e = start(MakeCargoOrderDetailActivity.class, started(2000));
        // tv_deliveryman_name is filled by the load, so waiting on it ensures the visibility check
        // below sees the loaded state.
        assertTrue(waitFor(() -> "赵师傅".equals(text(e.getWindow().getDecorView(), R.id.tv_deliveryman_name)), 5000));
        assertEquals(View.GONE, e.findViewById(R.id.ll_right_title_text).getVisibility());
    }
}
