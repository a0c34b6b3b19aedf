/*
 * Checks the tools tab in both of its layouts. Dismissing the first-use hint clears isFirstUse,
 * and then the grid opens every listed tool. Next, the switch dialog selects the category layout,
 * which is saved as switch_use_type 1. In that layout a tool appears only after its group is
 * picked. The Config qualifier gives a 360 by 2000 dp screen.
 */
package com.example.xylogistics.ui.use;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.util.SpUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class UseToolsFragmentTest {

    /** Taps the tile titled t under root; returns the simple name of the screen it started. */
    public static String open(View root, String t) {
        ((View) byText(root, t).getParent()).performClick();
        // If the tap starts nothing, started can return null, so open returns null and the
        // assertion names the tile.
        Intent i = started(500);
        // The regex strips everything up to the last dot, so ".ui.use.ui.SalesOrderActivity"
        // becomes "SalesOrderActivity".
        return i == null ? null : i.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    @Test
    public void groupedAndListLayoutsOpenEachTool() {
        signIn("13800000001");
        MainActivity a = start(MainActivity.class, null);
        a.findViewById(R.id.btnTab_use).performClick();
        settle(200);
        Dialog hint = ShadowDialog.getLatestDialog();
        hint.findViewById(R.id.ll_right_btn).performClick();
        assertFalse(hint.isShowing());
        assertFalse(SpUtils.getBooolean(a, "isFirstUse", true));
        View grid = a.findViewById(R.id.ll_layout1);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The array holds title and class stem pairs, and "Activity" is appended to each stem in
        // the loop.
        String[] tools = {"通讯录", "AddressBook", "限时折扣", "Discount", "平台折扣", "PlatformSale", "发货单", "SendCargo",
                "销售单", "SalesOrder", "零售单", "RetailOrder", "退货单", "ReturnOrder", "订货单", "IndentGoodsOrders",
                "回库单", "BackToLibrary", "拒收单", "RejectionOrder", "收款单", "CollectionListOrders", "预收单", "ImprestOrders",
                "接货单", "MakeCargoOrders", "干线单", "MainOrders", "商品信息", "ProductInfo", "入库管理", "WarehousingApplication",
                "预警管理", "WarningManagement", "门店审核", "Customer", "客户信息", "ClientInfo", "区域规划", "Area",
                "拜访任务", "VisitTask", "销售计划", "SalePlan", "访销路线", "VisitLine"};
        for (int k = 0; k < tools.length; k += 2) assertEquals(tools[k], tools[k + 1] + "Activity", open(grid, tools[k]));
        // These two tiles are only checked to be present and are not opened.
        assertNotNull(byText(grid, "商品发布"));
        assertNotNull(byText(grid, "员工管理"));

        a.findViewById(R.id.ll_right_btn).performClick();
        Dialog sw = ShadowDialog.getLatestDialog();
        // tv_category picks the grouped layout, and tv_sure saves it.
        sw.findViewById(R.id.tv_category).performClick();
        sw.findViewById(R.id.tv_sure).performClick();
        settle(100);
        assertEquals(1, SpUtils.getInt(a, "switch_use_type", 0));
        assertEquals(View.GONE, grid.getVisibility());
        View list = a.findViewById(R.id.ll_layout2);
        // Before a group is picked, the list shows no tools; after picking "订单管理" only that
        // group's entries appear, so the address book tile stays absent.
        assertNull(byText(list, "发货单"));
        ((View) byText(a.findViewById(R.id.recycle_title), "订单管理").getParent()).performClick();
        settle(100);
        assertEquals("SalesOrderActivity", open(a.findViewById(R.id.recycle_content), "销售单"));
        assertNull(byText(list, "通讯录"));
    }
}
