/*
 * Exercises the platform sale screens: the list and its tab fragments, the detail, the shops page
 * and the virtual-quantity editor. Checks read the view bindings and StubServer.STORE. The
 * quantity editor is started on its own with product id 1 and quantity 0, so both of its tests
 * begin from the same stored virtualQty. Two tests re-create the list screen through a controller
 * and then check its tabs and its search dialog.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlatformSaleActivityTest {

    @Test
    public void listDetailShopsAndVirtualQty() {
        signIn("13800000001");
        PlatformSaleActivity a = start(PlatformSaleActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycle_view);
        // Two sales are listed, and clicking row 0 starts the detail with id "1".
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
        clickRow(rv, 0);
        Intent i = started(1000);
        assertEquals("1", i.getStringExtra("id"));
        PlatformSaleDetailActivity d = start(PlatformSaleDetailActivity.class, i);
        assertTrue(waitFor(() -> "众享到家年末折扣".equals(d.binding.tvName.getText().toString()), 5000));
        // The product count label joins the count and its unit with a space; this sale has 2
        // products.
        assertEquals("2 个", d.binding.tvProductNum.getText().toString());
        d.binding.llShop.performClick();
        PlatformSaleShopActivity s = start(PlatformSaleShopActivity.class, started(1000));
        RecyclerView goods = s.binding.layoutList.recycleView;
        assertTrue(waitFor(() -> goods.getAdapter().getItemCount() == 2, 5000));

        UpdateGoodVirtualQtyActivity u = start(UpdateGoodVirtualQtyActivity.class,
                new Intent().putExtra("id", "1").putExtra("qty", "0"));
        u.binding.etQty.setText("150");
        u.binding.layoutTitle.llRightTitleText.performClick();
        // A quantity of 150 is accepted: the success toast appears, product 1 now stores the
        // string "150", and the editor finishes.
        assertTrue(toasted("更新成功"));
        assertEquals("150", StubServer.STORE.get("products", 1).get("virtualQty"));
        assertTrue(u.isFinishing());
    }

    @Test
    public void tabsFilterByStateAndBadQtyIsRefused() {
        signIn("13800000001");
        PlatformSaleActivity a = start(PlatformSaleActivity.class, null);
        // Fragment index 3 is the tab holding one ended sale, and its own list view is read
        // instead of the activity's.
        RecyclerView ended = a.getFragments()[3].getView().findViewById(R.id.recycle_view);
        assertTrue(waitFor(() -> ended.getAdapter().getItemCount() == 1, 5000));
        // Searching that tab for 众享 from page 1 replaces its single row with an empty list.
        a.getFragments()[3].getPlatformList("众享", 1);
        assertTrue(waitFor(() -> ended.getAdapter().getItemCount() == 0, 5000));

        UpdateGoodVirtualQtyActivity u = start(UpdateGoodVirtualQtyActivity.class,
                new Intent().putExtra("id", "1").putExtra("qty", "0"));
        // A negative quantity is refused: the failure toast appears, the stored value stays "0",
        // and the editor stays open.
        u.binding.etQty.setText("-5");
        u.binding.layoutTitle.llRightTitleText.performClick();
        assertTrue(toasted("更新失败"));
        assertEquals("0", StubServer.STORE.get("products", 1).get("virtualQty"));
        assertFalse(u.isFinishing());
    }

    /** Re-created (e.g. turned), the screen gets its tabs back instead of crashing. */
    @Test
    public void recreatingTheScreenKeepsItsTabs() {
        signIn("13800000001");
        PlatformSaleActivity a = Robolectric.buildActivity(PlatformSaleActivity.class).setup().recreate().get();
        // After recreate, the fourth tab fragment has a view again instead of the activity
        // failing.
        assertNotNull(a.getFragments()[3].getView());
    }

    /** A search open when the screen is re-created has lost the screen it answered to, so it closes. */
    @Test
    public void anOpenSearchClosesWhenTheScreenIsRecreated() {
        signIn("13800000001");
        ActivityController<PlatformSaleActivity> c = Robolectric.buildActivity(PlatformSaleActivity.class).setup();
        // iv_image opens the search dialog, and settle gives it time to show before the
        // re-creation and to close after it.
        c.get().findViewById(R.id.iv_image).performClick();
        settle(100);
        PlatformSaleActivity again = c.recreate().get();
        settle(100);
        assertNull(again.getSupportFragmentManager().findFragmentByTag("PlatformSaleSearchDialog"));
    }
}
