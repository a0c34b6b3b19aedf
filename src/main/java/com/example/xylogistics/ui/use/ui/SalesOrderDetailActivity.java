/*
 * Shows one sales order fetched by the id passed in the launching Intent, and exposes the actions
 * allowed in that order's state: submit, collect payment, copy, cancel, review, request a return
 * to stock, and Bluetooth receipt printing. Each network action goes through the presenter, which
 * answers on the SalesOrderContract.View callbacks below. get_sale_data is the central step: it
 * stores the order, rebuilds the action menu and redraws every section. The cancel, return and
 * copy results then either fetch the detail again or open an order-creation screen. Printing
 * shares a static RFCOMM socket and a connection flag between a background connect thread, a
 * broadcast receiver and the print callback.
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
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.example.xylogistics.dialog.PaymentDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.print.BlueToothConnectReceiver;
import com.example.xylogistics.print.BluetoothManagerUtils;
import com.example.xylogistics.print.PrintUtils;
import com.example.xylogistics.ui.create.ui.CreateCheckSaleOrderActivity;
import com.example.xylogistics.ui.create.ui.CreateSaleOrderActivity;
import com.example.xylogistics.ui.use.adpter.SaleOrderDetailAdapter;
import com.example.xylogistics.ui.use.bean.ReloadSaleOrderDetailBean;
import com.example.xylogistics.ui.use.bean.SaleOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.SaleOrderDetailBean;
import com.example.xylogistics.ui.use.bean.SalesOrderInfoBean;
import com.example.xylogistics.ui.use.contract.SalesOrderContract;
import com.example.xylogistics.ui.use.presenter.SalesOrderPresenter;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistiics.GPS.GPSUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View half of the presenter contract: the request* helpers call mPresenter, and
 * results come back through the overridden contract methods.
 */
public class SalesOrderDetailActivity extends BaseTActivity<SalesOrderPresenter> implements SalesOrderContract.View{

    private Context mContext;
    /**
     * Order id from the launching Intent, sent with every presenter call except printing. It stays
     * null when the Intent has no extras, and the click guards test it with TextUtils.isEmpty,
     * which treats null and "" the same.
     */
    private String id;
    private ImageView iv_store;
    private TextView tv_store_name;
    private TextView tv_shopNo;
    private TextView tv_shopContact;
    private TextView tv_shopTel;
    private TextView tv_otherTel;
    private TextView tv_orderName;
    private TextView tv_createDate;
    private TextView tv_createName;
    private TextView tv_sale_name;
    private TextView tv_amountTotal;
    private TextView tv_amountTotal_edit;
    private TextView tv_payMoney;
    private TextView tv_smallMoney;
    private TextView tv_smallMoneyName;
    private TextView tv_paymentMethod;
    private TextView tv_payState;
    private TextView tv_orderKind;
    private TextView tv_remarksInfo;
    private RecyclerView recycleView;
    private TextView tv_send_type;
    private TextView tv_orderType;
    private LinearLayout ll_product_info;
    private ImageView iv_product_info;
    /**
     * When true, the back arrow copies the order through requestReloadOrder instead of simply
     * closing the screen.
     */
    private  boolean isSameSaleOrder =false;
    /**
     * Expanded/collapsed flags for the foldable sections. Each click handler flips its flag and
     * then sets the arrow icon and content visibility to match, so a flag and its view only stay
     * in step if nothing else changes that view's visibility.
     */
    private boolean isShowProductInfo= false;
    private boolean isShowOrderInfo = false;
    private boolean isShowCarInfo= false;
    private boolean isShowCancelInfo= false;

    private LinearLayout ll_order_info;
    private ImageView iv_order_info;
    private LinearLayout ll_order_content;
    private SaleOrderDetailAdapter saleOrderDetailAdapter;

    private LinearLayout ll_bottom_btn;
    private TextView tv_submit;
    private TextView tv_cancel;

    private TextView tv_state;
    private LinearLayout ll_driver_info_content;
    private LinearLayout ll_driver_info;
    private TextView tv_driver_name;
    private TextView tv_driver_phone;
    private TextView tv_driver_car;
    private TextView tv_driver_num;
    private LinearLayout ll_bottom_btn_wait_pending;
    private TextView tv_pending;
    private TextView tv_update_pending;
    private ImageView iv_driver_info;
    private LinearLayout ll_cancel_info;
    private TextView tv_cancel_cause;


    /**
     * Labels offered by the bottom menu from the title-bar button. get_sale_data rebuilds this
     * list from the order state, and the menu's sure() callback compares the chosen label string
     * against the same literals, so a label renamed in one place stops working.
     */
    private List<String> operationList;
    private TowCommomDialog towCommomDialog;
    private PaymentDialog paymentDialog;
    private CancelOrderCauseDialog cancelOrderCauseDialog;
    private BottomFourAndThreeItemChooseDialog fourAndThreeItemChooseDialog;
    /**
     * Last order returned by get_sale_data; null until the first detail response arrives. The
     * payment dialog, the store image click and reload_sale_data read it.
     */
    private SaleOrderDetailBean detailBean;
    /**
     * Backing list owned by the adapter; get_sale_data clears and refills this same instance, so
     * it must never be reassigned.
     */
    private List<SaleOrderDetailBean.ProductDataBean> productDataList;
    /**
     * Set only by the "reorder" confirmation, so that cancel_sale_order goes on to copy the order
     * instead of just refreshing it. showTips clears it.
     */
    private boolean isReloadOrder = false;
    /**
     * Last "longitude,latitude" string sent with a copy request.
     */
    private String currentGps;
    private GPSUtils gpsUtils;


    /**
     * Service UUID used to open the RFCOMM socket to the printer in connectBlue.
     */
    public static final String SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    /**
     * True only after btSocket.connect() succeeds. The connect thread writes it, and the UI
     * thread, the receiver callbacks and the print path read it. It decides whether startPrint
     * connects first or asks to print.
     */
    public boolean bluetoothConnectFlag = false;  //蓝牙连接
    private BluetoothAdapter myBluetoothAdapter = null;
    public BluetoothAdapter adapter;
    /**
     * Static, so the last remote device and socket outlive this Activity instance until cleanBt
     * closes the socket in onDestroy.
     */
    public static BluetoothDevice btDev = null; //蓝牙设备
    public static BluetoothSocket btSocket = null; //你连接的蓝牙设备Socket
    /**
     * Order id used for printing, taken from the detail response rather than from the Intent id;
     * empty until the detail loads, and connectBlue skips printing while it is empty.
     */
    private String printOrderId = "";


    /**
     * Raw phone numbers kept for the call handlers. The text views may show "-" instead, so the
     * handlers dial these fields rather than the view text.
     */
    private String shopTel;
    private String otherTel;

