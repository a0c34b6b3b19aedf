/*
 * Checks Bluetooth printing from a return order's detail screen under Robolectric. The first test
 * gives the adapter one bonded printer, chooses it in BluetoothSelectActivity, hands that result
 * back to the detail screen, then reads the bytes the screen writes to its socket and checks the
 * server's print count. The second checks that with Bluetooth off the same menu entry leads to the
 * system's Bluetooth settings. detail opens an order and waits for its state text, so later steps
 * run on a loaded order.
 */
package com.example.xylogistics.bluetooth;

import static com.example.xylogistics.TestSupport.*;
import static com.example.xylogistics.ui.use.ui.SalesOrderActivityTest.menu;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.provider.Settings;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.use.ui.ReturnOrderDetailActivity;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.SpUtils;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BluetoothSelectActivityTest {

    static ReturnOrderDetailActivity detail(String id) {
        ReturnOrderDetailActivity a = start(ReturnOrderDetailActivity.class,
                new Intent(app(), ReturnOrderDetailActivity.class).putExtra("id", id));
        // tv_state stays empty until the order's answer is shown, so non-empty text marks the load
        // as done.
        assertTrue(waitFor(() -> !text(a.getWindow().getDecorView(), R.id.tv_state).isEmpty(), 5000));
        return a;
    }

    @Test
    public void pickPairedPrinterThenPrintReturnOrderReceipt() {
        signIn("13800000001");
        // Granted before any screen opens, so the print path finds these permissions already held.
        shadowOf(app()).grantPermissions(PermissionHelper.INSTANCE.getBluetoothPermissions());
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("GP-58 打印机");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        // The bonded set holds only this device, so the picker's list should have exactly one row.
        shadowOf(adapter).setBondedDevices(Set.of(printer));

        ReturnOrderDetailActivity a = detail("1");
        menu(a, "蓝牙打印");
        Intent pick = started(2000);
        assertEquals(BluetoothSelectActivity.class.getName(), pick.getComponent().getClassName());
        BluetoothSelectActivity sel = start(BluetoothSelectActivity.class, pick);
        RecyclerView rv = sel.findViewById(R.id.recycleView);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("GP-58 打印机", text(row(rv, 0), R.id.tv_blu_name));
        // Tapping the row finishes the picker with result code 1 and the chosen device in its
        // result intent.
        row(rv, 0).performClick();
        assertTrue(sel.isFinishing());
        assertEquals(1, shadowOf(sel).getResultCode());

        // sel was started separately, so its result is handed to a by hand, with the pick intent
        // as the request.
        shadowOf(a).receiveResult(pick, 1, shadowOf(sel).getResultIntent());
        assertTrue(waitFor(() -> "已连接蓝牙打印设备".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals("00:11:22:33:44:55", SpUtils.getString(a, "print_device", ""));

        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // btSocket is a static field of the detail screen; its sink yields what the app writes. A
        // separate daemon thread drains it so the test thread stays free to run the looper, and
        // the daemon flag keeps it from holding the JVM open.
        InputStream sink = shadowOf(ReturnOrderDetailActivity.btSocket).getOutputStreamSink();
        Thread reader = new Thread(() -> {
            byte[] b = new byte[4096];
            try {
                // Both threads use got, the reader to write and the test to copy it, so each takes
                // its lock.
                for (int n; (n = sink.read(b)) >= 0; ) synchronized (got) { got.write(b, 0, n); }
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        menu(a, "蓝牙打印");
        tap(dialog(), "确认");
        assertTrue(waitFor(() -> "开始打印".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(waitFor(() -> {
            synchronized (got) {
                // The receipt bytes are decoded as GBK; the product name, order number and amount
                // must all appear in that text.
                String t = new String(got.toByteArray(), Charset.forName("GBK"));
                return t.contains("可口可乐330ml") && t.contains("TH202405060001") && t.contains("120.00");
            }
        }, 5000));
        // Cast through Number so whatever integral type the store holds compares with 1L.
        assertTrue(waitFor(() -> 1L == ((Number) StubServer.STORE.get("return_orders", 1).get("printNum")).longValue(), 5000));
    }

    @Test
    public void printWithBluetoothOffOpensBluetoothSettings() {
        signIn("13800000001");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        ReturnOrderDetailActivity a = detail("2");
        // Clears earlier launches, so started returns the settings intent and not one from opening
        // the order.
        shadowOf(app()).clearNextStartedActivities();
        menu(a, "蓝牙打印");
        assertEquals("请打开蓝牙,连接打印设备", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, started(2000).getAction());
    }
}
