/*
 * Shows a screen listing nearby Bluetooth devices and returns the chosen device's address to the
 * caller. onCreate lays out the views, then asks PermissionHelper for the Bluetooth permissions
 * and builds the list only inside the callback it passes. initListBluetoothDevice sets up the
 * RecyclerView over the shared list, gets the Bluetooth helper and calls initBT, whose callback
 * appends each newly reported named device. Tapping a bonded device finishes with result code 1
 * and an "address" extra. Tapping an unbonded one starts bonding on a new thread, and the
 * bondSuccess callback ends the screen the same way.
 */
package com.example.xylogistics.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

public class BluetoothSelectActivity extends BaseActivity {
    private LinearLayout img_back;
    private TextView tv_title;
    private RecyclerView recycleView;
    private BuetoothDeviceAdapter deviceAdapter;
    public BluetoothAdapter myBluetoothAdapter; //本地蓝牙适配器
    /**
     * Shared by deviceAdapter, the discovery callback and the click handler. It is created in
     * initListBluetoothDevice, so it stays null until the permission callback has run.
     */
    private List<BluetoothDevice> list;
    private Context mContext;

    private Bluetooth bluetooth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_select);
        setStatusBarColor(this, getResources().getColor(R.color.white));

        mContext = this;
        initView();

        // The lambda returns null because request takes a value-returning function. The list, the
        // adapter and discovery are set up only here, so nothing is listed if this callback never
        // runs.
        PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getBluetoothPermissions(), () -> {
            initListBluetoothDevice();
            return null;
        });
    }

    public void initListBluetoothDevice() {
        myBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Without a Bluetooth adapter, a long toast is shown and the method stops before any list
        // or discovery setup, which leaves bluetooth null.
        if (myBluetoothAdapter == null) {
            Toast.makeText(mContext,"没有找到蓝牙适配器", Toast.LENGTH_LONG).show();
            return;
        }
        // When Bluetooth is off, the system enable prompt is launched. The method does not wait
        // for it and goes on to build the list and start discovery.
        if (!myBluetoothAdapter.isEnabled()) {//判断蓝牙是否开启
            /*经过提示*/
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            mContext.startActivity(enableBtIntent);
        }

        // The list is created before the adapter that is given it and before initBT, which clears
        // and fills it.
        list = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        deviceAdapter = new BuetoothDeviceAdapter(mContext, list, R.layout.item_bluetooth_device);
        recycleView.setAdapter(deviceAdapter);


        bluetooth = Bluetooth.getBluetooth(mContext);
        initBT();


        deviceAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The bondSuccess callback sets result code 1 with this device's address and
                // finishes, matching the already-bonded branch below.
                Bluetooth.setOnBondState(list.get(position), new Bluetooth.OnBondState() {
                    @Override
                    public void bondSuccess() {
                        Intent intent = new Intent();
                        intent.putExtra("address", list.get(position).getAddress());
                        setResult(1, intent);
                        finish();
                    }
                });
                if (list.get(position).getBondState()== BluetoothDevice.BOND_BONDED) {
                    Intent intent = new Intent();
                    intent.putExtra("address", list.get(position).getAddress());
                    setResult(1, intent);
                    finish();
                } else {
                // For an unbonded device, createBond is started on a new thread, and the click
                // handler returns without finishing the screen.
                new Thread(new Runnable(){
                    @Override
                    public void run() {
                            list.get(position).createBond();
                    }
                }).start();
                }
            }
        });
    }

    private void initView() {
        recycleView = findViewById(R.id.recycleView);
        tv_title = findViewById(R.id.tv_title);
        img_back = findViewById(R.id.img_back);
        tv_title.setText("蓝牙列表");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              BluetoothSelectActivity.this.finish();
            }
        });
    }

    private void initBT() {
        Log.d("TAG", "initBT:");
        // The list is cleared and the adapter refreshed before doDiscovery, so a repeated call
        // starts from an empty list.
        list.clear();
        deviceAdapter.notifyDataSetChanged();
        bluetooth.doDiscovery();
        bluetooth.getData(new Bluetooth.ToData() {
            @Override
            public void succeed(BluetoothDevice device) {
                // A device whose address is already in the list is skipped. For example, if the
                // same address arrives twice, the second report returns here and the list size
                // stays unchanged.
                for (BluetoothDevice temp : list) {
                    if (device.getAddress().equals(temp.getAddress())) {
                        return;
                    }
                }

                // Devices that report a null name are never added, so only named devices appear.
                if (device.getName() != null){
                    list.add(device);
                    deviceAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    public void disReceiver() {
        // bluetooth stays null when the permission callback did not run or no adapter was found,
        // so this guard avoids calling disReceiver on null.
        if (bluetooth != null) {
            bluetooth.disReceiver();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disReceiver();
    }
}
