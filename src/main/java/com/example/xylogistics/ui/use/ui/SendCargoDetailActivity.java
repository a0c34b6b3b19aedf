/*
 * Shows the details of one shipping order and lets the user act on it. initData reads the order id
 * from the launching intent and asks SendCargoPresenter for the order. The presenter's result
 * comes back through getShopOrderDetail, which fills every view and picks which bottom buttons and
 * reason sections fit the order state. Each collapsible section pairs a boolean flag with an arrow
 * icon that its header click toggles. The submit, cancel and early-finish actions call the
 * presenter with the same orderId. A SendOrderActivonEvent received over EventBus collapses all
 * sections and reloads the order without a loading dialog; registration happens in initEvent and
 * is undone in onDestroy.
 */
package com.example.xylogistics.ui.use.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomCancelSendCargoDialog;
import com.example.xylogistics.dialog.CancelOrderCauseDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.use.adpter.SendOrderAdapter;
import com.example.xylogistics.ui.use.adpter.SendProductAdapter;
import com.example.xylogistics.ui.use.bean.BackOrderDetailBean;
import com.example.xylogistics.ui.use.bean.SendCargoBean;
import com.example.xylogistics.ui.use.bean.SendCargoDetailBean;
import com.example.xylogistics.ui.use.bean.SendOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.SendOrderDetailBean;
import com.example.xylogistics.ui.use.contract.SendCargoContract;
import com.example.xylogistics.ui.use.presenter.SendCargoPresenter;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发货详情
 */
public class SendCargoDetailActivity extends BaseTActivity<SendCargoPresenter> implements SendCargoContract.View {

    private RecyclerView recycleView_product;
    private TextView tv_order_list_tip;
    private ImageView iv_product_info;
    private ImageView iv_order_list_info;
    /**
     * Created once in initData. Its backing list, productDataList, is cleared and refilled in
     * place on every response, so the adapter keeps working on the same list object.
     */
    private SendProductAdapter sendProductAdapter;
    private List<SendCargoDetailBean.ProductData> productDataList;
    /**
     * This and the other isShow flags record whether a section is expanded. Each header click
     * flips its flag, and onSendOrderActivonEvent resets them all to false.
     */
    private boolean isShowProductInfo = false;
    private Context mContext;
    /**
     * Taken from the "id" extra and stays null if the intent has no extras. It is passed to every
     * presenter call and to the submit screen.
     */
    private String orderId;
    private TextView tv_state,tv_store_name,tv_shopNo,tv_shopContact,tv_shopTel,tv_orderName,tv_createDate,
            tv_order_from,tv_paymentMethod,tv_order_money,tv_order_person, tv_send_type,tv_cancel, tv_submit,
            tv_remarksInfo,tv_cancel_reason,tv_otherTel, tv_cancel_person, tv_finish;
    private ImageView iv_store,iv_order_info,iv_remark_info,iv_cancel_info;
    private LinearLayout ll_order_info, ll_remark_info, ll_cancel_reason,ll_order_content,ll_cancel_content,ll_cancel;
    private boolean isShowOrderInfo = false, isShowCancelInfo = false, isShowRemarkInfo = false;
    private LinearLayout ll_bottom_btn;
    /**
     * Replaced on every detail response and null until the first one arrives. applyOrder reads the
     * shop name from it, and the image click handler set in getShopOrderDetail reads the shop
     * image.
     */
    private SendCargoDetailBean.DataBean dataBean;
    /**
     * Both numbers are cached in getShopOrderDetail so the two phone click handlers can dial them
     * later.
     */
    private String contactTel;
    private String otherTel;
    /**
     * Kept in a field so that a tap on the finish button while this dialog is already showing does
     * nothing.
     */
    private CancelOrderCauseDialog cancelOrderCauseDialog;
    private LinearLayout ll_finish_reason,ll_finish;
    private ImageView iv_finish_info;
    private TextView tv_finish_reason;
    private boolean isShowFinishInfo = false;
    //供应商订单列表
    private boolean isShowOrderListInfo = false;
    private RecyclerView recycleView_order;
    private SendOrderAdapter sendOrderAdapter;
    /**
     * Backs sendOrderAdapter. The item click handler indexes it by adapter position, so it must
     * stay in step with what the adapter shows.
     */
    private List<SendCargoDetailBean.OrderData> orderDataList;
    private LinearLayout ll_order_list_info, ll_product_info;
    private boolean isReloadOrder = false;


    /**
     * Supplies the layout resource whose views initView looks up by id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_cargo_detail;
    }

    /**
     * Binds every view used by this screen. tv_title and iv_image are not declared here, so they
     * come from the base activity. initData and initEvent use these views, so this binding has to
     * happen before either of them runs.
     */
    @Override
    protected void initView(View view) {
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.GONE);

