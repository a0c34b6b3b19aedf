/*
 * Robolectric tests of the stock-warning screen and the badge on the tools tab, driven by
 * StubServer.STORE batches and SpUtils flags. dates() sets two batch expiry dates relative to
 * today, so the near-expiry and expired counts do not depend on the run date. The first test reads
 * the three counts, opens the expired list and handles one batch. The second shows that the
 * tools-tab tip appears while any warning_* flag is set. It disappears once each warning tile has
 * been opened, and returns when store data raises a warning again.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.util.SpUtils;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WarningManagementActivityTest {

    /** Batches dated from today: B20260110 near expiry, B20260901-01 20 days expired (both product 1's); B20260601-01 (商行仓) expired. */
    private static void dates() {
        LocalDate now = LocalDate.now();
        // Twenty days ahead counts as near expiry, and twenty days back as expired. The `+ ""`
        // concatenation gives the ISO yyyy-MM-dd string.
        StubServer.STORE.get("batches", 7).put("expireDate", now.plusDays(20) + "");
        StubServer.STORE.get("batches", 3).put("expireDate", now.minusDays(20) + "");
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void countsBadgesAndHandlingAnExpiredBatch() {
        signIn("13800000001");
        dates();
        // warning_expire is set by hand so that the red mark for expiry shows. Opening the tile
        // must then clear it.
        SpUtils.setBooolean(app(), "warning_expire", true);
        WarningManagementActivity a = start(WarningManagementActivity.class, null);
        // There are 2 expired batches and 1 near expiry. The stock count arrives separately, so it
        // has its own wait.
        assertTrue(waitFor(() -> "2".equals(text(a, R.id.tv_expire_num)), 5000));
        assertEquals("1", text(a, R.id.tv_metaphase_num));
        assertTrue(waitFor(() -> "2".equals(text(a, R.id.tv_stock_num)), 5000));
        // The mark follows the warning_expire flag: expiry's is shown, and the stock mark stays
        // hidden because its flag was never set.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_expire_date).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.iv_stock).getVisibility());
        a.findViewById(R.id.ll_expire_date).performClick();
        Intent i = started(1000);
        // Type 2 is the extra that the expired tile passes to WarningProductActivity. Its flag is
        // already false once the click has been handled.
        assertEquals(2, i.getIntExtra("type", 0));
        assertFalse(SpUtils.getBooolean(app(), "warning_expire", true));

        WarningProductActivity w = start(WarningProductActivity.class, i);
        RecyclerView rv = w.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
        rv.scrollToPosition(1);
        assertTrue(waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null, 5000));
        View row = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("康师傅红烧牛肉面", ((TextView) row.findViewById(R.id.tv_product_name)).getText().toString());
        // isShown is true only if the view and all its ancestors are visible, so the handle action
        // is really offered on this row.
        assertTrue(row.findViewById(R.id.tv_handle_product).isShown());
        row.findViewById(R.id.tv_handle_product).performClick();
        tapDialog("确定");
        // After handling, the row is rebound, so the holder is looked up again on each poll
        // instead of reusing the old row view.
        assertTrue(waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null
                && "已处理".equals(((TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_handle)).getText().toString()), 5000));
    }

    @Test
    public void toolsTabBadgeFollowsUnreadWarnings() {
        signIn("13800000001");
        dates();
        // isFirstUse false lets MainActivity open on its tabs rather than on a first-use flow.
        SpUtils.setBooolean(app(), "isFirstUse", false);
        MainActivity m = start(MainActivity.class, null);
        // The tip icon sits beside the tools tab button under the same parent, so it is found
        // through that parent.
        View tip = ((View) m.findViewById(R.id.btnTab_use).getParent()).findViewById(R.id.iv_tip_new);
        // Leaving the tools tab and coming back makes it recheck the warnings. settle gives that
        // check 1.5 s to finish.
        Runnable backToTools = () -> {
            m.findViewById(R.id.btnTab_home).performClick();
            m.findViewById(R.id.btnTab_use).performClick();
            settle(1500);
        };
        m.findViewById(R.id.btnTab_use).performClick();
        backToTools.run();
        assertEquals(View.VISIBLE, tip.getVisibility());
        // The check itself sets warning_stock and warning_interim from the store data, and the tip
        // is shown while any flag is true.
        assertTrue(SpUtils.getBooolean(app(), "warning_stock", false) && SpUtils.getBooolean(app(), "warning_interim", false));

        WarningManagementActivity w = start(WarningManagementActivity.class, null);
        // Opening each of the three tiles clears its flag, which leaves none set.
        for (int id : new int[] {R.id.ll_stock, R.id.ll_expire_date, R.id.ll_metaphase_date}) {
            w.findViewById(id).performClick();
            settle(800);
        }
        backToTools.run();
        assertEquals(View.GONE, tip.getVisibility());

        // A batch qty of 3 raises a stock warning on the next check. Only warning_stock comes
        // back, and warning_expire stays cleared.
        StubServer.STORE.get("batches", 8).put("qty", 3L);
        backToTools.run();
        assertTrue(SpUtils.getBooolean(app(), "warning_stock", false));
        assertFalse(SpUtils.getBooolean(app(), "warning_expire", true));
        assertEquals(View.VISIBLE, tip.getVisibility());
    }
}