    private TextView tv_back_to_library;
    /**
     * Cancel reason typed in the menu's cancel dialog. requestCancelOrder always sends this field,
     * so the plain cancel button and the reorder button reuse whatever was typed last, or "" if
     * nothing was.
     */
    private String reason = "";
    private FinishCommomDialog againOrderDialog;
    private BlueToothConnectReceiver blueToothConnectReceiver;
    /**
     * Major class of the last device reported by the Bluetooth receiver; 0 until a bond change or
     * disconnect arrives. The print menu item refuses to proceed while it is 256 or 512.
     */
    private int majorDeviceClass;
    private ImageView iv_remark_info;
    private LinearLayout ll_remark_info;
    private boolean isShowRemark = false;
    private LinearLayout ll_appy_back_reason;
    private TextView tv_appy_back_reason;
    private ImageView iv_appy_back_reason;
    private LinearLayout ll_back_reject_reason;
    private TextView tv_back_reject_reason;
    private ImageView iv_back_reject_reason;
    private boolean isShowApplyBackReason = false;
    private boolean isShowRejectReason = false;

    private LinearLayout ll_bottom_btn_back_to_library;
    private LinearLayout ll_back_to_library_order;
    private TextView tv_back_to_library_order;
    private TextView tv_back_reject_reason_tip;
    private ImageView iv_cancel_reason;

    private TextView tv_warehouse;

