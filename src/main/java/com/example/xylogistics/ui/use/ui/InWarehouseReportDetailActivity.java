/*
 * Shows one inbound-report row passed in as JSON, then lists its batches. initData parses the
 * "jsonData" extra and fills the header views. It picks the status label and background from the
 * kind, and sets the warehouse label from floor. Last, it asks the presenter for batch details,
 * using the product id, the dash-form date, floor and kind id that it set just before. The
 * presenter answers through inboundReportAppInfo, which adds one batch row and one quantity row
 * per result to two separate containers.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Activity;
import android.content.Context;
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
import com.example.xylogistics.ui.use.bean.InWareHouseReportBean;
import com.example.xylogistics.ui.use.bean.InWarehouseDetailBean;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.contract.WarehouseReportContract;
import com.example.xylogistics.ui.use.presenter.WarehouseReportPresenter;
import com.example.xylogistics.util.GlideUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 报表中心 -- 入仓报表详情
 */
public class InWarehouseReportDetailActivity extends BaseTActivity<WarehouseReportPresenter> implements WarehouseReportContract.View {

    private Context mContext;
    private ImageView iv_store;
    private TextView tv_product_name, tv_barcode, tv_standard, tv_createDate, tv_put_num, tv_state, tv_warehouse, tv_client_info;

    /**
     * Parsed from the extra; if the extra or its JSON is missing, this and productId, inDate and
     * kindId stay null, yet the detail request is still sent with them.
     */
    private InWareHouseReportBean.DataBean detailBean;
    /**
     * Dash-separated copy of the row's slash-separated date, sent as the request's date parameter.
     */
    private String inDate;
    private String productId;
    /**
     * Starts as "" and is reset to "" when the bean has no floor, so the request gets an empty
     * string rather than null.
     */
    private String floor = "";
    private String kindId;
    private LinearLayout ll_free_info;
    private LinearLayout ll_order_num;
    private LinearLayout ll_client_info;

    @Override
    protected void initView(View view) {
        tv_state = (TextView) view.findViewById(R.id.tv_state);
        iv_store = (ImageView) view.findViewById(R.id.iv_store);
        tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
        tv_barcode = (TextView) view.findViewById(R.id.tv_barcode);
        tv_standard = (TextView) view.findViewById(R.id.tv_standard);
        tv_createDate = (TextView) view.findViewById(R.id.tv_createDate);
        tv_put_num = (TextView) view.findViewById(R.id.tv_put_num);
        ll_free_info = (LinearLayout) view.findViewById(R.id.ll_free_info);
        ll_order_num = (LinearLayout) view.findViewById(R.id.ll_order_num);
        tv_warehouse = (TextView) view.findViewById(R.id.tv_warehouse);
        ll_client_info = (LinearLayout) view.findViewById(R.id.ll_client_info);
        tv_client_info = (TextView) view.findViewById(R.id.tv_client_info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_in_warehouse_report_detail;
    }

    @Override
    protected void initData() {
        // Set first because the click listeners, popup, image loader and row inflation below all
        // use mContext.
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String jsonData = bundle.getString("jsonData");
            if (!TextUtils.isEmpty(jsonData)) {
                detailBean = BaseApplication.mGson.fromJson(jsonData, InWareHouseReportBean.DataBean.class);
                if (detailBean != null) {
                    productId = detailBean.getProductId();
                    floor = detailBean.getFloor() == null ? "" : detailBean.getFloor();
                    // The date must hold at least three slash-separated parts; "a/b/c" becomes
                    // "a-b-c", and any fourth part is dropped.
                    String[] split = detailBean.getDate().split("/");
                    inDate = split[0] + "-" + split[1] + "-" + split[2];
                    // Hidden by default; only the three kinds matched below show the shop name.
                    ll_client_info.setVisibility(View.GONE);
                    kindId = detailBean.getKindId();
                    // The three named kinds each get their own background and show the shop name;
                    // any other kind is shown as its own text on the default background.
                    if ("拒收".equals(detailBean.getKind())) {
                        tv_state.setText("拒收");
                        tv_state.setBackgroundResource(R.drawable.bg_round_report_left_30_3);
                        ll_client_info.setVisibility(View.VISIBLE);
                        tv_client_info.setText(detailBean.getShopName());
                    } else if ("退货".equals(detailBean.getKind())) {
                        tv_state.setText("退货");
                        tv_state.setBackgroundResource(R.drawable.bg_round_report_left_30_2);
                        ll_client_info.setVisibility(View.VISIBLE);
                        tv_client_info.setText(detailBean.getShopName());
                    } else if ("回库".equals(detailBean.getKind())) {
                        tv_state.setText(detailBean.getKind());
                        tv_state.setBackgroundResource(R.drawable.bg_round_report_left_30_4);
                        ll_client_info.setVisibility(View.VISIBLE);
                        tv_client_info.setText(detailBean.getShopName());
                    } else {
                        tv_state.setText(detailBean.getKind());
                        tv_state.setBackgroundResource(R.drawable.bg_round_report_left_30_1);
                    }
                    tv_product_name.setText(detailBean.getName());
                    tv_product_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicks are turned off while the popup is open, and turned back on
                            // 200 ms after it closes, so the touch that closes it cannot open it
                            // again at once.
                            tv_product_name.setClickable(false);
                            TipToastPopupWindowDialog tipToastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, detailBean.getName());
                            tipToastPopupWindowDialog.showAsDropDown(tv_product_name, 0, 0);
                            tipToastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
                            // The full-size viewer uses the main image, but the thumbnail below
                            // loads getImg. A row with a thumbnail but no main image therefore
                            // still shows the "no image" toast.
                            if (!TextUtils.isEmpty(detailBean.getMainImg())) {

                                ArrayList<String> path_files = new ArrayList<>();
                                path_files.add(detailBean.getMainImg());
                                ShowOriginPicActivity.navigateTo((Activity) mContext, detailBean.getMainImg(), path_files);
                            } else {
                                Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    // Loads the rounded thumbnail, with the given drawable shown while it loads or
                    // when the URL yields nothing.
                    GlideUtils.loadImageRound(mContext, detailBean.getImg(), R.drawable.mdzwt, iv_store);
                }
            }
        }
        // Floor "1" selects the shared-warehouse label; any other value, including the "" default,
        // selects the trading-house label. Both use the same text colour.
        if ("1".equals(floor)) {
            tv_warehouse.setTextColor(Color.parseColor("#545454"));
            tv_warehouse.setText("共享仓");
        } else {
            tv_warehouse.setTextColor(Color.parseColor("#545454"));
            tv_warehouse.setText("商行仓");
        }
        // Sent on every start, even when no bundle arrived, so the request then carries null ids
        // and date.
        mPresenter.inboundReportAppInfo(productId, inDate, floor, kindId);
    }

