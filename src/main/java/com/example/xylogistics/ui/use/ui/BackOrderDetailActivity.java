/*
 * Shows one back order whose id comes from the launching intent. initData reads the id, builds the
 * product list adapter and asks the presenter for the detail. get_back_detail then fills the
 * header and the two collapsible sections, and fills operationList, whose entries depend on the
 * order state. The top-right button offers operationList as a menu. The two bottom buttons either
 * cancel the order or cancel it and re-order. The isReloadOrder flag links the cancel callback to
 * the reload callback, so a confirmed re-order first cancels and then opens the order as a new
 * creation screen, which replaces this one.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.print.WebViewPrintActivity;
import com.example.xylogistics.ui.create.ui.CreateBackOrderActivity;
import com.example.xylogistics.ui.use.adpter.BackOrderDetailAdapter;
import com.example.xylogistics.ui.use.bean.BackOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.BackOrderDetailBean;
import com.example.xylogistics.ui.use.bean.BackOrderInfoBean;
import com.example.xylogistics.ui.use.bean.BackOrderListDetailBean;
import com.example.xylogistics.ui.use.bean.ReloadBackOrderDetailBean;
import com.example.xylogistics.ui.use.contract.BackOrderContract;
import com.example.xylogistics.ui.use.presenter.BackOrderPresenter;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackOrderDetailActivity extends BaseTActivity<BackOrderPresenter> implements BackOrderContract.View {


    private TextView tv_state;
    private ImageView iv_store;
    private TextView tv_store_name;
    private TextView tv_shopNo;
    private TextView tv_shopContact;
    private TextView tv_shopTel;
    private TextView tv_otherTel;
    private TextView tv_orderName;
    private TextView tv_createDate;
    private TextView tv_createName;
    private TextView tv_amountTotal;
    private TextView tv_sale_name;
    private TextView tv_remarksInfo;
    private RecyclerView recycleView;
    private LinearLayout ll_product_info;
    private ImageView iv_product_info;
    private LinearLayout ll_order_info;
    private ImageView iv_order_info;
    private LinearLayout ll_order_content;
    private LinearLayout ll_bottom_btn;
    private TextView tv_submit;
    private TextView tv_cancel;
    private BackOrderDetailAdapter backOrderDetailAdapter;
    /**
     * Backing list given to the adapter in initData. get_back_detail refills this same instance in
     * place, so the adapter sees new rows without being rebuilt.
     */
    private List<BackOrderDetailBean.ProductInfoBean> mList;
    private String orderId;
    private Context mContext;
    /**
     * Both sections start collapsed, which initData mirrors by hiding them and showing the down
     * arrow. Each header click flips its own flag and swaps the arrow and visibility together.
     */
    private boolean isShowProductInfo = false;
    private boolean isShowOrderInfo = false;
    /**
     * Set only when the re-order dialog is confirmed. cancel_back_order reads it to choose between
     * refreshing and reloading, and showTips clears it.
     */
    private boolean isReloadOrder = false;
    /**
     * Last loaded detail. It stays null until the first get_back_detail arrives, which is why the
     * store image click checks it before use.
     */
    private BackOrderDetailBean detailBean;

    @Override
    protected void initView(View view) {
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
        tv_amountTotal = (TextView) view.findViewById(R.id.tv_amountTotal);
        tv_sale_name = (TextView) view.findViewById(R.id.tv_sale_name);
        tv_remarksInfo = (TextView) view.findViewById(R.id.tv_remarksInfo);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        ll_product_info = (LinearLayout) view.findViewById(R.id.ll_product_info);
        iv_product_info = (ImageView) view.findViewById(R.id.iv_product_info);
        ll_order_info = (LinearLayout) view.findViewById(R.id.ll_order_info);
        iv_order_info = (ImageView) view.findViewById(R.id.iv_order_info);
        ll_order_content = (LinearLayout) view.findViewById(R.id.ll_order_content);
        ll_bottom_btn = (LinearLayout) view.findViewById(R.id.ll_bottom_btn);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_back_order_detail;
    }

    @Override
    protected void initData() {
        mContext = this;
        // Without an id extra, orderId stays null. The detail request still goes out with it, but
        // the menu, cancel and re-order click handlers all return early on an empty id.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("id");
        }
        // Created empty here and filled only by get_back_detail, so a menu opened before the
        // detail arrives receives an empty list.
        operationList = new ArrayList<>();
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        backOrderDetailAdapter = new BackOrderDetailAdapter(this, mList, R.layout.item_back_order_detail_product);
        recycleView.setAdapter(backOrderDetailAdapter);
        // Collapsed starting look, matching the false values of isShowOrderInfo and
        // isShowProductInfo.
        iv_order_info.setImageResource(R.drawable.icon_arrow_blue_down);
        ll_order_content.setVisibility(View.GONE);
        iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
        recycleView.setVisibility(View.GONE);
        // The answer comes back through get_back_detail, which fills every field and the menu
        // entries.
        requestGetDetail();
    }

    private void requestGetDetail() {
        mPresenter.get_back_detail(orderId);
    }

    /**
     * The type is passed to the presenter unchanged: the cancel button sends "0" and the re-order
     * button sends "1".
     */
    private void requestCancelOrder(String type) {
        mPresenter.cancel_back_order(orderId, type);
    }

    /**
     * Called directly by the copy menu entry, and by cancel_back_order after a re-order cancel
     * succeeds. The result arrives in reload_back_order.
     */
    private void requestReloadOrder() {
        mPresenter.reload_back_order(orderId);
    }


    /**
     * Shared by the cancel and re-order buttons. Each checks that it is not already showing, so a
     * quick second tap cannot stack a second confirmation dialog.
     */
    private TowCommomDialog towCommomDialog;

    @Override
    protected void initEvent() {
        super.initEvent();
        iv_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full-size viewer only when a detail with a non-empty image is loaded.
                // The single image is passed both as the picture to show and as a one-item list.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getShopImage())) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(detailBean.getShopImage());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, detailBean.getShopImage(), arrayList);
                } else {
                    toast("暂无图片");
                }

            }
        });
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(orderId)) return;
                // The chosen text is matched against the labels that get_back_detail may put in
                // operationList. The first opens the extraction detail list and the third opens
                // the print screen, both keyed by orderId. The second copies the order without
                // cancelling it.
                new BottomFourAndThreeItemChooseDialog(mContext, operationList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String txt) {
                        if ("提取明细".equals(txt)) {
                            Intent intent = new Intent(mContext, BackOrderListDetailActivity.class);
                            intent.putExtra("id", orderId);
                            startActivity(intent);
                        } else if ("订单复制".equals(txt)) {
                            requestReloadOrder();
                        } else if ("蓝牙打印".equals(txt)) {
                            Intent intent = new Intent(mContext, WebViewPrintActivity.class);
                            intent.putExtra("id", orderId);
                            startActivity(intent);
                        }
                    }
                }).show();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(orderId)) return;
                if (towCommomDialog != null && towCommomDialog.isShowing()) return;
                towCommomDialog = new TowCommomDialog(mContext, "您确定要取消订单吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // A plain cancel leaves isReloadOrder false, so cancel_back_order
                            // shows a toast and refreshes the detail.
                            requestCancelOrder("0");
                        }
                        // The dialog is dismissed whether or not the user confirmed.
                        dialog.dismiss();
                    }
                });
                towCommomDialog.show();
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
                        if (confirm) {
                            // Must be set before the request so that cancel_back_order, on
                            // success, reloads the order instead of refreshing this screen.
                            isReloadOrder = true;
                            requestCancelOrder("1");
                        }
                        dialog.dismiss();
                    }
                });
                towCommomDialog.show();
            }
        });
        ll_order_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowOrderInfo = !isShowOrderInfo;
                if (isShowOrderInfo) {
                    iv_order_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_order_content.setVisibility(View.VISIBLE);
                } else {
                    iv_order_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_order_content.setVisibility(View.GONE);
                }
            }
        });
        ll_product_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowProductInfo = !isShowProductInfo;
                if (isShowProductInfo) {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    recycleView.setVisibility(View.VISIBLE);
                } else {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    recycleView.setVisibility(View.GONE);

                }
            }
        });
    }

    private List<String> operationList;

    @Override
    public void get_back_list(List<BackOrderInfoBean> data) {

    }

    @Override
    public void get_back_list_error() {
    }

    @Override
    public void get_back_info(BackOrderListDetailBean info) {
    }

    @Override
    public void get_back_detail(BackOrderDetailBean backOrderDetailBean) {
        // stateId picks the menu entries, the state label and its colour, and whether the bottom
        // buttons show. Only state 1 shows the buttons, and state 4 drops the extraction detail
        // entry. Any other value leaves the previous menu, label and buttons as they were.
        int stateId = backOrderDetailBean.getStateId();
        detailBean = backOrderDetailBean;
        switch (stateId) {
            case 1:
                operationList.clear();
                operationList.add("提取明细");
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                tv_state.setText("待提取");
                tv_state.setTextColor(Color.parseColor("#D50000"));
                ll_bottom_btn.setVisibility(View.VISIBLE);
                break;
            case 2:
                operationList.clear();
                operationList.add("提取明细");
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                tv_state.setText("提取中");
                tv_state.setTextColor(Color.parseColor("#00796B"));
                ll_bottom_btn.setVisibility(View.GONE);
                break;
            case 3:
                operationList.clear();
                operationList.add("提取明细");
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                tv_state.setText("已提取");
                tv_state.setTextColor(Color.parseColor("#1677FF"));
                ll_bottom_btn.setVisibility(View.GONE);
                break;
            case 4:
                operationList.clear();
                operationList.add("订单复制");
                operationList.add("蓝牙打印");
                tv_state.setText("已取消");
                tv_state.setTextColor(Color.parseColor("#546E7A"));
                ll_bottom_btn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Loads the shop image rounded, with a default picture as placeholder.
        GlideUtils.loadImageRound(mContext, backOrderDetailBean.getShopImage(), R.drawable.icon_defalut_picture, iv_store);
        tv_store_name.setText(backOrderDetailBean.getShopName());
        tv_shopNo.setText(backOrderDetailBean.getShopNo());
        tv_shopContact.setText(backOrderDetailBean.getContactName());
        tv_shopTel.setText(backOrderDetailBean.getContactTel());
        // Empty optional fields show a dash instead of a blank, and empty remarks show a fixed
        // placeholder text.
        if (!TextUtils.isEmpty(backOrderDetailBean.getOtherTel())) {
            tv_otherTel.setText(backOrderDetailBean.getOtherTel());
        } else {
            tv_otherTel.setText("-");
        }
        tv_orderName.setText(backOrderDetailBean.getOrderName());
        tv_createDate.setText(backOrderDetailBean.getCreateDate());
        tv_createName.setText(backOrderDetailBean.getCreateName());
        if (TextUtils.isEmpty(backOrderDetailBean.getSalesmanName())) {
            tv_sale_name.setText("-");
        } else {
            tv_sale_name.setText(backOrderDetailBean.getSalesmanName());
        }

        tv_amountTotal.setText(backOrderDetailBean.getAmountTotal());
        if (!TextUtils.isEmpty(backOrderDetailBean.getRemarksInfo())) {
            tv_remarksInfo.setText(backOrderDetailBean.getRemarksInfo());
        } else {
            tv_remarksInfo.setText("暂无信息");
        }
        // A null product list keeps the rows and adapter state from the previous load. Otherwise
        // the shared list is refilled in place, and the adapter learns the state before it
        // redraws, so the rows render for the new state.
        if (backOrderDetailBean.getProductInfo() != null) {
            mList.clear();
            mList.addAll(backOrderDetailBean.getProductInfo());
            backOrderDetailAdapter.setOrderState(stateId);
            backOrderDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancel_back_order() {
        // When re-ordering, the cancelled order is copied into a new one instead of refreshing
        if (!isReloadOrder) {
            toast("取消成功");
            requestGetDetail();
        } else {
            requestReloadOrder();
        }
        // Posted after every successful cancel, whichever branch ran.
        EventBus.getDefault().post(new BackOrderActivonEvent());
    }

    /**
     * Clears the re-order flag whenever a tip is shown. This keeps a re-order that did not finish
     * from turning a later plain cancel into a reload.
     */
    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        isReloadOrder = false;
    }

    @Override
    public void reload_back_order(ReloadBackOrderDetailBean bean) {
        // The new order data is passed as a JSON string in the jsonData extra. This screen then
        // finishes, so going back does not return to the old order.
        Intent intent = new Intent(mContext, CreateBackOrderActivity.class);
        intent.putExtra("jsonData", BaseApplication.mGson.toJson(bean));
        startActivity(intent);
        finish();
    }
}
