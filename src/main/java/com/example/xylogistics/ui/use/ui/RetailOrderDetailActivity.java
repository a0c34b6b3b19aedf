/*
 * Shows one retail order, fetched by the id received in the "id" extra, with collapsible product
 * and remark sections. For an order awaiting submission it shows cancel and submit buttons, each
 * behind a confirmation dialog. initData reads the id and asks the presenter, which calls back
 * getRetailOrderDetail to fill the views. After a successful cancel or submit the presenter calls
 * cancelRetailOrder or confirmRetailData; these post an empty RetailOrderDetailBean on EventBus so
 * the list screen reloads, then close this screen.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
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
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.use.adpter.RetailOrderDetailAdapter;
import com.example.xylogistics.ui.use.bean.RetailListBean;
import com.example.xylogistics.ui.use.bean.RetailOrderDetailBean;
import com.example.xylogistics.ui.use.contract.RetailOrderContract;
import com.example.xylogistics.ui.use.presenter.RetailOrdertPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RetailOrderDetailActivity extends BaseTActivity<RetailOrdertPresenter> implements RetailOrderContract.View {
    private TextView tv_orderName, tv_state, tv_createDate, tv_amountTotal, tv_discount, tv_remarksInfo, tv_pay_type, tv_cancel, tv_submit, tv_order_no_data;
    private RecyclerView recycleView;
    private LinearLayout ll_product_info, ll_bottom_btn, ll_remark_info;
    private ImageView iv_product_info, iv_remark_info;


    /**
     * Empty when the extra is missing, and null when the intent carries no extras at all; the
     * button handlers treat both as "no order" through TextUtils.isEmpty.
     */
    private String orderId;
    private boolean isShowProductInfo = false;//是否显示商品信息
    private boolean isShowOrderInfo = false;//是否显示记录信息
    private boolean isShowRemark = false;//是否显示备注信息


    private List<String> operationList;
    /**
     * Shared with the adapter and refilled in place on each detail response.
     */
    private List<RetailOrderDetailBean.ProductDataBean> productDataList; //商品明细
    private RetailOrderDetailAdapter retailOrderDetailAdapter;
    private Context mContext;


    /**
     * One reference serves both cancel and submit, so a second tap while either dialog is open is
     * ignored.
     */
    private TowCommomDialog towCommomDialog;//操作弹框


    @Override
    protected void initView(View view) {
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.GONE);

        tv_state = view.findViewById(R.id.tv_state);
        tv_orderName = view.findViewById(R.id.tv_orderName);
        tv_createDate = view.findViewById(R.id.tv_createDate);
        tv_amountTotal = view.findViewById(R.id.tv_amountTotal);
        tv_pay_type = view.findViewById(R.id.tv_pay_type);
        tv_discount = view.findViewById(R.id.tv_discount);
        tv_remarksInfo = view.findViewById(R.id.tv_remarksInfo);
        recycleView = view.findViewById(R.id.recycleView);
        ll_product_info = view.findViewById(R.id.ll_product_info);
        iv_product_info = view.findViewById(R.id.iv_product_info);
        ll_bottom_btn = view.findViewById(R.id.ll_bottom_btn);
        tv_submit = view.findViewById(R.id.tv_submit);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        // The product section starts collapsed, matching isShowProductInfo being false.
        iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
        recycleView.setVisibility(View.GONE);
        tv_order_no_data = view.findViewById(R.id.tv_order_no_data);

        ll_remark_info = view.findViewById(R.id.ll_remark_info);
        iv_remark_info = view.findViewById(R.id.iv_remark_info);

    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Defaults to an empty string when the intent has extras but no "id".
            orderId = extras.getString("id", "");
        }
        mContext = this;
        operationList = new ArrayList<>();
        productDataList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        retailOrderDetailAdapter = new RetailOrderDetailAdapter(RetailOrderDetailActivity.this, productDataList, R.layout.item_retail_order_detail_product);
        recycleView.setAdapter(retailOrderDetailAdapter);
        // Product rows, status and buttons stay unset until the presenter answers.
        mPresenter.getRetailOrderDetail(orderId);

    }

    @Override
    protected void initEvent() {

        //返回事件
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving through back posts no event, so the list is not reloaded.
                finish();
            }
        });

        //取消订单事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                if (towCommomDialog != null && towCommomDialog.isShowing()) {
                    return;
                }
                towCommomDialog = new TowCommomDialog(mContext, "您确定要取消订单吗？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Confirming only starts the request; the dialog closes either way, and
                        // the screen closes later, only when the presenter calls
                        // cancelRetailOrder.
                        if (confirm) {
                            mPresenter.cancelRetailOrder(orderId);
                        }
                        dialog.dismiss();
                    }
                });
                towCommomDialog.show();
            }
        });

        //提交事件
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(orderId)) {
                    return;
                }
                if (towCommomDialog != null && towCommomDialog.isShowing()) {
                    return;
                }
                towCommomDialog = new TowCommomDialog(mContext, "您确定要提交订单吗", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Same flow as cancel; the screen closes in confirmRetailData once the
                            // presenter reports success.
                            mPresenter.confirmRetailData(orderId);
                        }
                        dialog.dismiss();
                    }
                });
                towCommomDialog.show();
            }
        });


        //商品详情事件
        ll_product_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and sets the arrow and list visibility to match it.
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

        //备注详情事件
        ll_remark_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the product section, applied to the remark text.
                isShowRemark = !isShowRemark;
                if (isShowRemark) {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_remarksInfo.setVisibility(View.VISIBLE);
                } else {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_remarksInfo.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail_order_detail;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getRetailOrderList(String orderPriceTotal, String orderCount, List<RetailListBean.DataBean> list) {

    }

    @Override
    public void getRetailOrderDetail(RetailOrderDetailBean bean) {
        // Buttons are hidden first and shown only for state 1 (awaiting submission), so completed
        // or cancelled orders cannot be acted on.
        ll_bottom_btn.setVisibility(View.GONE);
        // States other than 1 to 3 leave the status text and colour unchanged.
        switch (bean.getOrderState()) {
            case 1:
                tv_state.setText("待提交");
                tv_state.setTextColor(Color.parseColor("#B43828"));
                ll_bottom_btn.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_state.setText("已完成");
                tv_state.setTextColor(Color.parseColor("#455A64"));
                break;
            case 3:
                tv_state.setText("已取消");
                tv_state.setTextColor(Color.parseColor("#757575"));
                break;
        }
        tv_orderName.setText(bean.getOrderName());
        tv_createDate.setText(bean.getCreateDate());
        // Pay state is compared as a string: "1" shows cash, "2" WeChat, and any other value, null
        // included, shows Alipay.
        if ("1".equals(bean.getPayState())){
            tv_pay_type.setText("现金");
        } else   if ("2".equals(bean.getPayState())){
            tv_pay_type.setText("微信");
        }else{
            tv_pay_type.setText("支付宝");
        }
        tv_discount.setText(bean.getDiscount());
        tv_amountTotal.setText(bean.getAmountTotal());
        // An empty or null note shows the "no information" placeholder instead.
        if (TextUtils.isEmpty(bean.getNote())) {
            tv_remarksInfo.setText("暂无信息");
        } else {
            tv_remarksInfo.setText(bean.getNote());
        }

        // Clearing and refilling the same list keeps the adapter's reference valid before it is
        // notified.
        productDataList.clear();
        productDataList.addAll(bean.getProductData());
        retailOrderDetailAdapter.notifyDataSetChanged();

        // The "no products" label appears only when the order has no product rows.
        if (productDataList.size() > 0) {
            tv_order_no_data.setVisibility(View.GONE);
        } else {
            tv_order_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cancelRetailOrder() {
        //发送列表刷新广播
        EventBus.getDefault().post(new RetailOrderDetailBean());
        finish();
    }

    @Override
    public void confirmRetailData() {
        // Same notify-then-close step as after a cancel, so the list shows the submitted order's
        // new state.
        EventBus.getDefault().post(new RetailOrderDetailBean());
        finish();
    }
}
