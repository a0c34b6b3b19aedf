/*
 * Binds each BluetoothDevice in the list to a row built from the given layout, showing the
 * device's name in tv_blu_name.
 */
package com.example.xylogistics.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;

import java.util.List;

public class BuetoothDeviceAdapter extends BaseAdapter<BluetoothDevice> {

    private String deviceName = "";

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public BuetoothDeviceAdapter(Context context, List<BluetoothDevice> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, BluetoothDevice item, int position) {
        // Appending an empty string turns a null name into the text "null" rather than passing
        // null to setText.
        holder.setText(R.id.tv_blu_name, item.getName()+"");
    }

}
