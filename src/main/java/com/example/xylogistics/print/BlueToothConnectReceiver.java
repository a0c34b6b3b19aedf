/*
 * Turns system Bluetooth broadcasts into calls on one optional listener. An ACL disconnect or a
 * bond dropping to none calls onDisConnect, a bond reaching bonded calls onConnect, and bonding
 * only logs. The listener field is null-checked before each call, so events before
 * setOnBleConnectListener are only logged.
 */
package com.example.xylogistics.print;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class BlueToothConnectReceiver extends BroadcastReceiver{
    private OnBleConnectListener onBleConnectListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The device extra is read once for every action, and the disconnect branch both passes it
        // on and logs its name.
        BluetoothDevice remoteDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // ACL_CONNECTED does nothing: a connection is reported only when a bond reaches
        // BOND_BONDED. Actions with no case are ignored.
        switch (action) {
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                if (onBleConnectListener != null) {
                    onBleConnectListener.onDisConnect(remoteDevice);
                }
                Log.i("TAG", "蓝牙已断开：" + remoteDevice.getName());
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bond state, not the action, picks connect, disconnect or log only; any other
                // state is ignored.
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        Log.i("TAG", "正在配对：" + device.getName());
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        if (onBleConnectListener != null) {
                            onBleConnectListener.onConnect(device);
                        }
                        Log.i("TAG", "蓝牙已配对：" +  device.getName());
                        break;
                    // A bond dropping to none is reported the same way as an ACL disconnect.
                    case BluetoothDevice.BOND_NONE:
                        if (onBleConnectListener != null) {
                            onBleConnectListener.onDisConnect(device);
                        }
                        Log.i("TAG", "蓝牙已断开：" + device.getName());
                        break;
                    default:
                        break;
                }
                break;
        }
    }
    // 自定义接口
    public interface OnBleConnectListener {
        void onConnect(BluetoothDevice bluetoothDevice);

        void onDisConnect(BluetoothDevice bluetoothDevice);
    }

    // 对外公布设置监听器的方法
    public void setOnBleConnectListener(OnBleConnectListener onBleConnectListener) {
        this.onBleConnectListener = onBleConnectListener;
    }
}
