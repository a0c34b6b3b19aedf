/*
 * Checks the discount screens against the stub store: the list and its tabs, a detail with its
 * fields, ending a discount early, and the shop filter. Ending is confirmed through a dialog, and
 * the outcome is checked by toast and by the state kept in the store. A second end on the same
 * discount must give a different toast.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscountActivityTest {

    /**
     * Reads a TextView's text by id from an activity.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listDetailAndEndEarly() {
        signIn("13800000001");
        DiscountActivity a = start(DiscountActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
        clickRow(rv, 0);
        Intent i = started(1000);
        DiscountDetailActivity d = start(DiscountDetailActivity.class, i);
        // The detail is ready once the name 双十二饮料特惠 shows; it is 进行中, with two shops and two
        // products.
        assertTrue(waitFor(() -> "双十二饮料特惠".equals(text(d, R.id.tv_acitivty_name)), 5000));
        assertEquals("进行中", text(d, R.id.tv_status));
        assertEquals("2个", text(d, R.id.tv_shop_num));
        assertEquals("2个", text(d, R.id.tv_product_num));
        // The start date is shown as year/month/day hours:minutes.
        assertEquals("2026/12/01 00:00", text(d, R.id.tv_startDate));
        d.findViewById(R.id.tv_finish).performClick();
        tapDialog("确定");
        assertTrue(toasted("已结束"));
        // The store keeps the ended state as the string 3.
        assertEquals("3", StubServer.STORE.get("discounts", 1).get("state"));

        // Ending again on the same detail gives the toast 活动已结束.
        d.findViewById(R.id.tv_finish).performClick();
        tapDialog("确定");
        assertTrue(toasted("活动已结束"));
    }

    @Test
    public void tabsAndSearchFilterTheList() {
        signIn("13800000001");
        DiscountActivity a = start(DiscountActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
        // The 待开始 tab leaves one discount, and 全部 brings back both.
        a.findViewById(R.id.tv_wait_start).performClick();
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000));
        a.findViewById(R.id.tv_all).performClick();
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
        a.findViewById(R.id.ll_right_btn).performClick();
        ((EditText) dialog().findViewById(R.id.et_shop_name)).setText("好又多");
        dialog().findViewById(R.id.tv_sure).performClick();
        // Shop 好又多 in the filter leaves one discount.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000));
    }
}