    /**
     * Stored for states 4 and 5, but the driver phone click dials the text view's content instead.
     */
    private String driverTel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sales_order_detail;
    }


    @Override
    protected void initView(View view) {
        // tv_title, iv_image, img_back and ll_right_btn are not declared here and come from
        // BaseTActivity; the right-side icon opens the operation menu wired in initEvent.
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));

        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_use_right_point);

        tv_state = (TextView) view.findViewById(R.id.tv_state);

        iv_store = (ImageView) view.findViewById(R.id.iv_store);
        tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
        tv_shopNo = (TextView) view.findViewById(R.id.tv_shopNo);
        tv_shopContact = (TextView) view.findViewById(R.id.tv_shopContact);
        tv_shopTel = (TextView) view.findViewById(R.id.tv_shopTel);
        tv_otherTel = (TextView) view.findViewById(R.id.tv_otherTel);
        tv_orderName = (TextView) view.findViewById(R.id.tv_orderName);
        tv_createDate = (TextView) view.findViewById(R.id.tv_createDate);
        tv_createName = (TextView) view.findViewById(R.id.tv_createName);

        tv_amountTotal_edit = (TextView) view.findViewById(R.id.tv_amountTotal_edit);
        tv_amountTotal = (TextView) view.findViewById(R.id.tv_amountTotal);
        tv_smallMoney = (TextView) view.findViewById(R.id.tv_smallMoney);
        tv_smallMoneyName = (TextView) view.findViewById(R.id.tv_smallMoneyName);
        tv_payMoney = (TextView) view.findViewById(R.id.tv_payMoney);
        tv_payState = (TextView) view.findViewById(R.id.tv_payState);
        tv_orderKind = (TextView) view.findViewById(R.id.tv_orderKind);
        tv_remarksInfo = (TextView) view.findViewById(R.id.tv_remarksInfo);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);

        tv_sale_name = (TextView) view.findViewById(R.id.tv_sale_name);
        tv_send_type = (TextView) view.findViewById(R.id.tv_send_type);
        tv_orderType = (TextView) view.findViewById(R.id.tv_orderType);
        tv_paymentMethod = (TextView) view.findViewById(R.id.tv_paymentMethod);

        ll_product_info = (LinearLayout) view.findViewById(R.id.ll_product_info);
        iv_product_info = (ImageView) view.findViewById(R.id.iv_product_info);

        ll_order_info = (LinearLayout) view.findViewById(R.id.ll_order_info);
        iv_order_info = (ImageView) view.findViewById(R.id.iv_order_info);
        ll_order_content = (LinearLayout) view.findViewById(R.id.ll_order_content);
        ll_bottom_btn = (LinearLayout) view.findViewById(R.id.ll_bottom_btn);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);


        // The order and product sections start collapsed, matching the false defaults of
        // isShowOrderInfo and isShowProductInfo.
        iv_order_info.setImageResource(R.drawable.icon_arrow_blue_down);
        ll_order_content.setVisibility(View.GONE);
        iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
        recycleView.setVisibility(View.GONE);

        ll_driver_info = (LinearLayout) view.findViewById(R.id.ll_driver_info);
        tv_driver_name = (TextView) view.findViewById(R.id.tv_driver_name);
        tv_driver_phone = (TextView) view.findViewById(R.id.tv_driver_phone);
        tv_driver_car = (TextView) view.findViewById(R.id.tv_driver_car);
        tv_driver_num = (TextView) view.findViewById(R.id.tv_driver_num);
        ll_driver_info_content = (LinearLayout) view.findViewById(R.id.ll_driver_info_content);
        ll_bottom_btn_wait_pending = (LinearLayout) view.findViewById(R.id.ll_bottom_btn_wait_pending);
        tv_pending = (TextView) view.findViewById(R.id.tv_pending);
        tv_update_pending = (TextView) view.findViewById(R.id.tv_update_pending);


        iv_driver_info = (ImageView) view.findViewById(R.id.iv_driver_info);
        ll_cancel_info = (LinearLayout) view.findViewById(R.id.ll_cancel_info);
        tv_cancel_cause = (TextView) view.findViewById(R.id.tv_cancel_cause);


        ll_bottom_btn_back_to_library = (LinearLayout) view.findViewById(R.id.ll_bottom_btn_back_to_library);
        tv_back_to_library = (TextView) view.findViewById(R.id.tv_back_to_library);


        ll_remark_info = (LinearLayout) view.findViewById(R.id.ll_remark_info);
        iv_remark_info = (ImageView) view.findViewById(R.id.iv_remark_info);

        ll_appy_back_reason = (LinearLayout) view.findViewById(R.id.ll_appy_back_reason);
        tv_appy_back_reason = (TextView) view.findViewById(R.id.tv_appy_back_reason);
        iv_appy_back_reason = (ImageView) view.findViewById(R.id.iv_appy_back_reason);

        ll_back_reject_reason = (LinearLayout) view.findViewById(R.id.ll_back_reject_reason);
        tv_back_reject_reason = (TextView) view.findViewById(R.id.tv_back_reject_reason);
        iv_back_reject_reason = (ImageView) view.findViewById(R.id.iv_back_reject_reason);

        tv_back_to_library_order = (TextView) view.findViewById(R.id.tv_back_to_library_order);
        ll_back_to_library_order = (LinearLayout) view.findViewById(R.id.ll_back_to_library_order);

        tv_back_reject_reason_tip = (TextView) view.findViewById(R.id.tv_back_reject_reason_tip);
        iv_cancel_reason = (ImageView) view.findViewById(R.id.iv_cancel_reason);


        tv_warehouse = (TextView) view.findViewById(R.id.tv_warehouse);

    }

    @Override
    protected void initData() {
        // Missing extras leave id null and isSameSaleOrder false; a missing "id" key yields "".
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            id = extras.getString("id", "");
            isSameSaleOrder = extras.getBoolean("isSameSaleOrder",false);
        }

        mContext = this;
        operationList = new ArrayList<>();
        productDataList = new ArrayList<>();
        // The adapter is attached before requestGetDetail so the detail callback only has to
        // refill productDataList and call notifyDataSetChanged.
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        saleOrderDetailAdapter= new SaleOrderDetailAdapter(this,productDataList, R.layout.item_sale_order_detail_product);
        recycleView.setAdapter(saleOrderDetailAdapter);

        // The GPS helper starts at once so that a later copy request can send a position;
        // onDestroy stops it.
        gpsUtils = new GPSUtils(this);
        gpsUtils.start();

        // The Bluetooth receiver is registered before the first request, so printer bond and
        // disconnect events are tracked from the moment the screen opens.
        initBlue();

        requestGetDetail();
    }

    @Override
    protected void initEvent() {
        // With isSameSaleOrder, back triggers a copy request, and reload_sale_data then opens a
        // creation screen; otherwise the Activity just finishes.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSameSaleOrder){
                    requestReloadOrder();
                }else {
                    finish();
                }
            }
        });
        // Opens the full-size viewer with a one-item list holding the store image. It shows a
        // toast while the detail is missing or has no image.
        iv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(detailBean !=null && !TextUtils.isEmpty(detailBean.getShopImage())){
                    ArrayList<String> list=new ArrayList<>();
                    list.add(detailBean.getShopImage());
                    ShowOriginPicActivity.navigateTo((Activity) mContext,detailBean.getShopImage(),list);
                }else {
                    toast("暂无图片");
                }
            }
        });
        // Builds a new bottom menu on each click from the current operationList. It does nothing
        // before an id exists or while a previous menu is still showing.
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                if(fourAndThreeItemChooseDialog!=null && fourAndThreeItemChooseDialog.isShowing()){
                    return;
                }
                fourAndThreeItemChooseDialog = new BottomFourAndThreeItemChooseDialog(mContext,operationList , new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String string) {
                        // Submitting needs a second confirmation; only a confirmed click calls the
                        // presenter, and the dialog closes either way.
                        if ("提交订单".equals(string)){
                            Dialog dialog = new TowCommomDialog(mContext, "您确定要提交订单吗？", new TowCommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        requestConfirmSaleOrder();

                                    }
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();

                        }else if ("订单收款".equals(string)){
                            // Collect payment. The dialog gets the edited total when one exists,
                            // otherwise the original total, along with the balance, small change
                            // and max-small values from detailBean. Example: amountTotal "100",
                            // editAmountTotal "95" gives 95. The dialog is closed in
                            // put_pay_success, not here.
                            if(paymentDialog!=null && paymentDialog.isShowing()){
                                return;
                            }
                            paymentDialog = new PaymentDialog(mContext, R.style.dialog, TextUtils.isEmpty(detailBean.getEditAmountTotal())?detailBean.getAmountTotal():detailBean.getEditAmountTotal(),
                                    detailBean.getBalanceTotal(),detailBean.getSmallMoney(),detailBean.getMaxSmall(), new PaymentDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm, String paymentMethod, String payAmount, String smallChangeAmount, String smallChangeName, String remark) {
                                    if (confirm){
                                        //确定
                                        requestPutPay(paymentMethod,payAmount,smallChangeAmount,smallChangeName,remark);
                                    }
                                }
                            });
                            paymentDialog.show();
                        }else if ("订单复制".equals(string)){
                            // Copy goes through reload_sale_data, which for state -5 opens the
                            // review-editing screen and otherwise opens a fresh order and finishes
                            // this one.
                            requestReloadOrder();
                        }else if ("取消订单".equals(string)){
                            if(cancelOrderCauseDialog!=null && cancelOrderCauseDialog.isShowing()){
                                return;
                            }
                            cancelOrderCauseDialog = new CancelOrderCauseDialog(mContext, new CancelOrderCauseDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm, String reason) {
                                    if (confirm){
                                        //确定
                                        SalesOrderDetailActivity.this.reason =reason;
                                        requestCancelOrder("0");
                                    }
                                    dialog.dismiss();
                                }
                            });
                            cancelOrderCauseDialog.show();
                        }else if ("蓝牙打印".equals(string)){
                            // Printing passes three gates in order: the device must support
                            // Bluetooth, the adapter must be on (otherwise system Bluetooth
                            // settings open), and the last reported device class must not be 512
                            // or 256 (phone or computer, as the inline note says). Each failed
                            // gate also clears bluetoothConnectFlag.
                            if (!BluetoothManagerUtils.isSupportBluetooth(mContext)) {
                                toast("设备不支持蓝牙");
                                bluetoothConnectFlag = false;
                                return;
                            }

                            if (!BluetoothManagerUtils.blueisenable(mContext)) {
                                toast("请打开蓝牙,连接打印设备");
                                bluetoothConnectFlag = false;
                                startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                                return;
                            }

                            //bluetooth_class_major = 256 是指电脑
                            //bluetooth_class_major = 512 是指手机
                            if (512 == majorDeviceClass) {
                                toast("您连接的是手机设备,请确认连接好打印设备");
                                bluetoothConnectFlag = false;
                                return;
                            } else if (256 == majorDeviceClass) {
                                toast("您连接的是电脑设备,请确认连接好打印设备");
                                bluetoothConnectFlag = false;
                                return;
                            }

                            // With no saved printer address the picker opens with request code 11,
                            // and onActivityResult saves the choice and calls startPrint.
                            // Otherwise printing starts with the saved address.
                            String printDevice = SpUtils.getString(mContext, "print_device", "");
                            if (TextUtils.isEmpty(printDevice)) {
                                Intent intent = new Intent(mContext, BluetoothSelectActivity.class);
                                startActivityForResult(intent,11);
                            }else {
                                startPrint();
                            }


                        }
                    }
                });
                fourAndThreeItemChooseDialog.show();
            }
        });
        // Direct cancel button. It sends operation "0" with whatever is in the reason field, since
        // no reason dialog is shown on this path.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                if (towCommomDialog != null && towCommomDialog.isShowing()) {
                    return;
                }
                towCommomDialog = new TowCommomDialog(mContext, "您确定要取消订单吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            requestCancelOrder("0");

                        }
                        dialog.dismiss();
                    }
                });
                towCommomDialog.show();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                if (towCommomDialog != null && towCommomDialog.isShowing()) {
                    return;
                }
                // Reorder: confirmation warns that the original order is cancelled. isReloadOrder
                // is set before the request, so cancel_sale_order continues into
                // requestReloadOrder instead of refreshing.
                towCommomDialog = new TowCommomDialog(mContext, "重新下单将会取消原有订单哦～", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            isReloadOrder = true;
                            requestCancelOrder("1");
                        }
                        dialog.dismiss();
                    }
                });
                towCommomDialog.show();
            }
        });
        tv_pending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                if (towCommomDialog != null && towCommomDialog.isShowing()) {
                    return;
                }
                // Review button, visible only for state -5. Confirmation leads to the presenter's
                // checkSaleData with the current id.
                towCommomDialog = new TowCommomDialog(mContext, "您确定要审核该订单信息吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            requestCheckSaleData();

                        }
                        dialog.dismiss();
                    }
                });
                towCommomDialog.show();
            }
        });
        // Editing a pending-review order reuses the copy request; reload_sale_data sees state -5
        // and opens the review-editing screen for a result.
        tv_update_pending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestReloadOrder();
            }
        });
        // Return-to-stock request: the reuse of the cancel-reason dialog with a different hint
        // collects a reason, which is passed to applyReturnOrder.
        tv_back_to_library.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cancelOrderCauseDialog!=null && cancelOrderCauseDialog.isShowing()){
                    return;
                }
                cancelOrderCauseDialog = new CancelOrderCauseDialog(mContext, new CancelOrderCauseDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String reason) {
                        if (confirm){
                            //确定
                            applyReturnOrder(reason);
                        }
                        dialog.dismiss();
                    }
                });
                cancelOrderCauseDialog.setHintMessage("输入回库原因？");
                cancelOrderCauseDialog.show();
            }
        });

        // The six section toggles below all follow one pattern: flip the flag, then show the up
        // arrow with the content visible, or the down arrow with the content gone.
        ll_order_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowOrderInfo = !isShowOrderInfo;
                if (isShowOrderInfo){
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
            public void onClick(View v) {
                isShowProductInfo = !isShowProductInfo;
                if (isShowProductInfo){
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
            public void onClick(View v) {
                isShowCarInfo = !isShowCarInfo;
                if (isShowCarInfo){
                    iv_driver_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_driver_info_content.setVisibility(View.VISIBLE);
                }else {
                    iv_driver_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_driver_info_content.setVisibility(View.GONE);
                }
            }
        });

        ll_appy_back_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowApplyBackReason = !isShowApplyBackReason;
                if (isShowApplyBackReason){
                    iv_appy_back_reason.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_appy_back_reason.setVisibility(View.VISIBLE);
                }else {
                    iv_appy_back_reason.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_appy_back_reason.setVisibility(View.GONE);
                }
            }
        });

        ll_back_reject_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowRejectReason = !isShowRejectReason;
                if (isShowRejectReason){
                    iv_back_reject_reason.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_back_reject_reason.setVisibility(View.VISIBLE);
                }else {
                    iv_back_reject_reason.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_back_reject_reason.setVisibility(View.GONE);
                }
            }
        });

        ll_remark_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowRemark = !isShowRemark;
                if (isShowRemark){
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_remarksInfo.setVisibility(View.VISIBLE);
                }else {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_remarksInfo.setVisibility(View.GONE);
                }
            }
        });
        ll_cancel_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowCancelInfo = !isShowCancelInfo;
                if (isShowCancelInfo) {
                    iv_cancel_reason.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_cancel_cause.setVisibility(View.VISIBLE);
                } else {
                    iv_cancel_reason.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_cancel_cause.setVisibility(View.GONE);
                }
            }

        });

        // Dial the raw numbers saved by get_sale_data; before the detail loads these fields are
        // null, and string concatenation in callPhone then builds "tel:null".
        tv_shopTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(shopTel);
            }
        });
        tv_otherTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(otherTel);
            }
        });

        // The driver number is read from the text view, so before a delivery state fills it this
        // dials whatever text the layout holds.
        tv_driver_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(tv_driver_phone.getText().toString());
            }
        });
    }

    /**
     * If no printer is connected, it shows a loading dialog and connects to the saved address with
     * isStartPrint false, so a successful connect only shows a toast and the user must choose
     * print again. If connected, it asks for confirmation before printing.
     */
    public void startPrint() {
        if (!bluetoothConnectFlag) {
            showLoadingDialog("正在连接打印打印机", true);
            connectBlue(SpUtils.getString(mContext, "print_device", ""), false, true);
        } else {
            // Only one confirmation dialog at a time; repeated taps while it is showing are
            // ignored.
            if (againOrderDialog!=null && againOrderDialog.isShowing()){
                return;
            }
            againOrderDialog = new FinishCommomDialog(mContext, R.style.dialog, "请确认是否打印报表", new FinishCommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // The flag is checked again on confirm because the receiver or a failed
                        // print may have cleared it while the dialog was open. Reconnecting here
                        // passes isStartPrint true, so printing follows automatically on success.
                        if (!bluetoothConnectFlag) {
                            connectBlue(SpUtils.getString(mContext, "print_device", ""), true, true);
                        } else {
                            requestPrintData(printOrderId);
                        }
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setTitle("提示").setPositiveButton("确认");
            againOrderDialog.show();
        }

    }

    /**
     * All server work goes through mPresenter; each helper below supplies the order id from the
     * Intent plus any dialog input.
     */
    private void requestGetDetail() {
        mPresenter.get_sale_data(id);
    }

    /**
     * The reason is read from the field at call time, not passed in.
     */
    private void requestCancelOrder(String operate){
        mPresenter.cancel_sale_order(id,operate,reason);
    }

    private void requestReloadOrder(){
        // Builds "longitude,latitude" from values saved in SpUtils, each defaulting to "0", so
        // with nothing stored the request carries "0,0".
        currentGps = SpUtils.getString(this, "gps_longitude", "0") + "," + SpUtils.getString(this, "gps_latitude", "0");
        mPresenter.reload_sale_data(id,currentGps);
    }

    private void requestPutPay(String paymentMethod, String payAmount, String smallChangeAmount, String smallChangeName,
                               String remarksInfo){
        mPresenter.put_pay_data(id,paymentMethod,payAmount,smallChangeAmount,smallChangeName,remarksInfo);
    }

    private void requestConfirmSaleOrder(){
        mPresenter.confirm_sale_data(id);
    }

    /**
     * The caller passes printOrderId, the id from the detail response, rather than the Intent id.
     */
    private void requestPrintData(String printOrderId){
        mPresenter.print_sale_data(printOrderId);
    }

    private void requestCheckSaleData(){
        mPresenter.checkSaleData(id);
    }

    /**
     * The parameter named orderId actually receives the return reason typed in the dialog; the
     * order itself is identified by the field id.
     */
    private void applyReturnOrder(String orderId){
        mPresenter.applyReturnOrder(id,orderId);
    }

    /**
     * Redraws the whole screen from a fresh order: state label and colour, which sections are
     * visible, the action menu, store, amount and payment fields, and the product list. It runs on
     * the first load and again after cancel, return and review-edit results.
     */
    @Override
    public void get_sale_data(SaleOrderDetailBean data) {
        // detailBean and printOrderId are updated first, so later menu actions and printing use
        // this response.
        detailBean = data;
        printOrderId = data.getOrderId();
        // The order's small-change switch is persisted so other screens can read it under
        // "smallChange".
        SpUtils.setInt(mContext,"smallChange",data.getSmallSwitch());
        // These four panels are hidden up front and each state branch shows only what it needs, so
        // a refresh after a state change does not leave an earlier state's panels visible.
        ll_bottom_btn_wait_pending.setVisibility(View.GONE);
        ll_bottom_btn_back_to_library.setVisibility(View.GONE);
        ll_back_to_library_order.setVisibility(View.GONE);
        ll_back_reject_reason.setVisibility(View.GONE);
        //-5待审核  1  待分拣  2  已分拣  3   未接单  4  派送中  5  已完成  -1，可分拣  -2  待提交  -3已取消  -4待回库
        int orderState = data.getOrderState();
        // Each branch sets the label and colour and decides the driver, cancel and reason
        // sections. A state value not listed leaves the label as it was and hides no sections.
        if (orderState==1){
            //待分拣
            tv_state.setText("待分拣");
            tv_state.setTextColor(Color.parseColor("#26C6DA"));
            ll_driver_info.setVisibility(View.GONE);
            ll_cancel_info.setVisibility(View.GONE);
        }else if(orderState==2){
            //已分拣
            tv_state.setText("已分拣");
            tv_state.setTextColor(Color.parseColor("#0288D1"));
            ll_driver_info.setVisibility(View.GONE);
            ll_cancel_info.setVisibility(View.GONE);
            // The return-to-stock button is shown only in state 2.
            ll_bottom_btn_back_to_library.setVisibility(View.VISIBLE);

            // States 2 through 5 show the apply and reject reason panels, with "暂无数据" standing in
            // for an empty reason.
            ll_appy_back_reason.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getApplyReason())){
                tv_appy_back_reason.setText("暂无数据");
            }else {
                tv_appy_back_reason.setText(data.getApplyReason());
            }
            ll_back_reject_reason.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getRefuseReason())){
                tv_back_reject_reason.setText("暂无数据");
            }else {
                tv_back_reject_reason.setText(data.getRefuseReason());
            }

            // Only state 2 relabels the reject panel's title; other states keep the layout's title
            // text.
            tv_back_reject_reason_tip.setText("拒绝回库理由");

            ll_back_to_library_order.setVisibility(View.VISIBLE);
            // A return-order number longer than one character is underlined. setFlags replaces the
            // paint's flags, which is why anti-aliasing is turned back on right after.
            if (!TextUtils.isEmpty(data.getReturnOrder())){
                tv_back_to_library_order.setText(data.getReturnOrder());
                //判断文本的长度
                if (data.getReturnOrder().length() > 1) {
                    tv_back_to_library_order.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
                    tv_back_to_library_order.getPaint().setAntiAlias(true);//抗锯齿
                }
            }


        }else if(orderState==3){
            //未接单
            tv_state.setText("未接单");
            tv_state.setTextColor(Color.parseColor("#B388FF"));
            ll_driver_info.setVisibility(View.GONE);
            ll_cancel_info.setVisibility(View.GONE);
            ll_appy_back_reason.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getApplyReason())){
                tv_appy_back_reason.setText("暂无数据");
            }else {
                tv_appy_back_reason.setText(data.getApplyReason());
            }
            ll_back_reject_reason.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getRefuseReason())){
                tv_back_reject_reason.setText("暂无数据");
            }else {
                tv_back_reject_reason.setText(data.getRefuseReason());
            }

            ll_back_to_library_order.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getReturnOrder())){
                tv_back_to_library_order.setText(data.getReturnOrder());
                //判断文本的长度
                if (data.getReturnOrder().length() > 1) {
                    tv_back_to_library_order.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
                    tv_back_to_library_order.getPaint().setAntiAlias(true);//抗锯齿
                }
            }

        }else if(orderState==4){
            //派送中
            tv_state.setText("派送中");
            tv_state.setTextColor(Color.parseColor("#00796B"));
            // Delivery and completed states fill the driver section from the response; other
            // states hide it, leaving old text in place.
            ll_driver_info.setVisibility(View.VISIBLE);
            ll_cancel_info.setVisibility(View.GONE);
            tv_driver_name.setText(data.getDriverName());
            driverTel = data.getDriverTel();
            tv_driver_phone.setText(data.getDriverTel());
            tv_driver_car.setText(data.getVehicleBrand());
            tv_driver_num.setText(data.getLicensePlate());
            ll_appy_back_reason.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getApplyReason())){
                tv_appy_back_reason.setText("暂无数据");
            }else {
                tv_appy_back_reason.setText(data.getApplyReason());
            }

            ll_back_reject_reason.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(data.getRefuseReason())){
                tv_back_reject_reason.setText("暂无数据");
            }else {
                tv_back_reject_reason.setText(data.getRefuseReason());
            }

            ll_back_to_library_order.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getReturnOrder())){
                tv_back_to_library_order.setText(data.getReturnOrder());
                //判断文本的长度
                if (data.getReturnOrder().length() > 1) {
                    tv_back_to_library_order.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
                    tv_back_to_library_order.getPaint().setAntiAlias(true);//抗锯齿
                }
            }

        }else if(orderState==5){
            //已完成
            tv_state.setText("已完成");
            tv_state.setTextColor(Color.parseColor("#F57F17"));
            ll_driver_info.setVisibility(View.VISIBLE);
            ll_cancel_info.setVisibility(View.GONE);
            tv_driver_name.setText(data.getDriverName());
            driverTel = data.getDriverTel();
            tv_driver_phone.setText(data.getDriverTel());
            tv_driver_car.setText(data.getVehicleBrand());
            tv_driver_num.setText(data.getLicensePlate());

            ll_appy_back_reason.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(data.getApplyReason())){
                tv_appy_back_reason.setText("暂无数据");
            }else {
                tv_appy_back_reason.setText(data.getApplyReason());
            }

            ll_back_reject_reason.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getRefuseReason())){
                tv_back_reject_reason.setText("暂无数据");
            }else {
                tv_back_reject_reason.setText(data.getRefuseReason());
            }

            ll_back_to_library_order.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getReturnOrder())){
                tv_back_to_library_order.setText(data.getReturnOrder());
                //判断文本的长度
                if (data.getReturnOrder().length() > 1) {
                    tv_back_to_library_order.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
                    tv_back_to_library_order.getPaint().setAntiAlias(true);//抗锯齿
                }
            }

        }else if(orderState==-1){
            //可分拣
            tv_state.setText("可分拣");
            tv_state.setTextColor(Color.parseColor("#0288D1"));
            ll_driver_info.setVisibility(View.GONE);
            ll_cancel_info.setVisibility(View.GONE);
        }else if(orderState==-2){
            //待提交
            tv_state.setText("待提交");
            tv_state.setTextColor(Color.parseColor("#D50000"));
            ll_driver_info.setVisibility(View.GONE);
            ll_cancel_info.setVisibility(View.GONE);
        }else if(orderState==-3){
            //已取消
            tv_state.setText("已取消");
            tv_state.setTextColor(Color.parseColor("#546E7A"));

            ll_driver_info.setVisibility(View.GONE);
            // Cancelled orders show the cancel reason panel, with a fixed placeholder when the
            // server sent none.
            ll_cancel_info.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getCancelReason())){
                tv_cancel_cause.setText("暂无取消原因");
            }else {
                tv_cancel_cause.setText(data.getCancelReason());
            }
            ll_back_reject_reason.setVisibility(View.GONE);
        }else if(orderState==-4){
            //待回库
            tv_state.setText("待回库");
            tv_state.setTextColor(Color.parseColor("#F5222D"));
            ll_driver_info.setVisibility(View.GONE);
            // Pending-return orders hide both bottom button bars; only the apply reason panel is
            // shown.
            ll_bottom_btn.setVisibility(View.GONE);
            ll_bottom_btn_wait_pending.setVisibility(View.GONE);
            ll_cancel_info.setVisibility(View.GONE);


            ll_appy_back_reason.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getApplyReason())){
                tv_appy_back_reason.setText("暂无数据");
            }else {
                tv_appy_back_reason.setText(data.getApplyReason());
            }

            ll_back_reject_reason.setVisibility(View.GONE);
        }else if(orderState==-5){
            //待审核
            tv_state.setText("待审核");
            tv_state.setTextColor(Color.parseColor("#D50000"));
            ll_driver_info.setVisibility(View.GONE);
            ll_bottom_btn.setVisibility(View.GONE);
            // Pending-review orders swap the normal bottom bar for the review and edit buttons.
            ll_bottom_btn_wait_pending.setVisibility(View.VISIBLE);
            ll_cancel_info.setVisibility(View.GONE);


        }

        // This repeats the return-order display for every state, so a return number shows even in
        // states whose branch above does not handle it, such as -3 or -4.
        if (!TextUtils.isEmpty(data.getReturnOrder())){
            ll_back_to_library_order.setVisibility(View.VISIBLE);
            tv_back_to_library_order.setText(data.getReturnOrder());
            //判断文本的长度
            if (data.getReturnOrder().length() > 1){
                tv_back_to_library_order.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
                tv_back_to_library_order.getPaint().setAntiAlias(true);//抗锯齿
            }
        }




        // Rebuilds the menu per state. Collect payment is offered only when the pay state is
        // neither "已收款" nor "已取消". Copy and print come last in every branch except -5. The normal
        // bottom bar is visible only for states -1 and -2.
        if (orderState==-1){
            //可分拣
            operationList.clear();
            if (!"已收款".equals(data.getPayState()) && !"已取消".equals(data.getPayState())){
                operationList.add("订单收款");
            }
            operationList.add("订单复制");
            operationList.add("蓝牙打印");
            ll_bottom_btn.setVisibility(View.VISIBLE);
        }else if(orderState==-2){
            //待提交
            operationList.clear();
            operationList.add("提交订单");
            if (!"已收款".equals(data.getPayState()) && !"已取消".equals(data.getPayState())){
                operationList.add("订单收款");
            }
            operationList.add("订单复制");
            operationList.add("蓝牙打印");
            ll_bottom_btn.setVisibility(View.VISIBLE);
        }else if(orderState==-3){
            //已取消
            operationList.clear();
            operationList.add("订单复制");
            operationList.add("蓝牙打印");
            ll_bottom_btn.setVisibility(View.GONE);
        }else if(orderState==1 || orderState==2 || orderState==3 || orderState==4 || orderState==5){
            operationList.clear();
            if (!"已收款".equals(data.getPayState()) && !"已取消".equals(data.getPayState())){
                operationList.add("订单收款");
            }
            operationList.add("订单复制");
            operationList.add("蓝牙打印");
            ll_bottom_btn.setVisibility(View.GONE);
        }else if(orderState==-4){
            //待回库
            operationList.clear();
            operationList.add("订单复制");
            operationList.add("蓝牙打印");
            ll_bottom_btn.setVisibility(View.GONE);
        }else if(orderState==-5){
            //待审核
            operationList.clear();
            // Pending review allows only cancel. This branch does not touch ll_bottom_btn, which
            // the state switch above already hid.
            operationList.add("取消订单");
        }else {
            // For an unknown state the bottom bar is hidden, but operationList keeps the items
            // from the previous response.
            ll_bottom_btn.setVisibility(View.GONE);
        }



        // Loads the rounded store image, with the default picture as placeholder.
        GlideUtils.loadImageRound(mContext,data.getShopImage(),R.drawable.icon_defalut_picture,iv_store);

        tv_store_name.setText(data.getShopName());
        tv_shopNo.setText(data.getShopNo());
        tv_shopContact.setText(data.getShopContact());
        // The raw numbers are kept for dialling; an empty extra number is shown as "-" but the
        // stored field keeps the empty value.
        shopTel = data.getShopTel();
        tv_shopTel.setText(data.getShopTel());
        otherTel = data.getOtherTel();
        if (!TextUtils.isEmpty(data.getOtherTel())){
            tv_otherTel.setText(data.getOtherTel());
        }else {
            tv_otherTel.setText("-");
        }

        tv_orderName.setText(data.getOrderName());
        tv_createDate.setText(data.getCreateDate());
        tv_createName.setText(data.getCreateName());
        if (TextUtils.isEmpty(data.getSalesmanName())){
            tv_sale_name.setText("-");
        }else {
            tv_sale_name.setText(data.getSalesmanName());
        }

        // A strike-through original total is shown only when an edited total exists and differs as
        // text. Example: "100" vs "90" shows ¥100 struck and ¥90. Equal strings, or no edit, show
        // just ¥100 in the edit field. Note "100" vs "100.00" count as different.
        if (!TextUtils.isEmpty(data.getEditAmountTotal()) && !data.getEditAmountTotal().equals(data.getAmountTotal())){
            tv_amountTotal.setText("¥"+data.getAmountTotal());
            tv_amountTotal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG |Paint.ANTI_ALIAS_FLAG);
            tv_amountTotal_edit.setText("¥"+data.getEditAmountTotal());
        }else {
            tv_amountTotal.setText("");
            tv_amountTotal_edit.setText("¥"+data.getAmountTotal());
        }

        tv_payMoney.setText("¥"+data.getPayMoney());
        // An empty or zero small-change amount is shown as "¥0.0". A parse failure from MathUtils
        // is swallowed, leaving the field's previous text.
        try {
            if (!TextUtils.isEmpty(data.getSmallMoney()) && MathUtils.stringToDouble(data.getSmallMoney()) != 0){
                tv_smallMoney.setText("¥"+data.getSmallMoney());
            }else {
                tv_smallMoney.setText("¥0.0");
            }
        }catch (Exception e){

        }

        if (!TextUtils.isEmpty(data.getSmallName())){
            tv_smallMoneyName.setText(data.getSmallName());
        }else {
            tv_smallMoneyName.setText("-");
        }

        tv_paymentMethod.setText(data.getPaymentMethod());
        tv_payState.setText(data.getPayState());
        tv_orderKind.setText(data.getOrderKind());
        if (!TextUtils.isEmpty(data.getRemarksInfo())){
            tv_remarksInfo.setText(data.getRemarksInfo());
        }else {
            tv_remarksInfo.setText("暂无信息");
        }

        // Delivery type "1" is shared delivery and "2" is customer pickup; any other value,
        // including null, falls back to the firm's own delivery.
        if ("1".equals(data.getDeliveryType())){
            tv_send_type.setText("共享配送");
        }else if ("2".equals(data.getDeliveryType())){
            tv_send_type.setText("客户自提");
        }else {
            tv_send_type.setText("商行配送");
        }
        if (!TextUtils.isEmpty(data.getOrderType())){
            tv_orderType.setText(data.getOrderType());
        }else {
            tv_orderType.setText("");
        }

        // Refills the adapter's own list in place; replacing the list object would detach it from
        // the adapter.
        productDataList.clear();
        productDataList.addAll(data.getProductData());
        saleOrderDetailAdapter.notifyDataSetChanged();
        // A pay state of "已取消" is displayed as "取消收款", overriding the text set a few lines above.
        if (!"未收款".equals(data.getPayState())){
            if ("已取消".equals(data.getPayState())){
                //如果支付状态是已取消，则变为取消收款
                tv_payState.setText("取消收款");
            }
        }
        // floorKind "1" marks the shared warehouse; anything else, including null, shows the
        // firm's own warehouse.
        if ("1".equals(data.getFloorKind())){
            tv_warehouse.setText("共享仓");
        }else {
            tv_warehouse.setText("商行仓");
        }
    }

    /**
     * List callbacks from the shared contract; this screen never requests a list, so they are left
     * empty.
     */
    @Override
    public void get_sale_list(String drawerType, String pageNum, List<SalesOrderInfoBean> data) {

    }

    @Override
    public void get_sale_list_error() {

    }

    /**
     * After any successful cancel, the reorder path goes on to the copy request, while a plain
     * cancel shows a tip and reloads the detail. Either way an event is posted.
     */
    @Override
    public void cancel_sale_order() {
        if(isReloadOrder){
            requestReloadOrder();
        }else {
            showTips("取消成功");
            requestGetDetail();
        }
        // Posts a SaleOrderActivonEvent on the default EventBus so any subscriber of that type can
        // react to the change.
        EventBus.getDefault().post(new SaleOrderActivonEvent());
    }

    /**
     * Requires detailBean from get_sale_data; the branch uses its state to choose the next screen,
     * and both targets receive the copy response as Gson JSON under "jsonData".
     */
    @Override
    public void reload_sale_data(ReloadSaleOrderDetailBean data) {
        // A pending-review order opens the review-editing screen for result code 1;
        // onActivityResult then reloads this detail, so the Activity stays open.
        if (detailBean.getOrderState() == -5) {
            Intent intent = new Intent(mContext, CreateCheckSaleOrderActivity.class);
            intent.putExtra("jsonData", BaseApplication.mGson.toJson(data));
            intent.putExtra("id", detailBean.getOrderId());
            intent.putExtra("floorKind", detailBean.getFloorKind());
            startActivityForResult(intent, 1);
        } else {
            //跳转到创建订单页面，并复制以前订单的商品
            Intent intent = new Intent(mContext, CreateSaleOrderActivity.class);
            // Any other state opens a new order prefilled with the copied products, and this
            // screen finishes.
            intent.putExtra("jsonData", BaseApplication.mGson.toJson(data));
            startActivity(intent);
            finish();
        }

    }

    /**
     * Printing writes straight to the shared static socket. Without a socket it asks the user to
     * reconnect.
     */
    @Override
    public void print_sale_data(PrintOrderInfoBean data) {
        if (btSocket != null) {
            try {
                PrintUtils.printFormat(this, btSocket, data);
                toast("开始打印");
                Log.i("TAG", "开始打印......");
            }  catch (Exception e) {
                e.printStackTrace();
                bluetoothConnectFlag = false;
                toast("蓝牙设备断开连接了...");
            }
        } else {
            toast("设备未正常连接,请重新连接");
        }
    }


    /**
     * Only closes the payment dialog; the detail is not refetched here, so the shown pay state
     * stays as last loaded.
     */
    @Override
    public void put_pay_success(){
        if (paymentDialog!=null && paymentDialog.isShowing()){
            paymentDialog.dismiss();
        }
    }

    /**
     * After a return request it tips, refetches the detail so the reason panels update, and posts
     * the same change event as cancel.
     */
    @Override
    public void applyReturnOrderSuccess() {
        showTips("申请成功");
        requestGetDetail();
        EventBus.getDefault().post(new SaleOrderActivonEvent());
    }

    /**
     * Every tip shown by this screen also clears isReloadOrder, so the reorder flag does not
     * survive past the next tip.
     */
    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        if (isReloadOrder){
            isReloadOrder = false;
        }
    }

    /**
     * One receiver instance listens for both bond-state changes and ACL disconnects; onDestroy
     * unregisters it.
     */
    private void initBlue() {
        blueToothConnectReceiver = new BlueToothConnectReceiver();
        IntentFilter connectIntentFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        IntentFilter disConnectIntentFilter = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);

        registerReceiver(blueToothConnectReceiver, connectIntentFilter);
        registerReceiver(blueToothConnectReceiver, disConnectIntentFilter);
        blueToothConnectReceiver.setOnBleConnectListener(new BlueToothConnectReceiver.OnBleConnectListener() {
            @Override
            public void onConnect(BluetoothDevice bluetoothDevice) {
                // On a bond change the device's major class is recorded for the print gate. Phone
                // (512) and computer (256) clear the connection flag, 1536 starts a silent connect
                // without printing, and any other class clears the flag.
                majorDeviceClass = bluetoothDevice.getBluetoothClass().getMajorDeviceClass();
                Log.d("TAG", bluetoothDevice.getName() + " == majorDeviceClass " + majorDeviceClass);
                //bluetooth_class_major = 256 是指电脑
                //bluetooth_class_major = 512 是指手机
                if (512 == majorDeviceClass) {
                    bluetoothConnectFlag = false;
                } else if (256 == majorDeviceClass) {
                    bluetoothConnectFlag = false;
                } else if (1536 == majorDeviceClass){
                    connectBlue(bluetoothDevice.getAddress(), false, false);
                }else if (1536 == majorDeviceClass){
                    connectBlue(bluetoothDevice.getAddress(), false, false);
                }else {
                    bluetoothConnectFlag = false;
                }

            }

            @Override
            public void onDisConnect(BluetoothDevice bluetoothDevice) {
                // Any disconnect clears the flag; only major class 1536 also tells the user the
                // printer dropped.
                majorDeviceClass = bluetoothDevice.getBluetoothClass().getMajorDeviceClass();
                Log.d("TAG", bluetoothDevice.getName() + " == majorDeviceClass " + majorDeviceClass);
                if (1536 == majorDeviceClass){
                    bluetoothConnectFlag = false;
                    toast("蓝牙打印设备断开连接");
                }else if (1536 == majorDeviceClass){
                    bluetoothConnectFlag = false;
                    toast("蓝牙打印设备断开连接");
                }else {
                    bluetoothConnectFlag = false;
                }
            }
        });
    }
    /**
     * 连接打印机
     *
     * @param address       设备的MAC Address
     * @param isStartPrint 是否开始打印
     * @param showTip      是否显示连接结果的提示
     */
    public void connectBlue(final String address, final boolean isStartPrint, final boolean showTip) {
        // Returns without doing anything for an empty address or when already connected, so a
        // second connect attempt never replaces a live socket.
        if (TextUtils.isEmpty(address)) {
            return;
        }
        if (bluetoothConnectFlag) {
            return;
        }

        // connect() blocks, so the work runs on a new thread and every UI change is posted back
        // with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    UUID uuid = UUID.fromString(SPP_UUID);
                    adapter = BluetoothAdapter.getDefaultAdapter();
                    // getRemoteDevice builds a device object from the MAC address; discovery is
                    // cancelled before connecting.
                    btDev = adapter.getRemoteDevice(address);
                    //停止扫描设备
                    adapter.cancelDiscovery();
                    // The old static socket reference is dropped, not closed, before the new one
                    // replaces it.
                    btSocket = null;
                    btSocket = btDev.createRfcommSocketToServiceRecord(uuid);
                    Log.i("TAG", "运行到了btSocket.connect()之前......");
                    btSocket.connect();
                    // The flag is written from this worker thread and read later on the UI thread.
                    bluetoothConnectFlag = btSocket.isConnected();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            if (bluetoothConnectFlag) {
                                Log.i("TAG", "连接成功......");
                                // A successful address is saved as the default printer, so later
                                // print requests skip the picker.
                                SpUtils.setString(mContext, "print_device", address);
                                if (showTip) {
                                    toast("已连接蓝牙打印设备");
                                }
                                //根据参数判断是否开始打印
                                if (isStartPrint &&!TextUtils.isEmpty(printOrderId)) {
                                    // Printing follows only when requested and the order id has
                                    // already loaded.
                                    requestPrintData(printOrderId);
                                }
                            } else {
                                Log.i("TAG", "连接失败......");
                                if (showTip) {
                                    toast("连接失败");
                                }
                            }
                        }
                    });
                } catch (final Exception ex) {
                    // On any exception the flag is cleared and the saved printer address is
                    // erased, so the next print attempt goes back through the device picker.
                    bluetoothConnectFlag = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (showTip) {
                                toast("打印设备连接失败");
                            }
                            dismissLoadingDialog();
                            SpUtils.setString(mContext, "print_device", "");
                        }
                    });
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * 清除bt
     */
    private void cleanBt() {
        // Calls PrintUtils.CloseIS before closing the socket, then drops the static reference so
        // no later print call reuses a closed socket.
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


    @Override
    protected void onDestroy() {
        // Teardown stops GPS updates, unregisters the Bluetooth receiver and closes the printer
        // socket.
        super.onDestroy();

        if (gpsUtils != null) {
            gpsUtils.stop();
        }
        if (blueToothConnectReceiver != null){
            unregisterReceiver(blueToothConnectReceiver);
        }
        cleanBt();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns from the review-editing screen and always refetches the detail,
        // whatever the result code.
        if (requestCode == 1) {
            if (requestCode == 1) {
                requestGetDetail();
            }
        }else if (requestCode == 11) {
            // Request 11 is the printer picker. Only result code 1 with a non-empty "address"
            // extra saves the printer and continues into startPrint; anything else leaves printing
            // idle.
            if (resultCode == 1) {
                Bundle extras = data.getExtras();
                if (extras != null) {
                    String address = extras.getString("address");
                    if (!TextUtils.isEmpty(address)) {
                        SpUtils.setString(mContext, "print_device", address);
                        startPrint();
                    }

                }

            }

        }
    }

    /**
     * Asks for CALL_PHONE through MPermissionUtils with request code 1, and places the call only
     * in the granted callback.
     */
    public void callPhone(String phoneNumber) {
        MPermissionUtils.requestPermissionsResult(SalesOrderDetailActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        // Permission is checked again before starting the ACTION_CALL intent; if
                        // it is not held, nothing happens.
                        Intent phoneIntent = new Intent("android.intent.action.CALL",
                                Uri.parse("tel:" + phoneNumber));
                        //启动
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) !=
                                PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        mContext.startActivity(phoneIntent);
                    }

                    // A denied permission is ignored: no call and no message.
                    @Override
                    public void onPermissionDenied() {

                    }
                });

    }


}
