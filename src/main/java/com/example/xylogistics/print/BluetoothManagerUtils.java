/*
 * Static checks on the BluetoothAdapter fetched from the system BluetoothManager: one reports
 * whether an adapter exists, the other whether it is switched on.
 */
package com.example.xylogistics.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * 手机对蓝牙的支持情况的工具
 */

public class BluetoothManagerUtils {

    /**
     * 判断手机是否支持蓝牙
     */
    public static boolean isSupportBluetooth(Context context){
        BluetoothManager bluetoothManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();

        // A null adapter means the device has no Bluetooth, so support is false.
        if (bluetoothAdapter!=null){
            return true;
        }else {
            return false;
        }

    }

    /**
     * 判断手机蓝牙是否开启
     */
    public static boolean blueisenable(Context context){

        BluetoothManager bluetoothManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();

        // The result mirrors isEnabled(); each call fetches the adapter anew.
        if (bluetoothAdapter.isEnabled()){
            return true;
        }else {
            return false;
        }
    }

}
