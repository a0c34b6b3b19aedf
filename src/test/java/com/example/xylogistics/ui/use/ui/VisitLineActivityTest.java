/*
 * Robolectric tests of the visit-line screens, driven through TestSupport helpers against the data
 * in StubServer.STORE. The first test opens a line from the list, deletes it from its detail
 * screen and checks that the store and the still-running list both change. The second opens a line
 * that is in use and checks that its bottom actions are hidden. Both sign in first, because the
 * screens load their data only after sign-in.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.VisitTaskActivityTest.text;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VisitLineActivityTest {

    @Test
    public void lineOpensAndIsDeleted() {
        signIn("13800000001");
        // A null Intent starts the list with no extras, so it loads every line the signed-in user
        // can see, which here is three.
        VisitLineActivity a = start(VisitLineActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 3, 5000));
        // Row 1 is the second line. The assertion below pins its id to "2", so the delete later in
        // this test targets id 2 in the store.
        clickRow(rv, 1);
        // This is the Intent that the row click fired. It is replayed into a new detail activity
        // because Robolectric does not start it on its own.
        Intent i = started(2000);
        assertEquals("2", i.getStringExtra("id"));
        VisitLineDetailActivity d = start(VisitLineDetailActivity.class, i);
        assertTrue(waitFor(() -> "越秀二线".equals(text(d, R.id.tv_lineName)), 5000));
        assertEquals("共 1 个客户", text(d, R.id.tv_product_num));
        // Deleting takes two taps: the delete text opens a confirm dialog, and only the dialog's
        // 确定 button sends the request.
        d.findViewById(R.id.tv_delete).performClick();
        tapInDialog("确定");
        // The detail screen closes itself once the delete succeeds, so waiting for isFinishing
        // also waits for the server reply.
        assertTrue(waitFor(d::isFinishing, 5000));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(StubServer.STORE.find("visit_lines", "id", 2));
        // The list screen is still alive and reloads on its own. It drops from 3 to 2 rows without
        // being restarted.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
    }

    @Test
    public void lineInUseHidesActions() {
        signIn("13800000001");
        VisitLineDetailActivity inUse = start(VisitLineDetailActivity.class, new Intent().putExtra("id", "1"));
        assertTrue(waitFor(() -> "共 2 个客户".equals(text(inUse, R.id.tv_product_num)), 5000));
        assertEquals(View.GONE, inUse.findViewById(R.id.ll_bottom_btn).getVisibility());
    }
}
