/*
 * Barcode scanner for picking a commission product: each decoded code is sent to the presenter as
 * a product list query, and the first product found is returned to the caller as JSON. Scanning
 * pauses while a query is in flight, and isRequest drops any further scans. showTips restarts
 * scanning and clears the flag when nothing is found or the presenter reports an error. The camera
 * follows the activity lifecycle: it restarts in onRestart, stops in onStop and is released in
 * onDestroy.
 */
package com.example.xylogistics.ui.scan.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.dialog.BottomAddNewProductDialog;
import com.example.xylogistics.ui.create.bean.CommissionProductBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.contract.AddCommissionProductContract;
import com.example.xylogistics.ui.create.presenter.AddCommissionProductPresenter;
import com.example.xylogistics.util.UIUtils;

import java.util.List;

/**
 * 佣金商品扫码
 */

public class ScanCommissionProductActivity extends BaseTActivity<AddCommissionProductPresenter> implements QRCodeView.Delegate, AddCommissionProductContract.View{

    private RelativeLayout rl_container;
    private LinearLayout ll_back;
    private TextView tv_scan_title;
    private ZBarView mZBarView;
    private Context mContext;

    private String type;
    private String shopId;
    private String flag = "0";

    private String floorKind;

    //用于存储之前选择的商品信息
    private List<ProductBean> oldSelectProductList;

    // 当前商品列表的单据是否计算库存，确定商品是否修改或删除
    private boolean isCalculateStock = false;
    // 是否允许商品数量为空
    private String isBack = "2";

    private String tag = "";

    private boolean isRequest = false;

    private BottomAddNewProductDialog bottomAddProductDialog;
    /**
     * userId is filled from the extras; priceType keeps its default.
     */
    private String priceType = "3", userId;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_scan;
    }

    @Override
    protected void initView(View view) {
        rl_container = view.findViewById(R.id.rl_container);
        ll_back = view.findViewById(R.id.ll_back);
        tv_scan_title = view.findViewById(R.id.tv_scan_title);
        mZBarView = (ZBarView) view.findViewById(R.id.zbarview);
        mZBarView.setDelegate(this);

        mZBarView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        mZBarView.changeToScanBarcodeStyle();
        mZBarView.setType(BarcodeType.ONE_DIMENSION, null); // 只识别条形码，加快扫描速度
        mZBarView.startSpotAndShowRect(); // 显示扫描框并执行扫描动画
    }

    @Override
    protected void initData() {
        mContext = this;
        title_color.setVisibility(View.GONE);
        tv_scan_title.setText("扫条形码");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            rl_container.setPadding(0, UIUtils.getInstance().getStatusBarHeight(mContext), 0, 0);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, type and userId stay null.
            type = bundle.getString("type", "1");
            userId = bundle.getString("userId", "");
        }
    }

    private void reqeustGetProductInfo(String stockCode) {
        isRequest = true;
        // The scanned code is the fifth argument; the other text filters are empty strings, and
        // the last two arguments are "1" and "20".
        mPresenter.getProductList("", "", "", "", stockCode, "", "1", "20");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        mZBarView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        super.onRestart();
    }

    @Override
    protected void onStop() {
        mZBarView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Vibration happens before the gate check, so the device still vibrates for scans that are
        // ignored during a lookup.
        if (isRequest)
            return;
        mZBarView.stopSpot();
        reqeustGetProductInfo(result);

    }

    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        mZBarView.startSpot(); // 显示扫描框，并开始识别
        isRequest = false;
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        toast("打开相机出错");
    }

    @Override
    public void getProductList(List<CommissionProductBean> bean) {
        // A null or empty result shows a message, which also restarts scanning and clears the
        // gate.
        if (bean == null || bean.size() == 0){
            showTips("未找到商品");
            return;
        }
        Intent intent = new Intent();
        // Only the first match is returned, even if the query found several products.
        intent.putExtra("result", BaseApplication.mGson.toJson(bean.get(0)));
        // The result code is 2 rather than RESULT_OK, so the caller must check for 2 to read
        // "result".
        setResult(2, intent);
        finish();
    }

    @Override
    public void getProductCategory(List<ProductCategoryListBean.DataBean> list) {

    }
}
