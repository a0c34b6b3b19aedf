/*
 * Shows the detail of one outbound report entry. initData parses the entry passed as JSON in the
 * "jsonData" intent extra, fills the header views, and asks the presenter for the per-shop
 * breakdown. The presenter answers through outboundReportAppInfo, which inflates one row per
 * record into two parallel column layouts. Header tap handlers open a name popup, a full-size
 * image preview, or a sales order detail screen.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.OutboundReportDetailBean;
import com.example.xylogistics.ui.use.bean.OutboundReportInfoBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.contract.OutboundReportContract;
import com.example.xylogistics.ui.use.presenter.OutboundReportPresenter;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 出库报告详情
 */
public class OutboundReportDetailActivity extends BaseTActivity<OutboundReportPresenter> implements OutboundReportContract.View {

    /**
     * Set to this activity in initData. Listeners use it, and the image preview casts it back to
     * Activity.
     */
    private Context mContext;
    private ImageView iv_store;
    private TextView tv_product_name;
    private TextView tv_barcode;
    private TextView tv_standard;
    private TextView tv_createDate;
    private TextView tv_warehouse;
    private TextView tv_put_num;
    private LinearLayout ll_free_info;
    private LinearLayout ll_order_num;

    /**
     * Stays null when the extra is missing or empty, and then no header view is filled.
     */
    private OutboundReportInfoBean.DataBean detailBean;
    /**
     * Kept non-null. "1" selects the pink shared-warehouse label and any other value selects the
     * blue one.
     */
    private String floor = "";
    /**
     * productId and inDate stay null if no entry was parsed, and are passed to the presenter as
     * they are.
     */
    private String productId;
    private String inDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outbound_report_detail;
    }

    @Override
    protected void initView(View v) {
        // Only the views declared as fields are looked up here; initData and the presenter
        // callback fill them later.
        iv_store = (ImageView) v.findViewById(R.id.iv_store);
        tv_product_name = (TextView) v.findViewById(R.id.tv_product_name);
        tv_barcode = (TextView) v.findViewById(R.id.tv_barcode);
        tv_standard = (TextView) v.findViewById(R.id.tv_standard);
        tv_createDate = (TextView) v.findViewById(R.id.tv_createDate);
        tv_put_num = (TextView) v.findViewById(R.id.tv_put_num);
        ll_free_info = (LinearLayout) v.findViewById(R.id.ll_free_info);
        ll_order_num = (LinearLayout) v.findViewById(R.id.ll_order_num);
        tv_warehouse = (TextView) v.findViewById(R.id.tv_warehouse);
    }

    @Override
    protected void initData() {
        // initData needs the views from initView, because it writes into them straight away.
        mContext = this;
        setStatusBarColor(OutboundReportDetailActivity.this, Color.parseColor("#ffffff"));
        tv_title.setText("详情");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String jsonData = extras.getString("jsonData");
            if (!TextUtils.isEmpty(jsonData)) {
                detailBean = BaseApplication.mGson.fromJson(jsonData, OutboundReportInfoBean.DataBean.class);
                if (detailBean != null) {
                    productId = detailBean.getProductId();
                    // A missing floor becomes "", so the presenter gets an empty string rather
                    // than null.
                    if (detailBean.getFloor()==null){
                        floor = "";
                    }else {
                        floor = detailBean.getFloor();
                    }
                    // The date must have at least three parts separated by '/'. The first three
                    // are joined with '-', so "a/b/c" becomes "a-b-c" for the request, while the
                    // header shows the original text.
                    String[] strings = detailBean.getDate().split("/");
                    inDate = strings[0]+"-"+strings[1]+"-"+strings[2];
                    tv_product_name.setText(detailBean.getName());
                    tv_product_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicks are off while the popup is open and come back 200 ms after it
                            // is dismissed, so taps cannot stack several popups.
                            tv_product_name.setClickable(false);
                            TipToastPopupWindowDialog popupWindowDialog = new TipToastPopupWindowDialog(mContext, detailBean.getName());
                            popupWindowDialog.showAsDropDown(tv_product_name, 0, 0);
                            popupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    BaseApplication.mMainHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            tv_product_name.setClickable(true);
                                        }
                                    }, 200);
                                }
                            });
                        }
                    });
                    tv_barcode.setText(detailBean.getBarcode());
                    tv_standard.setText(detailBean.getStandard());
                    tv_createDate.setText(detailBean.getDate());
                    tv_put_num.setText(detailBean.getQty());
                    iv_store.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The preview uses getMainImg, while the thumbnail below loads getImg.
                            // An empty main image shows a toast instead of opening the preview.
                            if (!TextUtils.isEmpty(detailBean.getMainImg())) {
                                ArrayList<String> imgUrls = new ArrayList<>();
                                imgUrls.add(detailBean.getMainImg());
                                ShowOriginPicActivity.navigateTo((Activity) mContext, detailBean.getMainImg(), imgUrls);
                            } else {
                                Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    // 加载图片
                    GlideUtils.loadImageRound(mContext, detailBean.getImg(), R.drawable.mdzwt, iv_store);
                }
            }
        }
        // Runs whether or not an entry was parsed. The reply arrives in outboundReportAppInfo.
        mPresenter.outboundReportAppInfo(productId,inDate,floor);

        // The constant comes first in the comparison, so a null floor would also fall through to
        // the blue label.
        if ("1".equals(floor)){
            tv_warehouse.setTextColor(Color.parseColor("#EE0A24"));
            tv_warehouse.setText("共享仓");
            tv_warehouse.setBackgroundResource(R.drawable.bg_round_pink_1);
        }else {
            tv_warehouse.setTextColor(Color.parseColor("#0091FF"));
            tv_warehouse.setText("商行仓");
            tv_warehouse.setBackgroundResource(R.drawable.bg_round_blue_1);
        }
    }

    /**
     * A contract callback that changes nothing on this screen.
     */
    @Override
    public void outboundApp(List<OutboundReportInfoBean.DataBean> list) {

    }

    @Override
    public void outboundReportScanBarcode(ReportScanBarcodeBean reportScanBarcodeBean) {

    }

    /**
     * Each record adds a content row to ll_free_info and a quantity view to ll_order_num at the
     * same index, so the two columns line up. Views are appended without clearing existing
     * children, so a repeated reply adds more rows. Null data adds nothing.
     */
    @Override
    public void outboundReportAppInfo(OutboundReportDetailBean outboundReportDetailBean) {
        List<OutboundReportDetailBean.DataBean> dataBeans = outboundReportDetailBean.getData();
        if (dataBeans != null){
            for (int j = 0; j < dataBeans.size(); j++) {
                OutboundReportDetailBean.DataBean dataBean = dataBeans.get(j);
                // Inflating with a null parent means the item's root layout params are not applied
                // from the XML.
                View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_outbound_detail_product_content, null);
                TextView tv_shopName = itemView.findViewById(R.id.tv_shopName);
                tv_shopName.setText(dataBean.getShopName());
                TextView tv_batchNumber = itemView.findViewById(R.id.tv_batchNumber);
                tv_batchNumber.setText(dataBean.getBatchNum());
                TextView tv_order = itemView.findViewById(R.id.tv_order);  //联动销售订单详情
                tv_order.setText(dataBean.getOrderName());
                // dataBean is captured per iteration, so each row opens its own order. An empty
                // order id makes the tap do nothing.
                itemView.findViewById(R.id.tv_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(dataBean.getOrderId())) {
                            Intent intent = new Intent(mContext, SalesOrderDetailActivity.class);
                            // The sales order screen reads the order id from the "id" extra.
                            intent.putExtra("id", dataBean.getOrderId());
                            mContext.startActivity(intent);
                        }
                    }
                });

                ll_free_info.addView(itemView);

                View viewNum = LayoutInflater.from(mContext).inflate(R.layout.item_inwarehouse_detail_product_num, null);
                TextView tv_order_num = viewNum.findViewById(R.id.tv_order_num);
                tv_order_num.setText(dataBean.getQty());
                ll_order_num.addView(viewNum);
            }
        }
    }
}