    /**
     * Required by the contract; this screen does not use barcode scans.
     */
    @Override
    public void inboundReportScanBarcode(ReportScanBarcodeBean bean) {

    }

    @Override
    public void inboundReportAppInfo(InWarehouseDetailBean bean) {
        // A null data list adds nothing. Rows are only appended, never cleared, so a second
        // callback would show every batch twice.
        List<InWarehouseDetailBean.DataBean> dataBeans = bean.getData();
        if (dataBeans != null) {
            for (int i = 0; i < dataBeans.size(); i++) {
                InWarehouseDetailBean.DataBean dataBean = dataBeans.get(i);
                // Inflated with a null parent, so the item root's layout attributes are not
                // applied, and addView gives it default parameters.
                View freeView = LayoutInflater.from(mContext).inflate(R.layout.item_inwarehouse_detail_product_content, null);
                TextView tv_batchName = freeView.findViewById(R.id.tv_batchName);
                TextView tv_weight = freeView.findViewById(R.id.tv_weight);
                TextView tv_volume = freeView.findViewById(R.id.tv_volume);
                tv_batchName.setText(dataBean.getBatchNum());
                tv_weight.setText(dataBean.getWeight());
                // Trailing zeros are stripped and plain notation is used. For example, "1.500"
                // shows as "1.5" and "2.000" as "2". A volume that is missing, empty or not
                // numeric is shown as received.
                String volume = dataBean.getVolume();
                if (TextUtils.isEmpty(volume)) {
                    tv_volume.setText(volume);
                } else {
                    try {
                        tv_volume.setText(new BigDecimal(volume).stripTrailingZeros().toPlainString());
                    } catch (NumberFormatException e) {
                        tv_volume.setText(volume);
                    }
                }
                // Added in the same loop iteration as its quantity row, so the i-th batch row and
                // the i-th quantity row stay in step across the two containers.
                ll_free_info.addView(freeView);

                View orderView = LayoutInflater.from(mContext).inflate(R.layout.item_inwarehouse_detail_product_num, null);
                TextView tv_order_num = orderView.findViewById(R.id.tv_order_num);
                tv_order_num.setText(dataBean.getQty());
                ll_order_num.addView(orderView);
            }
        }

    }

    /**
     * Required by the contract; the report list is handled on another screen.
     */
    @Override
    public void inboundApp(List<InWareHouseReportBean.DataBean> dataBeanList) {

    }
}
