/*
 * Checks MainActivity's bottom tabs and the add dialog's entries after signIn and granting
 * location, storage and phone permissions. Each tab is clicked in turn and the matching fragment
 * must be visible; then the add dialog is opened once per entry, each entry must launch its
 * creation screen and close the dialog. Each pair of arrays is matched by index, so an entry added
 * to one must go into the other at the same place.
 */
package com.example.xylogistics.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.create.ui.*;
import com.example.xylogistics.ui.home.HomeFragment;
import com.example.xylogistics.ui.mine.MineFragment;
import com.example.xylogistics.ui.statistics.StatisticsToolsFragment;
import com.example.xylogistics.ui.use.UseToolsFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static boolean shown(MainActivity a, Class<?> cls) {
        // Needs a visible instance, so a fragment of the right type that is attached but hidden
        // does not count.
        return a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> cls.isInstance(f) && f.isVisible());
    }

    @Test
    public void fourTabsAndAddDialogEntries() {
        signIn("13800000001");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        MainActivity a = start(MainActivity.class, null);
        assertTrue(shown(a, HomeFragment.class));
        // Home comes last, so the loop also checks the return to the first tab.
        int[] tabs = {R.id.btnTab_use, R.id.btnTab_finance, R.id.btnTab_me, R.id.btnTab_home};
        Class<?>[] frags = {UseToolsFragment.class, StatisticsToolsFragment.class, MineFragment.class, HomeFragment.class};
        for (int k = 0; k < tabs.length; k++) {
            a.findViewById(tabs[k]).performClick();
            settle(100);
            assertTrue(frags[k].getSimpleName(), shown(a, frags[k]));
        }
        int[] ids = {R.id.ll_sale_order, R.id.ll_return_order, R.id.ll_product_info, R.id.ll_application, R.id.ll_client_info,
                R.id.ll_discount, R.id.ll_retail_order, R.id.ll_order_goods, R.id.ll_main_orders, R.id.ll_receiving_orders,
                R.id.ll_collection_orders, R.id.ll_visit_task, R.id.ll_sales_planning, R.id.ll_imitation_pin_route, R.id.ll_presell_orders};
        Class<?>[] screens = {CreateSaleOrderActivity.class, CreateReturnOrderActivity.class, CreateProductActivity.class,
                CreateApplicationOrderActivity.class, CreateClientInfoActivity.class, CreateDiscountActivity.class,
                CreateRetailOrderActivity.class, CreateIndentOrderActivity.class, CreateMainOrdersActivity.class,
                CreateMakeCargoOrdersActivity.class, CreateCollectionOrdersActivity.class, CreateVisitTaskActivity.class,
                CreateSalePlanActivity.class, CreateVisitLineActivity.class, CreateImprestOrderActivity.class};
        for (int k = 0; k < ids.length; k++) {
            // The dialog is opened again on each pass, since choosing an entry must close it.
            a.findViewById(R.id.btnTab_add).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            d.findViewById(ids[k]).performClick();
            // started removes the launch it returns, so each pass reads only its own entry's
            // screen.
            assertEquals(screens[k].getName(), started(1000).getComponent().getClassName());
            assertFalse(d.isShowing());
        }
    }
}
