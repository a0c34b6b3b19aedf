/*
 * Process-wide singleton bound to the application context. doDiscovery registers one receiver for
 * found-device and bond-state broadcasts and starts a scan, getData sets the ToData callback and
 * reports bonded devices, and disReceiver tears all of it down. The bond target and its callback
 * are static, so setOnBondState can be called before the instance exists, and disReceiver clears
 * them as well.
 */
package com.example.xylogistics.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Bluetooth discovery and bonding: paired and found devices go to the ToData callback, a finished bond with
 * the device given to setOnBondState goes to its OnBondState.
 */
@SuppressLint("MissingPermission")
public class Bluetooth {
    /**
     * Created on the first getBluetooth call and never replaced, so contexts passed later are
     * ignored.
     */
    private static Bluetooth bluetooth;
    private static BluetoothDevice bondDevice;
    private static OnBondState onBondState;
    private final Context context;
    private ToData toData;
    private boolean registered;

    public interface ToData {
        void succeed(BluetoothDevice device);
    }

    public interface OnBondState {
        void bondSuccess();
    }

    /**
     * Found devices go to toData. Any other broadcast is a bond-state change, and it is reported
     * only when the device is now bonded and its address matches bondDevice.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (device == null) return;
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                if (toData != null) toData.succeed(device);
            } else if (device.getBondState() == BluetoothDevice.BOND_BONDED && onBondState != null
                    && bondDevice != null && bondDevice.getAddress().equals(device.getAddress())) {
                onBondState.bondSuccess();
            }
        }
    };

    /**
     * Only the application context is kept, so the long-lived singleton never holds the screen
     * passed in.
     */
    private Bluetooth(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Bluetooth getBluetooth(Context context) {
        if (bluetooth == null) bluetooth = new Bluetooth(context);
        return bluetooth;
    }

    public static void setOnBondState(BluetoothDevice device, OnBondState state) {
        bondDevice = device;
        onBondState = state;
    }

    /** Registers for results and (re)starts discovery. */
    public void doDiscovery() {
        // The registered flag keeps repeated scans from registering the receiver twice.
        if (!registered) {
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            context.registerReceiver(receiver, filter);
            registered = true;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return;
        // A running scan is cancelled before a new one starts, so every call restarts discovery.
        if (adapter.isDiscovering()) adapter.cancelDiscovery();
        adapter.startDiscovery();
    }

    /** Paired devices are reported at once; others as discovery finds them. */
    public void getData(ToData toData) {
        this.toData = toData;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Bonded devices are reported synchronously, before any found ones; getData alone does not
        // start a scan.
        if (adapter != null) for (BluetoothDevice d : adapter.getBondedDevices()) toData.succeed(d);
    }

    /** Stops discovery and all callbacks. */
    public void disReceiver() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) adapter.cancelDiscovery();
        // Unregisters only while registered, so a second call, or a call before doDiscovery, does
        // not try to unregister again.
        if (registered) context.unregisterReceiver(receiver);
        registered = false;
        toData = null;
        onBondState = null;
        bondDevice = null;
    }
}