        tv_state = view.findViewById(R.id.tv_state);
        iv_store = view.findViewById(R.id.iv_store);
        tv_store_name = view.findViewById(R.id.tv_store_name);
        tv_shopNo = view.findViewById(R.id.tv_shopNo);
        tv_shopContact = view.findViewById(R.id.tv_shopContact);
        tv_shopTel = view.findViewById(R.id.tv_shopTel);
        tv_otherTel = view.findViewById(R.id.tv_otherTel);
        tv_orderName = view.findViewById(R.id.tv_orderName);
        tv_createDate = view.findViewById(R.id.tv_createDate);
        tv_order_from = view.findViewById(R.id.tv_order_from);
        tv_paymentMethod = view.findViewById(R.id.tv_paymentMethod);
        ll_order_info = view.findViewById(R.id.ll_order_info);
        iv_order_info = view.findViewById(R.id.iv_order_info);
        ll_order_content = view.findViewById(R.id.ll_order_content);
        tv_order_person = view.findViewById(R.id.tv_order_person);
        tv_order_from = view.findViewById(R.id.tv_order_from);
        tv_send_type = view.findViewById(R.id.tv_send_type);
        tv_order_money = view.findViewById(R.id.tv_order_money);
        ll_remark_info = view.findViewById(R.id.ll_remark_info);
        tv_remarksInfo = view.findViewById(R.id.tv_remarksInfo);
        ll_cancel_reason = view.findViewById(R.id.ll_cancel_reason);
        tv_cancel_reason = view.findViewById(R.id.tv_cancel_reason);

        ll_cancel_content = view.findViewById(R.id.ll_cancel_content);
        tv_cancel_person = view.findViewById(R.id.tv_cancel_person);
        tv_finish = view.findViewById(R.id.tv_finish);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_submit = view.findViewById(R.id.tv_submit);
        ll_bottom_btn = view.findViewById(R.id.ll_bottom_btn);

        ll_product_info = view.findViewById(R.id.ll_product_info);
        iv_product_info = view.findViewById(R.id.iv_product_info);
        recycleView_product = view.findViewById(R.id.recycleView_product);

        ll_order_list_info = view.findViewById(R.id.ll_order_list_info);
        iv_order_list_info = view.findViewById(R.id.iv_order_list_info);
        recycleView_order = view.findViewById(R.id.recycleView_order);
        tv_order_list_tip = view.findViewById(R.id.tv_order_list_tip);

        iv_remark_info = view.findViewById(R.id.iv_remark_info);

