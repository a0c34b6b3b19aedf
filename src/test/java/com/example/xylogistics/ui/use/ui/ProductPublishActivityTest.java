/*
 * Tests product publishing from MainActivity's tools tab through ProductPublishActivity and its
 * detail screens, against StubServer. tapPublishTile() is the entry. The settings row's isOpen
 * decides whether the tile starts the publish list or refuses with a toast and stores
 * publish_product false. Publishing needs a selection and a confirmed dialog. The result is
 * checked both on screen and in products in StubServer.STORE.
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class ProductPublishActivityTest {

    /** Taps the tools tab's "商品发布" tile and returns the screen it started, or null. */
    private static Intent tapPublishTile() {
        SpUtils.setBooolean(app(), "isFirstUse", false);
        MainActivity m = start(MainActivity.class, null);
        m.findViewById(R.id.btnTab_use).performClick();
        // settle gives the tab switch time to lay out the tile grid before it is scrolled.
        settle(500);
        ((RecyclerView) m.findViewById(R.id.recycle_group)).scrollToPosition(5);
        settle(200);
        View v = byText(m.getWindow().getDecorView(), "商品发布");
        // The label may not take clicks itself, so the loop climbs its parents until it reaches a
        // clickable one and taps that.
        for (; !v.isClickable(); v = (View) v.getParent()) ;
        v.performClick();
        return started(3000);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void openFlagListPublishAndDetail() {
        signIn("13800000001");
        Intent i = tapPublishTile();
        assertEquals(ProductPublishActivity.class.getName(), i.getComponent().getClassName());
        ProductPublishActivity a = start(ProductPublishActivity.class, i);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
        // One of the two products is published and one is not, so both counters read 1.
        assertEquals("1", text(a, R.id.tv_has_publish));
        assertEquals("1", text(a, R.id.tv_no_publish));
        // ll_select makes the selection. Without it, tv_publish only toasts 请选择商品信息, as the last
        // test shows.
        a.findViewById(R.id.ll_select).performClick();
        a.findViewById(R.id.tv_publish).performClick();
        tapDialog("确定");
        assertTrue(toasted("发布成功"));
        assertTrue(waitFor(() -> "2".equals(text(a, R.id.tv_has_publish)), 5000));
        // Product 3 was the unpublished one, and the server keeps isPublish as a Long.
        assertEquals(1L, StubServer.STORE.get("products", 3).get("isPublish"));
        // Row 1 is 伊利纯牛奶250ml, which now shows as published.
        clickRow(rv, 1);
        ProductPublishDetailActivity d = start(ProductPublishDetailActivity.class, started(1000));
        assertTrue(waitFor(() -> "伊利纯牛奶250ml".equals(text(d, R.id.tv_product_name)), 5000));
        assertEquals("已发布", text(d, R.id.tv_state));
    }

    /** The detail's return setting, edited and saved, shows in the detail. */
    @Test
    public void detailEditSavesReturnSetting() {
        signIn("13800000001");
        ProductPublishDetailActivity d = start(ProductPublishDetailActivity.class,
                new Intent(app(), ProductPublishDetailActivity.class).putExtra("id", "1"));
        // Product 1's return setting starts as 开启.
        assertTrue(waitFor(() -> "开启".equals(text(d, R.id.tv_return)), 5000));
        d.findViewById(R.id.tv_update_return_info).performClick();
        ProductPublishUpdateOnSaleActivity e = start(ProductPublishUpdateOnSaleActivity.class, started(1000));
        // iv_switch turns return off and et_number sets the minimum to 6. The title action saves
        // after 确定, and the still-open detail then shows 6瓶 and 关闭.
        e.findViewById(R.id.iv_switch).performClick();
        ((TextView) e.findViewById(R.id.et_number)).setText("6");
        e.findViewById(R.id.ll_right_title_text).performClick();
        tapDialog("确定");
        assertTrue(waitFor(() -> "6瓶".equals(text(d, R.id.tv_minQty)) && "关闭".equals(text(d, R.id.tv_return)), 5000));
    }

    @Test
    public void closedFlagOrNoSelectionPublishesNothing() {
        signIn("13800000001");
        // isOpen "0" in the settings row closes publishing, so the tile starts nothing.
        StubServer.STORE.get("settings", 1).put("isOpen", "0");
        assertNull(tapPublishTile());
        assertTrue(toasted("您暂无权限"));
        // The refusal stores publish_product false. The getter's default of true makes this check
        // fail if nothing was written.
        assertFalse(SpUtils.getBooolean(app(), "publish_product", true));

        // The flag is set back to true so the screen can be opened. The server still refuses at
        // publish time because isOpen stays "0".
        SpUtils.setBooolean(app(), "publish_product", true);
        ProductPublishActivity a = start(ProductPublishActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 2, 5000));
        a.findViewById(R.id.tv_publish).performClick();
        assertEquals("请选择商品信息", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_select).performClick();
        a.findViewById(R.id.tv_publish).performClick();
        tapDialog("确定");
        assertTrue(toasted("您暂无商品发布权限"));
        // isPublish stays 0 on the server after the refusal.
        assertEquals(0L, StubServer.STORE.get("products", 3).get("isPublish"));
    }
}
