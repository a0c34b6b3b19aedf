/*
 * Shows one return order's details, loaded by the id passed in the intent extras, and lets the
 * user act on it according to its state. Each user action calls a method on the inherited
 * presenter, and the result comes back through the ReturnOrderContract.View callbacks below:
 * get_abnormal_detail fills the screen and rebuilds the operation menu, cancel_abnormal either
 * refreshes the screen or continues a re-order, and reload_abnormal_info hands the data to the
 * create screen. Collapsible sections each keep a boolean that flips on every header tap.
 * Bluetooth printing uses shared state: a registered receiver reports bond and disconnect events,
 * connectBlue opens an RFCOMM socket on a worker thread and stores it statically, and the printer
 * address saved under "print_device" decides whether the user must first pick a device.
 */
package com.example.xylogistics.ui.use.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.PrintOrderInfoBean;
import com.example.xylogistics.bluetooth.BluetoothSelectActivity;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.CancelOrderCauseDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.print.BlueToothConnectReceiver;
import com.example.xylogistics.print.BluetoothManagerUtils;
import com.example.xylogistics.print.PrintUtils;
import com.example.xylogistics.ui.create.ui.CreateReturnOrderActivity;
import com.example.xylogistics.ui.use.adpter.ReturnOrderDetailAdapter;
import com.example.xylogistics.ui.use.bean.ReloadReturnOrderDetailBean;
import com.example.xylogistics.ui.use.bean.ReturnOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.ReturnOrderDetailBean;
import com.example.xylogistics.ui.use.bean.ReturnOrderInfoBean;
import com.example.xylogistics.ui.use.contract.ReturnOrderContract;
import com.example.xylogistics.ui.use.presenter.ReturnOrderPresenter;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class ReturnOrderDetailActivity extends BaseTActivity<ReturnOrderPresenter> implements ReturnOrderContract.View{
    private RecyclerView recycleView;
    private ReturnOrderDetailAdapter returnOrderDetailAdapter;
    /**
     * Backing list for the product adapter, which holds this same reference, so each detail
     * response clears and refills it in place rather than replacing it.
     */
    private List<ReturnOrderDetailBean.ProductInfoBean> mList;
    /**
     * Labels shown by the top-right menu dialog. Each detail response rebuilds the list, and the
     * click handler compares the chosen label against fixed strings, so any label added here must
     * match one of those strings exactly. The list stays empty until the first detail arrives.
     */
    private List<String> operationList;
    /**
     * The two delivery choices for the change-pickup chooser. The handler maps the first to type
     * "1" and the second to type "2".
     */
    private List<String> mPinkList = new ArrayList<>();
    /**
     * Expansion flags for the collapsible sections; each header click flips its flag, and true
     * means the section is expanded.
     */
    private boolean isShowProductInfo = false;
    private boolean isShowOrderInfo = false;
    /**
     * Set to true just before the cancel request made by the re-order button, so that
     * cancel_abnormal moves on to reloading the order instead of refreshing the detail. showTips
     * clears it again.
     */
    private boolean isReloadOrder = false;
    private boolean isShowCarInfo = false;
    private boolean isShowRemarkInfo = false;
    private boolean isShowPicInfo = false;
    private boolean isShowNoteInfo = false;
    private String orderId;
    private ImageView iv_product_info,iv_order_info,iv_store,iv_driver_info,iv_remark_info,iv_pic_info,iv_checkNote_info;
    private LinearLayout ll_order_info,ll_product_info,ll_order_content,ll_bottom_btn;
    private LinearLayout ll_driver_info,ll_checkNote,ll_container_pic,ll_pic_info,ll_checkNote_info,ll_driver_info_container,ll_driver_info_content,ll_cancel,ll_remark_info;
    private Context mContext;
    private TextView tv_state,tv_store_name,tv_shopNo,tv_shopContact,tv_shopTel,tv_otherTel,tv_orderName,tv_createDate,tv_createName;
    private TextView tv_amountTotal,tv_orderKind,tv_remarksInfo,tv_sale_name,tv_submit,tv_cancel,tv_checkNote_tip,tv_checkNote;
    private TextView tv_return_type,tv_from,tv_driver_name,tv_driver_phone,tv_driver_car,tv_driver_num,tv_cancelInfo,tv_pink_type,tv_returnInfo;
    private TextView tv_amountTotal_reject;
    /**
     * Phone numbers kept from the latest detail so the tap handlers can dial them. They stay null
     * until the detail has loaded.
     */
    private String contactTel;//门店联系人
    private String otherTel;
    private String driverTel;//司机电话
    /**
     * Latest detail response. The shop-image tap reads it, and reload_abnormal_info serializes it
     * into the create-screen intent.
     */
    private ReturnOrderDetailBean detailBean;
    /**
     * Dialog references are kept so a second tap while a dialog is showing returns early instead
     * of opening a duplicate.
     */
    private TowCommomDialog towCommomDialog;
    private CancelOrderCauseDialog cancelOrderCauseDialog;
    private FinishCommomDialog againOrderDialog;
    /**
     * Image URLs from the detail. Null before loading; an empty list makes the picture toggle also
     * show or hide the placeholder text.
     */
    private List<String> imageList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_order_detail;
    }

    @Override
    protected void initView(View view) {
        // Sets the title, a white status bar and the right-side icon. The right button's click
        // handler is set up in initEvent.
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_use_right_point);
        tv_state = view.findViewById(R.id.tv_state);
        iv_store = view.findViewById(R.id.iv_store);
        tv_store_name = view.findViewById(R.id.tv_store_name);
        tv_shopNo = view.findViewById(R.id.tv_shopNo);
        tv_shopContact = view.findViewById(R.id.tv_shopContact);
        tv_shopTel = view.findViewById(R.id.tv_shopTel);
        tv_otherTel = view.findViewById(R.id.tv_otherTel);
        tv_orderName = view.findViewById(R.id.tv_orderName);
        tv_createDate = view.findViewById(R.id.tv_createDate);
        tv_createName = view.findViewById(R.id.tv_createName);
        tv_amountTotal = view.findViewById(R.id.tv_amountTotal);
        tv_orderKind = view.findViewById(R.id.tv_orderKind);
        tv_remarksInfo = view.findViewById(R.id.tv_remarksInfo);
        recycleView = view.findViewById(R.id.recycleView);
        tv_sale_name = view.findViewById(R.id.tv_sale_name);
        ll_product_info = view.findViewById(R.id.ll_product_info);
        iv_product_info = view.findViewById(R.id.iv_product_info);
        ll_order_info = view.findViewById(R.id.ll_order_info);
        iv_order_info = view.findViewById(R.id.iv_order_info);
        ll_order_content = view.findViewById(R.id.ll_order_content);
        tv_return_type = view.findViewById(R.id.tv_return_type);
        ll_bottom_btn = view.findViewById(R.id.ll_bottom_btn);
        tv_submit = view.findViewById(R.id.tv_submit);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        ll_checkNote = view.findViewById(R.id.ll_checkNote);
        tv_checkNote_tip = view.findViewById(R.id.tv_checkNote_tip);
        tv_checkNote = view.findViewById(R.id.tv_checkNote);
        // Order info and the product list start collapsed with down arrows, which matches their
        // flags starting at false.
        iv_order_info.setImageResource(R.drawable.icon_arrow_blue_down);
        ll_order_content.setVisibility(View.GONE);
        iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
        recycleView.setVisibility(View.GONE);
        tv_returnInfo = findViewById(R.id.tv_returnInfo);
        tv_from = findViewById(R.id.tv_from);
        ll_container_pic = findViewById(R.id.ll_container_pic);
        ll_driver_info = view.findViewById(R.id.ll_driver_info);
        iv_driver_info = view.findViewById(R.id.iv_driver_info);
        tv_driver_name = view.findViewById(R.id.tv_driver_name);
        tv_driver_phone = view.findViewById(R.id.tv_driver_phone);
        tv_driver_car = view.findViewById(R.id.tv_driver_car);
        tv_driver_num = view.findViewById(R.id.tv_driver_num);
        ll_driver_info_content = view.findViewById(R.id.ll_driver_info_content);
        ll_driver_info_container = view.findViewById(R.id.ll_driver_info_container);
        ll_cancel = view.findViewById(R.id.ll_cancel);
        tv_cancelInfo = view.findViewById(R.id.tv_cancelInfo);
        tv_pink_type = view.findViewById(R.id.tv_pink_type);
        ll_remark_info = view.findViewById(R.id.ll_remark_info);
        iv_remark_info = view.findViewById(R.id.iv_remark_info);
        ll_pic_info = view.findViewById(R.id.ll_pic_info);
        iv_pic_info = view.findViewById(R.id.iv_pic_info);
        ll_checkNote_info = view.findViewById(R.id.ll_checkNote_info);
        iv_checkNote_info = view.findViewById(R.id.iv_checkNote_info);
        tv_amountTotal_reject = view.findViewById(R.id.tv_amountTotal_reject);
    }

    @Override
    protected void initData() {
        // When the extras are present but lack "id", orderId becomes ""; when there are no extras
        // it stays null. The click guards use TextUtils.isEmpty, which covers both cases.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("id", "");
        }
        mContext = this;
        operationList = new ArrayList<>();
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives mList itself, which is why later updates mutate that list instead
        // of reassigning it.
        returnOrderDetailAdapter = new ReturnOrderDetailAdapter(this, mList, R.layout.item_return_order_detail_product);
        recycleView.setAdapter(returnOrderDetailAdapter);
        // Insertion order sets the order of the chooser rows. The handler matches rows by text,
        // not by position.
        mPinkList.add("共享配送");
        mPinkList.add("商行配送");
        // Requests the detail first; the Bluetooth receiver is registered right after.
        requestGetDetail();
        initBlue();
    }
    /**
     * Thin wrappers around the presenter. None of them returns a result; each answer arrives later
     * through the matching View callback of the same name.
     */
    private void requestGetDetail(){
        mPresenter.get_abnormal_detail(orderId);
    }

    /**
     * The callers pass type "0" with a user-entered reason for a plain cancel, and type "1" with
     * an empty reason when cancelling as part of a re-order.
     */
    private void requestCancelOrder(String type,String cause){
        mPresenter.cancel_abnormal(orderId,type,cause);
    }

    private void requestReloadOrder(){
        mPresenter.reload_abnormal_info(orderId);
    }

    private void requestConfirmSaleOrder(){
        mPresenter.confirm_abnormal_data(orderId);
    }
    /**
     * Takes printOrderId, the order id from the detail response, rather than the id from the
     * intent extras.
     */
    private void requestPrintData(String id){
        mPresenter.print_abnormal_order(id);
    }
    @Override
    protected void initEvent() {
        iv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full-size viewer with a one-element list holding the shop image.
                // Without a loaded detail or an image URL it only shows a toast.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getShopImage())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(detailBean.getShopImage());
                    ShowOriginPicActivity.navigateTo((Activity) mContext,detailBean.getShopImage(),list);
                }else {
                    toast("暂无图片");
                }
            }
        });
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the chooser from operationList as it is at click time, so it reflects
                // whichever detail response arrived last.
                if (TextUtils.isEmpty(orderId)) return;
                BottomFourAndThreeItemChooseDialog dialog = new BottomFourAndThreeItemChooseDialog(mContext, operationList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String str) {
                        // Submitting asks for confirmation first. The dialog is dismissed whether
                        // the user confirms or not, and confirm_abnormal_data is requested only on
                        // confirm.
                        if ("提交并审核".equals(str)) {
                            TowCommomDialog dialog = new TowCommomDialog(mContext, "您确定要提交订单吗？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        requestConfirmSaleOrder();
                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }else if ("订单复制".equals(str)){
                            // Copy-order reloads directly without cancelling. isReloadOrder stays
                            // false here because no cancel step is involved.
                            requestReloadOrder();
                        }else if ("更改取货".equals(str)){
                            BottomFourAndThreeItemChooseDialog dialog = new BottomFourAndThreeItemChooseDialog(mContext, mPinkList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                                @Override
                                public void sure(String str) {
                                    // Maps the chosen delivery label to its type code. A label
                                    // matching neither entry would send an empty type.
                                    String type= "";
                                    if ("共享配送".equals(str)) {
                                        type = "1";
                                    }else if ("商行配送".equals(str)) {
                                        type = "2";
                                    }
                                    mPresenter.changeDeliveryType(orderId,type);
                                }
                            });
                            dialog.show();
                        }else if ("蓝牙打印".equals(str)) {
                            // Printing checks, in order: Bluetooth support, Bluetooth enabled
                            // (opening system settings if it is off), and the device class last
                            // reported by the receiver. majorDeviceClass starts at 0, so these
                            // class checks pass until a device event has arrived.
                            if (!BluetoothManagerUtils.isSupportBluetooth(mContext)) {
                                toast("设备不支持蓝牙");
                                bluetoothConnectFlag = false;
                                return;
                            }
                            if (!BluetoothManagerUtils.blueisenable(mContext)) {
                                toast("请打开蓝牙,连接打印设备");
                                bluetoothConnectFlag = false;
                                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));//直接跳转到手机的蓝牙主页
                                return;
                            }
                            // 512 and 256 are the classes the receiver's comments mark as phone
                            // and PC, matching the toasts here.
                            if (512 == majorDeviceClass) {
                                toast("您连接的是手机设备,请确认连接好打印设备");
                                bluetoothConnectFlag = false;
                                return;
                            }
                            if (256 == majorDeviceClass) {
                                toast("您连接的是电脑设备,请确认连接好打印设备");
                                bluetoothConnectFlag = false;
                                return;
                            }
                            // With no saved printer address, the device picker opens with request
                            // code 11. onActivityResult saves the chosen address and calls
                            // startPrint. Otherwise printing starts at once with the saved
                            // address.
                            if (TextUtils.isEmpty(SpUtils.getString(mContext, "print_device", ""))) {
                                Intent intent = new Intent(mContext, BluetoothSelectActivity.class);
                                startActivityForResult(intent, 11);
                            } else {
                                startPrint();
                            }
                        }else if ("提交并审核".equals(str)) {
                        }
                    }
                });
                dialog.show();
            }
        });

        ll_remark_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowRemarkInfo = !isShowRemarkInfo;
                if (isShowRemarkInfo) {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_remarksInfo.setVisibility(View.VISIBLE);
                }else {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_remarksInfo.setVisibility(View.GONE);
                }
            }
        });

        ll_pic_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowPicInfo = !isShowPicInfo;
                if (isShowPicInfo) {
                    iv_pic_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_container_pic.setVisibility(View.VISIBLE);
                    // The "no pictures" text is toggled together with the container only when the
                    // list is known and empty. A null list leaves that text untouched.
                    if (imageList != null && imageList.size() == 0) {
                        tv_returnInfo.setVisibility(View.VISIBLE);
                    }
                }else {
                    iv_pic_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_container_pic.setVisibility(View.GONE);
                    if (imageList != null && imageList.size() == 0) {
                        tv_returnInfo.setVisibility(View.GONE);
                    }
                }
            }
        });

        ll_checkNote_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowNoteInfo = !isShowNoteInfo;
                if (isShowNoteInfo) {
                    iv_checkNote_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_checkNote.setVisibility(View.VISIBLE);
                }else {
                    iv_checkNote_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_checkNote.setVisibility(View.GONE);
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A plain cancel asks for a reason through its own dialog, and the reason is sent
                // with type "0". The isShowing guard stops a second dialog from opening while one
                // is up.
                if (TextUtils.isEmpty(orderId)) return;
                if (cancelOrderCauseDialog != null && cancelOrderCauseDialog.isShowing()) return;
                cancelOrderCauseDialog = new CancelOrderCauseDialog(mContext, new CancelOrderCauseDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm,String cause) {
                        if (confirm) {
                            requestCancelOrder("0",cause);
                        }
                        dialog.dismiss();
                    }
                });
                cancelOrderCauseDialog.show();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(orderId)) return;
                if (towCommomDialog != null && towCommomDialog.isShowing()) return;
                towCommomDialog = new TowCommomDialog(mContext, "重新下单将会取消原有订单哦～", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // The flag is set before the request so the success callback sees it. The
                        // cancel is sent as type "1" with an empty reason, and cancel_abnormal
                        // then requests the reload.
                        if (confirm) {
                            isReloadOrder = true;
                            requestCancelOrder("1","");
                        }
                        dialog.dismiss();
                    }
                });
                towCommomDialog.show();
            }
        });

        ll_order_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowOrderInfo = !isShowOrderInfo;
                if (isShowOrderInfo) {
                    iv_order_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_order_content.setVisibility(View.VISIBLE);
                }else {
                    iv_order_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_order_content.setVisibility(View.GONE);
                }
            }
        });

        ll_product_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowProductInfo = !isShowProductInfo;
                if (isShowProductInfo) {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    recycleView.setVisibility(View.VISIBLE);
                }else {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    recycleView.setVisibility(View.GONE);
                }
            }
        });

        ll_driver_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isShowCarInfo = !isShowCarInfo;
                if (isShowCarInfo) {
                    iv_driver_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_driver_info_content.setVisibility(View.VISIBLE);
                }else {
                    iv_driver_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_driver_info_content.setVisibility(View.GONE);
                }
            }
        });

        tv_driver_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each phone tap dials the raw stored number rather than the displayed text, so
                // the "-" placeholder shown for a missing other number is never dialed.
                callPhone(driverTel);
            }
        });
        tv_shopTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(contactTel);
            }
        });
        tv_otherTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(otherTel);
            }
        });
    }


    /**
     * The socket is kept in a static field, so it is shared through the class rather than owned by
     * one screen instance. print_sale_data writes to it, and cleanBt closes it and sets it back to
     * null.
     */
    public static BluetoothSocket btSocket;
    /**
     * Service UUID passed to createRfcommSocketToServiceRecord when opening the printer socket.
     */
    public static final String SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    public   BluetoothAdapter adapter;
    /**
     * True only after the worker thread's connect() succeeds and isConnected() reports true. It is
     * set back to false on connect failure, on any disconnect event, when a non-printer device
     * connects, and when printing throws, so the next print attempt reconnects.
     */
    public   boolean bluetoothConnectFlag = false;//连接标识
    /**
     * Updated by both receiver callbacks with the class of the last device seen. The print menu
     * checks it to reject phones and PCs.
     */
    private   int majorDeviceClass;//设备类型标识
    public static  BluetoothDevice btDev;
    private BluetoothAdapter myBluetoothAdapter=null;
    private BlueToothConnectReceiver blueToothConnectReceiver;
    /**
     * Set from each detail response and empty before one arrives. connectBlue only prints
     * automatically when this is non-empty.
     */
    private String printOrderId = "";
    public void startPrint() {
        // When not connected, this connects with printFlag false, so success only shows a toast;
        // the user must choose print again, which then takes the confirm-dialog branch. When
        // connected, it asks for confirmation first.
        if (!bluetoothConnectFlag) {
            showLoadingDialog("正在连接打印打印机",true);
            connectBlue(SpUtils.getString(mContext, "print_device", ""), false,true);
        }else {
            if (againOrderDialog != null && againOrderDialog.isShowing()) return;
            int dialog = R.style.dialog;
            againOrderDialog = new FinishCommomDialog(mContext, dialog, "请确认是否打印报表", new FinishCommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // The link can drop while the dialog is open. In that case it reconnects
                        // with printFlag true, so the print request goes out as soon as the
                        // connection succeeds.
                        if (!bluetoothConnectFlag) {
                            connectBlue(SpUtils.getString(mContext, "print_device", ""),true,true);
                        } else {
                            //开始打印
                            requestPrintData(printOrderId);
                        }
                        dialog.dismiss();
                    }else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示").setPositiveButton("确认");
            againOrderDialog.show();
        }
    }

    @Override
    public void get_abnormal_list(String keyword, String type, List<ReturnOrderInfoBean> list) {

    }

    @Override
    public void get_abnormal_detail(ReturnOrderDetailBean bean) {
        detailBean = bean;
        int state = bean.getStateId();
        printOrderId = bean.getOrderId();
        switch (state){
            case 1://待提交
                tv_state.setText("待提交");
                tv_state.setTextColor(Color.parseColor("#D50000"));
                ll_checkNote.setVisibility(View.GONE);
                ll_driver_info_container.setVisibility(View.GONE);
                operationList.clear();
                operationList.add("提交并审核");
                // Change-pickup is offered only to pending orders with order type "2" whose saved
                // supplierKind is "1", "2" or "3". Kind "4" or any other value gets no such entry.
                if ("2".equals(bean.getOrderType())) {
                    String supplierKind = SpUtils.getString(this, "supplierKind", "");
                    if ("1".equals(supplierKind)) {
                        operationList.add("更改取货");
                    } else if ("2".equals(supplierKind)) {
                        operationList.add("更改取货");
                    }else if ("3".equals(supplierKind)) {
                        operationList.add("更改取货");
                    }else if ("4".equals(supplierKind)) {
                    }
                }
                // The entries are added in a fixed order: submit, change-pickup if allowed, copy,
                // then print.
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                break;
            case 2://待指派
                tv_state.setText("待指派");
                tv_state.setTextColor(Color.parseColor("#0288D1"));
                ll_checkNote.setVisibility(View.GONE);
                ll_driver_info_container.setVisibility(View.GONE);
                operationList.clear();
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                break;
            case 3://未接单
                tv_state.setText("未接单");
                tv_state.setTextColor(Color.parseColor("#B388FF"));
                // From this state onward the bottom cancel and re-order buttons are hidden. States
                // 1 and 2 leave them as the layout defines them.
                ll_bottom_btn.setVisibility(View.GONE);
                ll_checkNote.setVisibility(View.GONE);
                ll_driver_info_container.setVisibility(View.GONE);
                operationList.clear();
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                break;
            case 4://派送中
                tv_state.setText("派送中");
                tv_state.setTextColor(Color.parseColor("#00796B"));
                ll_bottom_btn.setVisibility(View.GONE);
                ll_checkNote.setVisibility(View.GONE);
                ll_driver_info_content.setVisibility(View.VISIBLE);
                operationList.clear();
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                break;
            case 5://已投放
                tv_state.setText("已投放");
                tv_state.setTextColor(Color.parseColor("#26C6DA"));
                ll_bottom_btn.setVisibility(View.GONE);
                ll_checkNote.setVisibility(View.GONE);
                ll_driver_info_container.setVisibility(View.VISIBLE);
                operationList.clear();
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                break;
            case 6://待入库
                tv_state.setText("待入库");
                tv_state.setTextColor(Color.parseColor("#1677FF"));
                ll_bottom_btn.setVisibility(View.GONE);
                ll_checkNote.setVisibility(View.VISIBLE);
                tv_checkNote_tip.setText("审批信息");
                // An empty check note shows a "no information" placeholder. The rejected state
                // further down shows an empty string instead.
                if (!TextUtils.isEmpty(bean.getCheckNote())){
                    tv_checkNote.setText(""+bean.getCheckNote());
                }else {
                    tv_checkNote.setText("暂无信息");
                }
                ll_driver_info_container.setVisibility(View.VISIBLE);
                operationList.clear();
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                break;
            case 7://已入库
                tv_state.setText("已入库");
                tv_state.setTextColor(Color.parseColor("#F57F17"));
                operationList.clear();
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                ll_bottom_btn.setVisibility(View.GONE);
                ll_checkNote.setVisibility(View.VISIBLE);
                tv_checkNote_tip.setText("审批信息");
                if (!TextUtils.isEmpty(bean.getCheckNote())){
                    tv_checkNote.setText(""+bean.getCheckNote());
                }else {
                    tv_checkNote.setText("暂无信息");
                }
                ll_driver_info_container.setVisibility(View.VISIBLE);
                break;
            case -2://已拒绝
                tv_state.setText("已拒绝");
                tv_state.setTextColor(Color.parseColor("#455A64"));
                operationList.clear();
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                ll_bottom_btn.setVisibility(View.GONE);
                ll_checkNote.setVisibility(View.VISIBLE);
                tv_checkNote_tip.setText("拒绝理由");
                if (!TextUtils.isEmpty(bean.getCheckNote())){
                    tv_checkNote.setText(bean.getCheckNote());
                }else {
                    tv_checkNote.setText("");
                }
                ll_driver_info_container.setVisibility(View.VISIBLE);
                break;
            case -1://已取消
                tv_state.setText("已取消");
                tv_state.setTextColor(Color.parseColor("#546E7A"));
                ll_bottom_btn.setVisibility(View.GONE);
                ll_checkNote.setVisibility(View.GONE);
                ll_driver_info_container.setVisibility(View.GONE);
                // Only the cancelled state reveals the cancel-reason block, falling back to a
                // placeholder when no reason is given.
                ll_cancel.setVisibility(View.VISIBLE);
                operationList.clear();
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                if (!TextUtils.isEmpty(bean.getCancelReason())){
                    tv_cancelInfo.setText(bean.getCancelReason());
                }else {
                    tv_cancelInfo.setText("暂无信息");
                }
                break;
        }
        // The shop, contact, creator and amount fields below are filled the same way for every
        // state.
        GlideUtils.loadImageRound(mContext, bean.getShopImage(), R.drawable.icon_defalut_picture, iv_store);
        tv_store_name.setText(bean.getShopName());
        tv_shopNo.setText(bean.getShopNo());
        tv_shopContact.setText(bean.getContactName());
        contactTel = bean.getContactTel();
        tv_shopTel.setText(bean.getContactTel());
        otherTel = bean.getOtherTel();
        // The displayed other number falls back to "-", while otherTel keeps the raw value for
        // dialing.
        if (!TextUtils.isEmpty(bean.getOtherTel())) {
            tv_otherTel.setText(bean.getOtherTel());
        }else {
            tv_otherTel.setText("-");
        }
        tv_orderName.setText(bean.getOrderName());
        tv_createDate.setText(bean.getCreateDate());
        tv_createName.setText(bean.getCreateName());
        if (TextUtils.isEmpty(bean.getSalesmanName())) {
            tv_sale_name.setText("-");
        }else {
            tv_sale_name.setText(bean.getSalesmanName());
        }
        // Amounts are concatenated as returned, so a total of 12.5 shows as "¥12.5" with no
        // formatting.
        tv_amountTotal.setText("¥"+bean.getAmountTotal());
        tv_amountTotal_reject.setText("¥"+bean.getRefuseTotal());
        if (!TextUtils.isEmpty(bean.getCause())) {
            tv_remarksInfo.setText(bean.getCause());
        }else {
            tv_remarksInfo.setText("暂无信息");
        }
        // Order kind 1 is labelled as a normal order, and any other value as an urban order.
        if (bean.getOrderKind() == 1) {
            tv_orderKind.setText("普通订单");
        }else {
            tv_orderKind.setText("城区订单");
        }

        List<ReturnOrderDetailBean.ProductInfoBean> productInfo = bean.getProductInfo();
        // A null product list keeps the previous rows. The adapter gets the state before
        // notifyDataSetChanged so the rows are drawn for the current state.
        if (productInfo != null )  {
            mList.clear();
            mList.addAll(productInfo);
            returnOrderDetailAdapter.setOrderState(state);
            returnOrderDetailAdapter.notifyDataSetChanged();
        }
        // The pictures are rebuilt from scratch each time. addPicView inserts at index 0, so they
        // appear in reverse: for [a, b, c] the container shows c, b, a.
        ll_container_pic.removeAllViews();
        imageList = bean.getImageList();
        if (imageList != null &&imageList.size() > 0) {
            for (int i = 0; i < imageList.size(); i++) {
                addPicView(imageList.get(i));
            }
        }
        // The source label depends on orderType "1" to "5"; any other value leaves the previous
        // text. A type "5" order also has any change-pickup entry removed from the menu.
        String orderType = bean.getOrderType();
        if ("1".equals(orderType)) {
            tv_from.setText("PC");
        }else if ("2".equals(orderType)) {
            tv_from.setText("经销商");
        }else if ("3".equals(orderType)) {
            tv_from.setText("业务员");
        }else if ("4".equals(orderType)) {
            tv_from.setText("门店");
        }else if ("5".equals(orderType)) {
            tv_from.setText("司机");
            if (operationList.contains("更改取货")){
                operationList.remove("更改取货");
            }
        }

        tv_driver_name.setText(bean.getDriverName());
        driverTel = bean.getDriverTel();
        tv_driver_phone.setText(bean.getDriverTel());
        tv_driver_car.setText(bean.getVehicleBrand());
        tv_driver_num.setText(bean.getLicensePlate());
        // Delivery type "1" shows shared delivery; anything else, including null, shows merchant
        // delivery.
        if ("1".equals(bean.getDeliveryType())) {
            tv_pink_type.setText("共享配送");
        }else {
            tv_pink_type.setText("商行配送");
        }
        String refundMethod = bean.getRefundMethod();
        tv_return_type.setText(refundMethod);
    }

    @Override
    public void get_abnormal_list_error() {

    }

    @Override
    public void cancel_abnormal() {
        // After a plain cancel it shows a toast and re-fetches the detail so the cancelled state
        // is displayed. In re-order mode it goes on to request the reload data instead. The event
        // is posted on the default EventBus in both cases.
        if (!isReloadOrder) {
            toast("取消成功");
            requestGetDetail();
        }else {
            requestReloadOrder();
        }
        EventBus.getDefault().post(new ReturnOrderActivonEvent());

    }

    @Override
    public void showTips(String msg) {
        // Any tip shown through this path also leaves re-order mode, so a later plain cancel is
        // not mistaken for the second half of a re-order.
        super.showTips(msg);
        isReloadOrder = false;
    }

    @Override
    public void reload_abnormal_info(ReloadReturnOrderDetailBean bean) {
        // The reload payload and the current detail are both serialized with the shared Gson
        // instance for the create screen. This screen then finishes, so returning does not show
        // the old order.
        Intent intent = new Intent(mContext, CreateReturnOrderActivity.class);
        intent.putExtra("jsonData", BaseApplication.mGson.toJson(bean));
        intent.putExtra("detailBean", BaseApplication.mGson.toJson(detailBean));
        startActivity(intent);
        finish();
    }

    @Override
    public void print_sale_data(PrintOrderInfoBean result) {
        // Printing needs the static socket opened by connectBlue. print_abnormal_num is requested
        // before the data is written, so it has already been sent even if printing then throws. On
        // an exception the flag is cleared to force a reconnect next time.
        if (btSocket != null) {
            try {
                mPresenter.print_abnormal_num(orderId);
                PrintUtils.printFormatForReturnOrder(this, btSocket,result);
                toast("开始打印");
                Log.i("TAG", "开始打印......");
            } catch (Exception e) {
                e.printStackTrace();
                bluetoothConnectFlag = false;
                toast("蓝牙设备打印出现问题...");
            }
        } else {
            toast("设备未正常连接,请重新连接");
        }
    }

    private void initBlue() {
        // One receiver instance is registered under two filters, bond-state changes and ACL
        // disconnects. The single unregisterReceiver call in onDestroy removes both registrations.
        blueToothConnectReceiver = new BlueToothConnectReceiver();
        IntentFilter intent = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        IntentFilter disintent = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(blueToothConnectReceiver, intent);
        registerReceiver(blueToothConnectReceiver, disintent);
        blueToothConnectReceiver.setOnBleConnectListener(new BlueToothConnectReceiver.OnBleConnectListener() {
            @Override
            public void onConnect(BluetoothDevice device) {
                // A device of the printer class, 1536 per the code's comment, triggers a silent
                // connect with no tip and no print. Phone, PC or any other class clears the
                // connected flag.
                majorDeviceClass = device.getBluetoothClass().getMajorDeviceClass();
                Log.d("TAG",device.getName()+" == majorDeviceClass "+majorDeviceClass);
                if (512 == majorDeviceClass) {//手机
                    bluetoothConnectFlag = false;
                } else if (256 == majorDeviceClass) {//PC
                    bluetoothConnectFlag = false;
                } else if (1536 == majorDeviceClass) {//打印设备
                    connectBlue(device.getAddress(), false,false);
                }else if (1536 == majorDeviceClass) {//打印设备
                    connectBlue(device.getAddress(), false,false);
                }else {
                    bluetoothConnectFlag = false;
                }
            }

            @Override
            public void onDisConnect(BluetoothDevice device) {
                // Any disconnect clears the flag. Only a device of the printer class also shows a
                // toast.
                majorDeviceClass = device.getBluetoothClass().getMajorDeviceClass();
                Log.d("TAG",device.getName()+" == majorDeviceClass "+majorDeviceClass);
                if (1536 == majorDeviceClass) {//打印设备
                    bluetoothConnectFlag = false;
                    toast("蓝牙打印设备断开连接");
                }else if (1536 == majorDeviceClass) {//打印设备
                    bluetoothConnectFlag = false;
                    toast("蓝牙打印设备断开连接");
                } else {//其他设备
                    bluetoothConnectFlag = false;
                }
            }
        });
    }

    /*
     * 连接打印机方法
     */
    public   void connectBlue(String address,boolean printFlag,boolean isShowTip) {
        // Returns at once when there is no address or a connection already exists, so callers may
        // call it repeatedly.
        if (TextUtils.isEmpty(address)) {
            return;
        }
        if (bluetoothConnectFlag) {//连接
            return;
        }
//        连接ID
        final UUID uuidPrintData = UUID.fromString(SPP_UUID);
        final String mAddress = address;
        // connect() blocks, so it runs on a new thread. Its outcome is posted back with
        // runOnUiThread because the toasts, the loading dialog and the presenter call must run on
        // the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    adapter = BluetoothAdapter.getDefaultAdapter();
                    btDev = adapter.getRemoteDevice(mAddress);
                    // Discovery is cancelled before connecting because an ongoing discovery slows
                    // Bluetooth connections.
                    adapter.cancelDiscovery();
                    // The static socket is replaced by a new one here; any earlier socket is
                    // simply overwritten.
                    btSocket = null;
                    btSocket = btDev.createRfcommSocketToServiceRecord(uuidPrintData);
                    Log.i("TAG", "运行到了btSocket.connect()之前......");
                    btSocket.connect();
                    bluetoothConnectFlag = btSocket.isConnected();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            if (bluetoothConnectFlag) {
                                Log.i("TAG", "连接成功......");
                                // A successful connection saves the address so later prints skip
                                // the picker. The failure path below clears the saved address, so
                                // the next print opens the device picker again.
                                SpUtils.setString(mContext, "print_device", mAddress);
                                if (isShowTip)  toast("已连接蓝牙打印设备");
                                // Printing starts automatically only when the caller asked for it
                                // and a print order id has arrived from the detail.
                                if (printFlag && !TextUtils.isEmpty(printOrderId)) {//开始打印
                                    requestPrintData(printOrderId);
                                }
                            } else {
                                Log.i("TAG", "连接失败......");
                                if (isShowTip)  toast("连接失败");
                            }
                        }
                    });
                } catch (Exception e) {
                    bluetoothConnectFlag = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isShowTip)  toast("打印设备连接失败");
                            dismissLoadingDialog();
                            SpUtils.setString(mContext, "print_device", "");
                        }
                    });
                    e.printStackTrace();
                }
            }
        }).start();
    }
    /**
     * 关闭蓝牙连接
     */
    private void cleanBt() {
        // Closes the print stream through PrintUtils before the socket, then clears the static
        // field. Exceptions are only logged, so closing never stops onDestroy.
        try {
            if (btSocket != null) {
                try {
                    PrintUtils.CloseIS();
                    btSocket.close();
                    btSocket = null;
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public void addPicView(final String imageUrl) {
        // Inflates one thumbnail with no parent, loads it rounded with errsp as the fallback
        // image, and inserts it at the front of the container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pic__finish_layout, null);
        ImageView iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        GlideUtils.loadImageRound(mContext, imageUrl, R.drawable.errsp, 2, iv_pic);
        ll_container_pic.addView(view, 0);
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap opens the full-size viewer with a one-element list. An empty URL only
                // shows a toast.
                ArrayList<String> list = new ArrayList<>();
                list.add(imageUrl);
                if (!TextUtils.isEmpty(imageUrl)) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext,imageUrl,list);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        // Unregisters the receiver and closes the shared socket when the screen is destroyed.
        super.onDestroy();
        if (blueToothConnectReceiver != null) {
            unregisterReceiver(blueToothConnectReceiver);
        }
        this.cleanBt();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 11, sent by the print menu, together with result code 1. A
        // non-empty returned address is saved as the printer and printing restarts through
        // startPrint.
        if (requestCode == 11 && resultCode == 1) {
            Bundle bundle2 = data.getExtras();
            if (bundle2 != null) {
                String address = bundle2.getString("address");
                if (!TextUtils.isEmpty(address)) {
                    SpUtils.setString(mContext, "print_device", address);
                    startPrint();
                }
            }
        }
    }

    public void callPhone(final String phone) {
        // Requests CALL_PHONE through MPermissionUtils with request code 1. When it is granted, a
        // tel: ACTION_CALL intent is built and the permission is checked once more before dialing;
        // a denial does nothing.
        MPermissionUtils.requestPermissionsResult(this, 1
                , new String[]{Manifest.permission.CALL_PHONE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent data = new Intent(Intent.ACTION_CALL);
                        data.setData(Uri.parse("tel:" + phone));
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        mContext.startActivity(data);
                    }
                    @Override
                    public void onPermissionDenied() {
                    }
                });
    }

}