        ll_cancel = view.findViewById(R.id.ll_cancel);
        iv_cancel_info = view.findViewById(R.id.iv_cancel_info);
        ll_finish_reason = view.findViewById(R.id.ll_finish_reason);
        ll_finish = view.findViewById(R.id.ll_finish);
        iv_finish_info = view.findViewById(R.id.iv_finish_info);
        tv_finish_reason = view.findViewById(R.id.tv_finish_reason);
    }

    /**
     * Reads the order id, prepares the two lists and starts the first load, this time with a
     * loading dialog.
     */
    @Override
    protected void initData() {
        mContext = this;

        Bundle extras = getIntent().getExtras();
        // Without extras, orderId stays null and the detail request below is still sent.
        if(extras != null){
            orderId = extras.getString("id");

        }

        // The order-info section starts collapsed, which matches the initial false value of
        // isShowOrderInfo.
        iv_order_info.setImageResource(R.drawable.icon_arrow_blue_down);
        ll_order_content.setVisibility(View.GONE);

        productDataList = new ArrayList<>();
        sendProductAdapter = new SendProductAdapter(this, productDataList, R.layout.item_send_product_info);
        recycleView_product.setLayoutManager(new LinearLayoutManager(this));
        recycleView_product.setAdapter(sendProductAdapter);
        recycleView_product.setHasFixedSize(true);
        // Nested scrolling is turned off on both lists, so they do not scroll on their own inside
        // the detail page.
        recycleView_product.setNestedScrollingEnabled(false);


        orderDataList = new ArrayList<>();
        sendOrderAdapter = new SendOrderAdapter(this, orderDataList, R.layout.item_send_order_info);
        recycleView_order.setLayoutManager(new LinearLayoutManager(this));
        recycleView_order.setAdapter(sendOrderAdapter);
        recycleView_order.setHasFixedSize(true);
        recycleView_order.setNestedScrollingEnabled(false);

        // Tapping a supplier order opens its sales order detail. The order id goes under the same
        // "id" key that this screen reads from its own intent.
        sendOrderAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SendCargoDetailActivity.this, SalesOrderDetailActivity.class);
                intent.putExtra("id", orderDataList.get(position).getOrderId());
                startActivity(intent);
            }
        });

        requestGetDetail(true);
    }

    /**
     * Shows the loading dialog only when isLoading is true. initData passes true; the
     * event-triggered reload passes false so the refresh happens quietly. The response is rendered
     * by getShopOrderDetail below.
     */
    private void requestGetDetail(boolean isLoading) {
        if (isLoading) {
            showLoadingDialog();
        }
        mPresenter.getShopOrderDetail(orderId);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // EventBus throws if the same subscriber registers twice, so this method must run only
        // once per activity. The registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        //点击显示供应商图片
        iv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(detailBean != null && !TextUtils.isEmpty(detailBean.getShopImage())){
                    ArrayList<String> list = new ArrayList<>();
                    list.add(detailBean.getShopImage());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, detailBean.getShopImage(), list);
                }else{
                    toast("暂无图片");
                }
            }


        });

        //订单信息
        ll_order_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every tap flips the flag. Expanded shows the up arrow and the content; collapsed
                // shows the down arrow and hides the content. The cancel, finish, remark and
                // product sections below follow the same pattern.
                isShowOrderInfo = !isShowOrderInfo;
                if(isShowOrderInfo){
                    iv_order_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_order_content.setVisibility(View.VISIBLE);
                }else{
                    iv_order_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_order_content.setVisibility(View.GONE);
                }
            }
        });

        //取消原因
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowCancelInfo = !isShowCancelInfo;
                if(isShowCancelInfo){
                    iv_cancel_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_cancel_content.setVisibility(View.VISIBLE);
                }else{
                    iv_cancel_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_cancel_content.setVisibility(View.GONE);
                }
            }
        });

        //提前结束--原因
        ll_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowFinishInfo = !isShowFinishInfo;
                if (isShowFinishInfo) {
                    iv_finish_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_finish_reason.setVisibility(View.VISIBLE);
                } else {
                    iv_finish_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_finish_reason.setVisibility(View.GONE);
                }
            }
        });

        //备注信息
        ll_remark_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowRemarkInfo = !isShowRemarkInfo;
                if (isShowRemarkInfo) {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_remarksInfo.setVisibility(View.VISIBLE);
                } else {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_remarksInfo.setVisibility(View.GONE);
                }
            }
        });

        //产品信息
        ll_product_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowProductInfo = !isShowProductInfo;
                if (isShowProductInfo) {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    recycleView_product.setVisibility(View.VISIBLE);
                } else {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    recycleView_product.setVisibility(View.GONE);
                }
            }
        });

        //订单列表
        ll_order_list_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowOrderListInfo = !isShowOrderListInfo;
                if (isShowOrderListInfo) {
                    iv_order_list_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    // Emptiness is checked when the section is expanded, not when data arrives.
                    // With zero orders, the "no data" tip replaces the list.
                    if(orderDataList.size() == 0){
                        recycleView_order.setVisibility(View.GONE);
                        tv_order_list_tip.setText("暂无数据");
                        tv_order_list_tip.setVisibility(View.VISIBLE);
                    }else{
                        recycleView_order.setVisibility(View.VISIBLE);
                        tv_order_list_tip.setVisibility(View.GONE);
                    }

                } else {
                    iv_order_list_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    recycleView_order.setVisibility(View.GONE);
                    tv_order_list_tip.setVisibility(View.GONE);
                }
            }
        });

        //申请
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the presenter to check the order state. When that check passes, applyOrder
                // below opens the submit screen with the returned detail.
                mPresenter.checkOrderState(orderId);
            }
        });

        //提前结束
        tv_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prevents a second cause dialog from opening while one is still visible.
                if (cancelOrderCauseDialog != null && cancelOrderCauseDialog.isShowing()) {
                    return;
                }
                cancelOrderCauseDialog = new CancelOrderCauseDialog(mContext, new CancelOrderCauseDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String cause) {
                        // The cause is sent only when the user confirms. The dialog is dismissed
                        // on either choice.
                        if (confirm) {
                            mPresenter.aheadFinish(orderId, cause);
                        }
                        cancelOrderCauseDialog.dismiss();
                    }
                });
                cancelOrderCauseDialog.setHintMessage("请输入提前完结的原因？");
                cancelOrderCauseDialog.show();
            }
        });

        //取消订单
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bottom dialog is built on each tap. Its sure callback passes the chosen
                // reason straight to cancelShopOrder.
                new BottomCancelSendCargoDialog(mContext, new BottomCancelSendCargoDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String cancelReason) {
                        mPresenter.cancelShopOrder(orderId, cancelReason);
                    }
                }).show();
            }
        });

        //点击拨打供应商电话
        tv_shopTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the contact number cached by the last getShopOrderDetail call.
                callPhone(contactTel);
            }
        });

        //点击拨打其他电话
        tv_otherTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(otherTel);
            }
        });
    }

    @Override
    public void showTips(String tips) {
        // Lets the base class display the message, then clears isReloadOrder.
        super.showTips(tips);
        isReloadOrder = false;
    }

    private BackOrderDetailBean detailBean;

    /**
     * Renders one detail response. The bottom bar and both reason sections are hidden first, so a
     * reload never keeps visibility left over from an earlier state. Each state then shows only
     * its own parts. For example, state 2 sets the green in-progress label, shows the bottom bar
     * with finish and submit, and hides cancel. A state outside 1 to 4 leaves every optional part
     * hidden and the state text unchanged.
     */
    @Override
    public void getShopOrderDetail(SendCargoDetailBean detailInfo) {
        ll_bottom_btn.setVisibility(View.GONE);
        ll_cancel_reason.setVisibility(View.GONE);
        ll_finish_reason.setVisibility(View.GONE);

        dataBean = detailInfo.getData();

        int state = dataBean.getOrderState();
        // State 1 offers cancel and submit; early finish is hidden.
        if(state == 1){
            tv_state.setText("待发货");
            tv_state.setTextColor(Color.parseColor("#D50000"));
            ll_bottom_btn.setVisibility(View.VISIBLE);
            tv_finish.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
        }else if(state == 2){
            tv_state.setText("发货中");
            tv_state.setTextColor(Color.parseColor("#6DD400"));
            ll_bottom_btn.setVisibility(View.VISIBLE);
            tv_finish.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
            tv_submit.setVisibility(View.VISIBLE);
        }else if(state == 3){
            tv_state.setText("已发货");
            tv_state.setTextColor(Color.parseColor("#0091FF"));

            // This visibility is provisional. The finish-message check near the end of the method
            // decides the final visibility for every state.
            ll_finish_reason.setVisibility(View.VISIBLE);
        }else if(state == 4){
            tv_state.setText("已取消");
            tv_state.setTextColor(Color.parseColor("#6D7278"));

            ll_cancel_reason.setVisibility(View.VISIBLE);
        }

        GlideUtils.loadImageRound(mContext, dataBean.getShopImage(), R.drawable.icon_defalut_picture, iv_store);

        tv_store_name.setText(dataBean.getShopName());
        tv_shopNo.setText(dataBean.getShopNo());
        tv_shopContact.setText(dataBean.getContactName());
        contactTel = dataBean.getContactTel();
        tv_shopTel.setText(dataBean.getContactTel());

        otherTel = dataBean.getOtherTel();
        // An empty other number displays "-", but otherTel still keeps the raw value for dialing.
        if (TextUtils.isEmpty(dataBean.getOtherTel())) {
            tv_otherTel.setText("-");
        } else {
            tv_otherTel.setText(dataBean.getOtherTel());
        }

        tv_orderName.setText(dataBean.getOrderName());
        tv_createDate.setText( dataBean.getCreateDate());
        tv_order_person.setText(dataBean.getSaleName());
        // The order type is a number, turned into text by string concatenation.
        tv_order_from.setText(dataBean.getOrderType() + "");
        tv_paymentMethod.setText(dataBean.getPaymentMethod());

        // A delivery type of 1 shows the delivery label; any other value, including 0, shows the
        // self-pickup label.
        if(dataBean.getDeliveryType() == 1){
            tv_send_type.setText("送货");
        }else{
            tv_send_type.setText("自提");
        }
        // The amount is prefixed with the yuan sign and printed exactly as returned, with no
        // rounding.
        tv_order_money.setText("¥" + dataBean.getAmountTotal());

        // Empty cancel reasons and notes show a placeholder, so the sections never appear blank.
        if (TextUtils.isEmpty(dataBean.getCancelReason())) {
            tv_cancel_reason.setText("暂无信息");
        } else {
            tv_cancel_reason.setText(dataBean.getCancelReason());
        }
        if (TextUtils.isEmpty(dataBean.getNote())) {
            tv_remarksInfo.setText("暂无信息");
        } else {
            tv_remarksInfo.setText(dataBean.getNote());
        }

        //点击显示供应商图片
        iv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> list = new ArrayList<>();
                list.add(dataBean.getShopImage());
                ShowOriginPicActivity.navigateTo((Activity) mContext, dataBean.getShopImage(), list);
            }


        });

        // The list is cleared, then refilled only when the server returns a non-empty product
        // list. A null or empty product list therefore leaves the adapter showing nothing after
        // notifyDataSetChanged.
        productDataList.clear();
        if(dataBean.getProductData() != null && dataBean.getProductData().size() > 0){
            productDataList.addAll(dataBean.getProductData());
        }
        sendProductAdapter.notifyDataSetChanged();

        orderDataList.clear();
        if(dataBean.getOrderData() != null && dataBean.getOrderData().size() > 0){
            orderDataList.addAll(dataBean.getOrderData());
        }
        sendOrderAdapter.notifyDataSetChanged();

        // Runs after the state switch and overrides it. With state 3 and an empty finish message,
        // the section ends up hidden; with a message present, it shows for any state.
        if (TextUtils.isEmpty(dataBean.getFinishMsg())) {
            tv_finish_reason.setText("暂无信息");
            ll_finish_reason.setVisibility(View.GONE);
        } else {
            tv_finish_reason.setText(dataBean.getFinishMsg());
            ll_finish_reason.setVisibility(View.VISIBLE);
        }

        // The operator name appears inside the cancel-reason section.
        tv_cancel_person.setText(dataBean.getOperatorName());

    }

    /**
     * Required by SendCargoContract.View; this screen leaves it empty.
     */
    @Override
    public void putSaleOrder() {

    }

    /**
     * A contract callback that this screen does not use.
     */
    @Override
    public void get_counterman_info(List<SalemanBean> salemanBean) {

    }

    /**
     * Opens the submit screen. The detail is serialized with the application's shared Gson under
     * "jsonData". dataBean must already be loaded here, because the shop name is read from it.
     */
    @Override
    public void applyOrder(SendOrderDetailBean detailInfo) {
        Intent intent = new Intent(mContext, SubmitSendOrderActivity.class);
        intent.putExtra("jsonData", BaseApplication.mGson.toJson(detailInfo));
        intent.putExtra("shopName", dataBean.getShopName());
        intent.putExtra("orderId", orderId);
        startActivity(intent);

    }

    /**
     * A contract callback that this screen leaves empty.
     */
    @Override
    public void reApplyOrder(SendOrderDetailBean detailInfo) {

    }

    /**
     * The failure callback for the shop order list, which this screen does not request.
     */
    @Override
    public void getShopOrderListError() {
        //请求失败
    }

    /**
     * A list callback from the shared contract, unused on this detail screen.
     */
    @Override
    public void getShopOrderList(String code, String msg, List<SendCargoBean> list) {

    }

    /**
     * Runs on the main thread, so views can be touched directly. Every section is collapsed, flag
     * and view alike, before the quiet reload, so the refreshed data always appears in the
     * collapsed layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendOrderActivonEvent(SendOrderActivonEvent event) {
        isShowProductInfo = false;
        isShowOrderInfo = false;
        isShowCancelInfo = false;
        isShowRemarkInfo = false;
        isShowOrderListInfo = false;
        isShowFinishInfo = false;

        iv_order_info.setImageResource(R.drawable.icon_arrow_blue_down);
        ll_order_content.setVisibility(View.GONE);

        iv_cancel_info.setImageResource(R.drawable.icon_arrow_blue_down);
        ll_cancel_content.setVisibility(View.GONE);

        iv_finish_info.setImageResource(R.drawable.icon_arrow_blue_down);
        tv_finish_reason.setVisibility(View.GONE);

        iv_remark_info.setImageResource(R.drawable.icon_arrow_blue_down);
        tv_remarksInfo.setVisibility(View.GONE);

        iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
        recycleView_product.setVisibility(View.GONE);

        iv_order_list_info.setImageResource(R.drawable.icon_arrow_blue_down);
        recycleView_order.setVisibility(View.GONE);
        // The empty-list tip is hidden too, because the order-list section is now collapsed.
        tv_order_list_tip.setVisibility(View.GONE);

        requestGetDetail(false);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEvent. After this, posted events no longer reach the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Requests CALL_PHONE through MPermissionUtils with request code 1. When the permission is
     * granted, it dials the number directly using ACTION_CALL with a "tel:" URI. The permission is
     * checked once more before starting, because ACTION_CALL without it throws a
     * SecurityException. A denial does nothing.
     */
    public void callPhone(String phone) {
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CALL_PHONE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }
                        mContext.startActivity(intent);

                    }

                    @Override
                    public void onPermissionDenied() {

                    }
                });
    }


}
