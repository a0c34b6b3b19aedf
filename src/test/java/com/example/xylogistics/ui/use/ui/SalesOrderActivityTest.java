/*
 * Tests the 销售单 screens end to end against StubServer.STORE: opening the list from the tools tab,
 * the detail's state-dependent buttons and menu, submitting, taking payment, copying into a new
 * sale order, the list's state, query and paging filters, and Bluetooth printing. order reads a
 * stored sale order by id so tests can check or change server data directly. detail opens a detail
 * screen and waits until its state label is filled. menu opens the detail's operations dialog,
 * reads which of its four entries are visible, and then picks one or closes it; other test classes
 * reuse it. The print tests capture what the app writes to a Robolectric Bluetooth socket by
 * draining the socket's sink on a daemon thread and decoding the bytes as GBK.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.bean.PrintOrderInfoBean;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.print.PrintBackOrderUtils;
import com.example.xylogistics.print.PrintUtils;
import com.example.xylogistics.ui.create.ui.CreateSaleOrderActivity;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.SpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SalesOrderActivityTest {

    static Map<String, Object> order(long id) {
        // Returns the stored map itself, so a put on it changes what later requests see.
        return StubServer.STORE.get("sale_orders", id);
    }

    static SalesOrderDetailActivity detail(String id) {
        SalesOrderDetailActivity a = start(SalesOrderDetailActivity.class,
                new Intent(app(), SalesOrderDetailActivity.class).putExtra("id", id));
        assertTrue(waitFor(() -> !text(a.getWindow().getDecorView(), R.id.tv_state).isEmpty(), 5000));
        return a;
    }

    /** The operations the detail's menu offers, then picks one (null: closes it). */
    public static String menu(android.app.Activity a, String pick) {
        a.findViewById(R.id.ll_right_btn).performClick();
        View d = dialog();
        StringBuilder b = new StringBuilder();
        // Only visible entries are collected, in the fixed order of the four item ids. Each is
        // followed by a space, which trim removes at the end.
        for (int id : new int[] {R.id.tv_item1, R.id.tv_item2, R.id.tv_item3, R.id.tv_item4}) {
            if (d.findViewById(id).getVisibility() == View.VISIBLE) b.append(text(d, id)).append(' ');
        }
        // The entries are read before the pick, so the returned string describes the menu as it
        // was offered.
        if (pick != null) tap(d, pick);
        else ShadowDialog.getLatestDialog().dismiss();
        return b.toString().trim();
    }

    @Test
    public void toolsTabListOpenSubmitPayAndCopy() {
        signIn("13800000001");
        // tool returns the intent that the tools tab's 销售单 tile starts.
        Intent i = tool("销售单");
        SalesOrderActivity list = start(SalesOrderActivity.class, i);
        RecyclerView rv = list.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 5, 5000));
        assertEquals("订单数量：5", text(list.getWindow().getDecorView(), R.id.tv_num));
        shadowOf(app()).grantPermissions(PermissionHelper.INSTANCE.getLocationAndRWPermissions());
        // Of the five orders, list position 3 is order 1.
        row(rv, 3).performClick();
        Intent d = started(3000);
        assertEquals("1", d.getStringExtra("id"));

        SalesOrderDetailActivity a = detail("1");
        View root = a.getWindow().getDecorView();
        assertEquals("待提交", text(root, R.id.tv_state));
        assertEquals(order(1).get("name"), text(root, R.id.tv_orderName));
        menu(a, "提交订单");
        tap(dialog(), "确定");
        assertTrue(waitFor(() -> "可分拣".equals(text(root, R.id.tv_state)), 5000));
        // Submitting moves the order from 待提交 to 可分拣 on screen and sets customState to -1 in the
        // store.
        assertEquals(-1L, order(1).get("customState"));

        menu(a, "订单收款");
        View p = dialog();
        ((EditText) p.findViewById(R.id.et_cash)).setText("100");
        ((EditText) p.findViewById(R.id.et_online_cash)).setText("30.5");
        p.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> "已收款".equals(text(root, R.id.tv_payState)), 5000));
        assertEquals("¥130.50", text(root, R.id.tv_payMoney));
        // After payment, only copy and print remain in the menu.
        assertEquals("订单复制 蓝牙打印", menu(a, null));

        menu(a, "订单复制");
        Intent c = started(5000);
        assertEquals(CreateSaleOrderActivity.class.getName(), c.getComponent().getClassName());
        // The copy intent carries the order as JSON in jsonData, including its product names.
        assertTrue(c.getStringExtra("jsonData").contains("康师傅红烧牛肉面"));
        CreateSaleOrderActivity copy = start(CreateSaleOrderActivity.class, c);
        // The new order shows the same two product kinds and the same total as order 1.
        assertEquals("共 2 类商品", text(copy.getWindow().getDecorView(), R.id.tv_product_kind));
        assertEquals(order(1).get("amountTotal"), text(copy.getWindow().getDecorView(), R.id.tv_product_price));
        copy.findViewById(R.id.tv_submit).performClick();
        // Submitting the copy raises a dialog showing the shop's remaining balance of 3800.00.
        assertEquals("余额：3800.00", text(dialog(), R.id.tv_credit_money));
    }

    @Test
    public void stateAndDialogFiltersAndPaging() {
        signIn("13800000001");
        // Nine copies of order 3, with ids 6 to 14, bring the store to 14 orders.
        for (long id = 6; id <= 14; id++) {
            Map<String, Object> o = new LinkedHashMap<>(order(3));
            o.put("id", id);
            StubServer.STORE.add("sale_orders", o);
        }
        SalesOrderActivity a = start(SalesOrderActivity.class, null);
        View root = a.getWindow().getDecorView();
        RecyclerView rv = a.findViewById(R.id.recycleView);
        // The first page holds 10 orders, and autoLoadMore fetches the remaining 4. The list has
        // settled once 14 rows show and the refresh state is back to None.
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 10, 5000));
        SmartRefreshLayout swipe = a.findViewById(R.id.swipe_container);
        assertTrue(swipe.autoLoadMore());
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 14 && swipe.getState() == RefreshState.None, 5000));

        a.findViewById(R.id.ll_order_state).performClick();
        WheelViewDialog w = (WheelViewDialog) ShadowDialog.getLatestDialog();
        // Only order 1 is 待提交, so the list and its count label both drop to one.
        w.setSelectItem("待提交");
        w.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000));
        assertEquals("订单数量：1", text(root, R.id.tv_num));

        // the query dialog: shop name and "订货单" (isOrders 1) are sent as set; no stored order is one
        a.findViewById(R.id.ll_right_btn).performClick();
        View q = dialog();
        ((EditText) q.findViewById(R.id.et_store_name)).setText("好又多");
        q.findViewById(R.id.tv_sure).performClick();
        // After the shop query the total label equals order 1's amount, so the query kept the
        // state filter and matched order 1.
        assertTrue(waitFor(() -> ("订单金额：¥ " + order(1).get("amountTotal")).equals(text(root, R.id.tv_total)), 5000));
        a.findViewById(R.id.ll_right_btn).performClick();
        // ll_back opens the kind wheel on top of the query dialog.
        dialog().findViewById(R.id.ll_back).performClick();
        WheelViewDialog kind = (WheelViewDialog) ShadowDialog.getLatestDialog();
        kind.setSelectItem("订货单");
        kind.findViewById(R.id.tv_sure).performClick();
        // Several dialogs are now shown. The last one holding the store-name field is the query
        // dialog, and its confirm button sends the query.
        ShadowDialog.getShownDialogs().stream().filter(x -> x.findViewById(R.id.et_store_name) != null)
                .reduce((x, y) -> y).get().findViewById(R.id.tv_sure).performClick();
        // With 订货单 chosen no order matches, so the empty layout is shown.
        assertTrue(waitFor(() -> a.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void buttonsFollowStateAndFailedActionShowsServerMessage() {
        signIn("13800000001");
        SalesOrderDetailActivity a = detail("4");
        View root = a.getWindow().getDecorView();
        assertEquals("待审核", text(root, R.id.tv_state));
        // In 待审核 the pending button shows and the cancel button is hidden, and the menu offers
        // only cancel.
        assertTrue(a.findViewById(R.id.tv_pending).isShown() && !a.findViewById(R.id.tv_cancel).isShown());
        assertEquals("取消订单", menu(a, null));
        a.findViewById(R.id.tv_pending).performClick();
        tap(dialog(), "确定");
        // Confirming the pending action moves order 4 back to 待提交, which brings back submit,
        // payment, copy and print in the menu.
        assertTrue(waitFor(() -> "待提交".equals(text(root, R.id.tv_state)), 5000));
        assertEquals("提交订单 订单收款 订单复制 蓝牙打印", menu(a, null));

        // Order 4 is made prepaid with 36.00 before cancelling. The cancel is then expected to
        // leave shop 3's imprest at 1536.00.
        order(4).putAll(Map.of("paymentMethod", "预收款", "payMoney", "36.00"));
        a.findViewById(R.id.tv_cancel).performClick();
        tap(dialog(), "确定");
        assertTrue(waitFor(() -> "已取消".equals(text(root, R.id.tv_state)), 5000));
        assertEquals("1536.00", StubServer.STORE.get("shops", 3).get("shopImprest"));
        // A cancelled order shows neither button.
        assertFalse(a.findViewById(R.id.tv_cancel).isShown() || a.findViewById(R.id.tv_pending).isShown());

        SalesOrderDetailActivity b = detail("2");
        assertEquals("订单复制 蓝牙打印", menu(b, null));
        // Setting customState to 5 only in the store makes the server refuse the return while the
        // screen still offers it.
        order(2).put("customState", 5L);
        b.findViewById(R.id.tv_back_to_library).performClick();
        View c = dialog();
        ((EditText) c.findViewById(R.id.et_discount)).setText("客户拒收");
        c.findViewById(R.id.submit).performClick();
        // The server's refusal message appears as a toast, and the stored state stays 5.
        assertTrue(waitFor(() -> "只有已分拣的订单可以申请回库".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(5L, order(2).get("customState"));
    }

    @Test
    public void roundingAboveItsMaximumIsRefused() {
        signIn("13800000001");
        SalesOrderDetailActivity a = detail("1");
        menu(a, "订单收款");
        View p = dialog();
        // With rounding turned on, an amount of 5 against a maximum of 1 is refused with a toast.
        p.findViewById(R.id.rb_yes).performClick();
        ((EditText) p.findViewById(R.id.et_smallPrice)).setText("5");
        ((EditText) p.findViewById(R.id.et_cash)).setText("100");
        p.findViewById(R.id.tv_sure).performClick();
        assertTrue(toasted("抹零金额不能超过1"));
    }

    @Test
    public void orderWithoutRemarksPrintsToTheFooter() {
        signIn("13800000001");
        // With remarksInfo removed, the print must still reach its footer text.
        order(5).remove("remarksInfo");
        shadowOf(app()).grantPermissions(PermissionHelper.INSTANCE.getBluetoothPermissions());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // A stored print_device address and an enabled adapter let the first 蓝牙打印 pick connect;
        // the test waits for bluetoothConnectFlag to confirm it.
        SpUtils.setString(app(), "print_device", "00:11:22:33:44:55");
        SalesOrderDetailActivity a = detail("5");
        menu(a, "蓝牙打印");
        assertTrue(waitFor(() -> a.bluetoothConnectFlag, 5000));
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // The reader thread drains the socket's output sink into got so the print can be checked
        // while it is written. As a daemon thread it does not keep the run alive.
        Thread reader = new Thread(() -> {
            try {
                shadowOf(SalesOrderDetailActivity.btSocket).getOutputStreamSink().transferTo(got);
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        // Once connected, the second pick asks for confirmation, and confirming starts the print.
        menu(a, "蓝牙打印");
        tap(dialog(), "确认");
        assertTrue(toasted("开始打印"));
        // The captured bytes are decoded as GBK. Finding the footer line means the print went past
        // the missing remarks.
        assertTrue(waitFor(() -> new String(got.toByteArray(), Charset.forName("GBK")).contains("经销商主营业务"), 5000));
    }

    @Test
    public void bitmapHeightJustOverABandFitsItsBuffer() {
        // A 400 by 25 bitmap at 3 bytes, or 24 dots, per column is one row taller than a band, so
        // it needs two bands.
        byte[] data = PrintUtils.draw2PxPoint(Bitmap.createBitmap(400, 25, Bitmap.Config.ARGB_8888));
        // Each band takes 3*400 + 6 = 1206 bytes after a 3-byte header, so index 3 + 2*1206 - 1 =
        // 2414 is the last byte of the second band. Finding 10 there shows the buffer holds both
        // bands.
        assertEquals(10, data[3 + 2 * (3 * 400 + 6) - 1]);
    }

    /**
     * Lets one helper drive the print1 method of both print classes, each of which writes an order
     * to a socket.
     */
    interface Print {
        void to(BluetoothSocket s, PrintOrderInfoBean order) throws IOException;
    }

    /** What a print of an order with one plain product line writes to a fresh socket, read as GBK. */
    static String printedOneLineOrder(Print print) throws Exception {
        // The order has one product line with matching totals: 2 at 1.5 makes 3.
        PrintOrderInfoBean.ProductEntity p = new PrintOrderInfoBean.ProductEntity();
        p.setBarcode("6901");
        p.setProductName("矿泉水");
        p.setProductStandard("550ml");
        p.setUomName("瓶");
        p.setIsFree("否");
        p.setProductQty(2);
        p.setPriceUnit(1.5);
        p.setPriceSubtotal(3);
        PrintOrderInfoBean.ResultEntity d = new PrintOrderInfoBean.ResultEntity();
        d.setSupplierName("好又多批发");
        d.setAddressStreet("解放路1号");
        d.setProductQty(2);
        d.setAmountTotal(3);
        PrintOrderInfoBean.ResultInfo r = new PrintOrderInfoBean.ResultInfo();
        r.setData(d);
        r.setProduct(List.of(p));
        PrintOrderInfoBean order = new PrintOrderInfoBean();
        order.setResult(r);
        // A fresh RFCOMM socket to a fixed address with a random service UUID, so each call
        // captures its own output.
        BluetoothSocket s = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
                .createRfcommSocketToServiceRecord(UUID.randomUUID());
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> {
            try {
                shadowOf(s).getOutputStreamSink().transferTo(got);
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        print.to(s, order);
        // Closing the output stream ends the sink, which lets transferTo return. The join then
        // waits up to 5000 ms for the reader before the bytes are decoded.
        s.getOutputStream().close();
        reader.join(5000);
        return new String(got.toByteArray(), Charset.forName("GBK"));
    }

    @Test
    public void simplePrintShowsTheOrdersOnlyProduct() throws Exception {
        // Each print path must include the name of the order's only product.
        assertTrue(printedOneLineOrder(PrintUtils::print1).contains("矿泉水"));
    }

    @Test
    public void singlePageBackOrderPrintShowsTheOrdersOnlyProduct() throws Exception {
        assertTrue(printedOneLineOrder(PrintBackOrderUtils::print1).contains("矿泉水"));
    }
}
