/*
 * Exercises the IndentGoods order flow against StubServer: the list, the detail, picking up goods
 * through PinkUpGoodsActivity and AddPinkUpSpuActivity, state changes from the detail's buttons,
 * and list filtering. Each screen is started by hand from the Intent the previous screen fired, so
 * every step passes the next its extras. Results go back through Robolectric's receiveResult
 * rather than a real activity stack. StubServer.STORE is shared state: tests read it to check what
 * the server recorded and write to it to force a server-side outcome.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.dialog.WheelViewDialog;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndentGoodsOrdersActivityTest {

    /**
     * Returns the list once its adapter holds exactly rows items and fails after 5000 ms.
     * Asserting an exact count also proves that a reload has finished, not merely started.
     */
    static RecyclerView list(Activity a, int rows) {
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == rows, 5000));
        return rv;
    }

    /**
     * Opens the detail for the given id and waits until tv_shop_name is filled, which marks the
     * load as done. Callers can then read other fields without waiting again.
     */
    static IndentGoodsDetailActivity detail(String id) {
        IndentGoodsDetailActivity d = start(IndentGoodsDetailActivity.class, new Intent(app(), IndentGoodsDetailActivity.class).putExtra("id", id));
        assertTrue(waitFor(() -> !text(d.getWindow().getDecorView(), R.id.tv_shop_name).isEmpty(), 5000));
        return d;
    }

    /** Picks n cases of the first listed good in AddPinkUpSpuActivity and hands the choice back to p. */
    static void pick(PinkUpGoodsActivity p, int n) {
        // tv_add fires the Intent for the picker. Keeping it in i lets the result be delivered
        // against that same Intent at the end.
        p.findViewById(R.id.tv_add).performClick();
        Intent i = started(2000);
        AddPinkUpSpuActivity a = start(AddPinkUpSpuActivity.class, i);
        ListView spu = a.findViewById(R.id.spu_list);
        // The picker's SPU list fills asynchronously, so the test waits for its two entries before
        // clicking.
        assertTrue(waitFor(() -> spu.getAdapter() != null && spu.getAdapter().getCount() == 2, 5000));
        spu.performItemClick(null, 0, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        // Each tap on rl_add in the dialog's first row adds one case, so n taps pick n cases.
        for (int k = 0; k < n; k++) row(d.findViewById(R.id.recycleView), 0).findViewById(R.id.rl_add).performClick();
        d.findViewById(R.id.btn_sure).performClick();
        // rl_submit sets the picker's result. Robolectric does not route that result to p by
        // itself, so the next line passes it back by hand.
        a.findViewById(R.id.rl_submit).performClick();
        shadowOf(p).receiveResult(i, Activity.RESULT_OK, shadowOf(a).getResultIntent());
    }

    /**
     * Submits the pick-up and confirms the dialog it opens. The request is asynchronous, so the
     * caller waits for the outcome.
     */
    static void submit(PinkUpGoodsActivity p) {
        p.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
    }

    @Test
    public void listOpenAndPickUpGoods() {
        signIn("13800000001");
        IndentGoodsOrdersActivity a = start(IndentGoodsOrdersActivity.class, null);
        row(list(a, 3), 0).performClick();
        Intent i = started(2000);
        // The first row is order 1, and its id travels as a String extra.
        assertEquals("1", i.getStringExtra("id"));
        IndentGoodsDetailActivity d = start(IndentGoodsDetailActivity.class, i);
        assertTrue(waitFor(() -> "旺旺便利店".equals(text(d.getWindow().getDecorView(), R.id.tv_shop_name)), 5000));
        d.findViewById(R.id.tv_submit).performClick();
        PinkUpGoodsActivity p = start(PinkUpGoodsActivity.class, started(2000));
        // 600.00 is the order's remaining total before any pick-up.
        assertEquals("600.00", text(p.getWindow().getDecorView(), R.id.tv_remainTotal));
        pick(p, 2);
        // Two cases give 120.00, so each is priced 60.00 here. After submitting, the 600.00
        // remaining total drops to 480.00 on the server.
        assertEquals("120.00", text(p.getWindow().getDecorView(), R.id.tv_product_price));
        submit(p);
        assertTrue(waitFor(p::isFinishing, 5000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> o = StubServer.STORE.get("indent_orders", 1);
        // The server keeps remainQty and remainTotal as Strings but orderState as a Long, so the
        // expected values keep those types.
        assertEquals("3", ((List<Map<String, Object>>) o.get("productData")).get(0).get("remainQty"));
        assertEquals("480.00", o.get("remainTotal"));
        assertEquals(1, ((List<?>) o.get("pickUps")).size());
        // the detail reloads on the event: now 提货中, still with the pick-up button
        assertTrue(waitFor(() -> "480.00".equals(text(d.getWindow().getDecorView(), R.id.tv_remainTotal)), 5000));
        // ll_bottom_btn stays visible after a pick-up, so a partly picked order can be picked
        // again.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_bottom_btn).getVisibility());
    }

    @Test
    public void buttonsFollowStateAndActionsChangeIt() {
        signIn("13800000001");
        IndentGoodsDetailActivity d = detail("2");
        View root = d.getWindow().getDecorView();
        // Order 2 starts in a state that shows only ll_bottom_btn2 (with 取消订单) and hides the
        // remaining total.
        assertEquals(View.VISIBLE, d.findViewById(R.id.ll_bottom_btn2).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_bottom_btn).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.ll_remainTotal).getVisibility());
        assertNotNull(byText(root, "取消订单"));
        // tv_check_pass sends nothing until the confirmation dialog's submit is tapped.
        d.findViewById(R.id.tv_check_pass).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // After the pass the two button sets swap, and the server holds orderState 2.
        assertTrue(waitFor(() -> d.findViewById(R.id.ll_bottom_btn).getVisibility() == View.VISIBLE, 5000));
        assertEquals(View.GONE, d.findViewById(R.id.ll_bottom_btn2).getVisibility());
        assertNotNull(byText(root, "查看明细"));
        assertEquals(2L, StubServer.STORE.get("indent_orders", 2).get("orderState"));
        // ending the order asks for a reason
        d.findViewById(R.id.tv_cancel).performClick();
        Dialog c = ShadowDialog.getLatestDialog();
        ((EditText) c.findViewById(R.id.et_discount)).setText("客户不再提货");
        c.findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> "客户不再提货".equals(text(root, R.id.tv_finishReason)), 5000));
        assertEquals(View.GONE, d.findViewById(R.id.ll_bottom_btn).getVisibility());
        // a cancelled order offers no action
        IndentGoodsDetailActivity x = detail("3");
        // Order 3 hides even the title action.
        assertEquals(View.GONE, x.findViewById(R.id.ll_right_title_text).getVisibility());
        assertEquals(View.GONE, x.findViewById(R.id.ll_bottom_btn).getVisibility());
        assertEquals("客户取消", text(x.getWindow().getDecorView(), R.id.tv_cancelInfo));
    }

    @Test
    public void refusedPickUpShowsServerMessage() {
        signIn("13800000001");
        IndentGoodsDetailActivity d = detail("1");
        d.findViewById(R.id.tv_submit).performClick();
        PinkUpGoodsActivity p = start(PinkUpGoodsActivity.class, started(2000));
        pick(p, 1);
        // Setting orderState to 4 after picking but before submitting makes the server refuse the
        // pick-up. The screen then shows the server's message and stays open.
        StubServer.STORE.get("indent_orders", 1).put("orderState", 4L);
        submit(p);
        assertTrue(waitFor(() -> "订货单当前状态不能提货".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(p.isFinishing());
    }

    @Test
    public void filterDialogAndStateQueryTheServer() {
        signIn("13800000001");
        IndentGoodsOrdersActivity a = start(IndentGoodsOrdersActivity.class, null);
        list(a, 3);
        a.findViewById(R.id.ll_right_btn).performClick();
        Dialog f = ShadowDialog.getLatestDialog();
        ((EditText) f.findViewById(R.id.et_product_name)).setText("可口可乐");
        f.findViewById(R.id.ll_status).performClick();
        WheelViewDialog w = (WheelViewDialog) ShadowDialog.getLatestDialog();
        // Index 2 of the wheel is 未提货, as the assertion on tv_status below confirms.
        w.setSeletion(2); // 未提货
        w.findViewById(R.id.tv_sure).performClick();
        assertEquals("未提货", text(f.getWindow().getDecorView(), R.id.tv_status));
        f.findViewById(R.id.tv_sure).performClick();
        // Only one order matches both the product name and the state, so the list drops to one
        // row.
        RecyclerView rv = list(a, 1);
        assertEquals("DH20240315001", text(row(rv, 0), R.id.tv_order_num));
        // the dialog opens again with the conditions in force; reset clears them
        a.findViewById(R.id.ll_right_btn).performClick();
        Dialog g = ShadowDialog.getLatestDialog();
        assertEquals("可口可乐", text(g.getWindow().getDecorView(), R.id.et_product_name));
        // tv_reset clears the kept product name and state, so the next query filters by shop name
        // alone.
        g.findViewById(R.id.tv_reset).performClick();
        ((EditText) g.findViewById(R.id.et_shop_name)).setText("好又多");
        g.findViewById(R.id.tv_sure).performClick();
        assertEquals("DH20240320002", text(row(list(a, 1), 0), R.id.tv_order_num));
    }
}
