/*
 * Runs a camera barcode scanner that looks up the scanned code as a product and hands the chosen
 * product back to the screen that opened it. initView sets up the ZBar view for one-dimensional
 * barcodes and starts scanning. A decode stops scanning and sends a product-list request through
 * the presenter. The presenter answers either with getProductList, which opens a confirm dialog
 * whose result is returned as JSON, or with showTips, which resumes scanning and clears the
 * in-flight guard. The camera is stopped in onStop, restarted in onRestart and released in
 * onDestroy.
 */
package com.example.xylogistics.ui.scan.ui;

import android.content.Context;
import android.content.Intent;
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
import com.example.xylogistics.dialog.BottomAddSalePlanDialog;
import com.example.xylogistics.ui.create.bean.PlanProductBean;
import com.example.xylogistics.ui.create.bean.PlanSalemanBean;
import com.example.xylogistics.ui.create.bean.ProductCategoryListBean;
import com.example.xylogistics.ui.create.bean.SalePlanBean;
import com.example.xylogistics.ui.create.bean.SalePlanDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateSalePlanContract;
import com.example.xylogistics.ui.create.presenter.NewCreateSalePlanPresenter;
import com.example.xylogistics.util.UIUtils;

import java.util.List;

public class ScanSalePlanActivity extends BaseTActivity<NewCreateSalePlanPresenter> implements QRCodeView.Delegate, NewCreateSalePlanContract.View {

    /**
     * Camera scanner view, configured in initView and driven by the activity lifecycle callbacks
     * below.
     */
    private ZBarView mZBarView;
    /**
     * Taken from the launch extra "type" (default "1") and passed to both the product query and
     * the confirm dialog.
     */
    private String type;
    private Context mContext;
    /**
     * Taken from the launch extra "userId" (default "") and sent as the first query argument.
     */
    private String userId;
    private LinearLayout ll_back;
    private TextView tv_scan_title;
    private RelativeLayout rl_container;
    private List<ProductBean> oldSelectProductList;
    private String floorKind, shopId;
    private String flag = "0";
    private BottomAddNewProductDialog bottomAddProductDialog;

    private boolean isCalculateStock = false;
    private String isBack = "2";
    private String tag = "";
    /**
     * True while a barcode lookup is pending; it is set in reqeustGetProductInfo and cleared only
     * in showTips, so decodes that arrive during a lookup are dropped.
     */
    private boolean isRequest = false;

    private String priceType = "3";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initView(View rootView) {
        rl_container = rootView.findViewById(R.id.rl_container);
        ll_back = (LinearLayout) rootView.findViewById(R.id.ll_back);
        tv_scan_title = (TextView) rootView.findViewById(R.id.tv_scan_title);
        mZBarView = (ZBarView) rootView.findViewById(R.id.zbarview);
        mZBarView.setDelegate(this);
        // Decoding is limited to the visible scan box, so barcodes outside the frame are not read.
        mZBarView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        mZBarView.changeToScanBarcodeStyle();
        // The null hint map leaves the decoder limited to one-dimensional barcode formats.
        mZBarView.setType(BarcodeType.ONE_DIMENSION, null);
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void initData() {
        mContext = this;
        title_color.setVisibility(View.GONE);
        tv_scan_title.setText("扫条形码");
        // On API 21 and later the status bar turns translucent, so the container is padded by the
        // status bar height to keep the scanner below it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            rl_container.setPadding(0, UIUtils.getInstance().getStatusBarHeight(this), 0, 0);
        }
        // With no extras, type and userId stay null rather than taking the defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type", "1");
            userId = bundle.getString("userId", "");
        }

    }

    /**
     *  用扫到的条码请求商品数据
     */
    private void reqeustGetProductInfo(String msg) {
        isRequest = true;
        // The scanned text is the only argument that varies between calls; the others are fixed
        // literals. The reply comes back in getProductList or showTips.
        mPresenter.getProductList(userId, "" + type, "", "", "0", msg, "1", "20");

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
        // onStop stopped the camera, so scanning must be restarted when the screen comes back.
        mZBarView.startSpotAndShowRect();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZBarView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }


    @Override
    public void onScanQRCodeSuccess(String msg) {

        // Vibration happens on every decode, including ones ignored while a lookup is pending.
        vibrate();
        if (isRequest) {
            return;
        }
        // Decoding pauses so that no new results arrive while the lookup runs.
        mZBarView.stopSpot();
        reqeustGetProductInfo(msg);
    }

    /**
     * Called for presenter errors and for an empty result. Besides showing the message, it
     * restarts decoding and clears the guard so the next barcode can be looked up.
     */
    @Override
    public void showTips(String message) {
        super.showTips(message);
        mZBarView.startSpot();
        isRequest = false;
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        toast("打开相机出错");
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    /**
     * A null or empty list goes through showTips, which resumes scanning. Otherwise only the first
     * match is offered; for example, if three products match, only productList.get(0) reaches the
     * dialog.
     */
    @Override
    public void getProductList(List<PlanProductBean.DataBean> productList) {
        if (null == productList || productList.size() == 0) {
            showTips("未找到商品");
            return;
        }

        new BottomAddSalePlanDialog(mContext, productList.get(0), type, new BottomAddSalePlanDialog.OnProductTipClickListener() {

            @Override
            public void onSureSelect(PlanProductBean.DataBean mDataBean) {
                Intent intent = new Intent();
                // The confirmed product is serialized with the app's Gson under "result" with
                // RESULT_OK, so the caller can parse it back. finish then closes the scanner.
                intent.putExtra("result", BaseApplication.mGson.toJson(mDataBean));
                setResult(RESULT_OK, intent);
                finish();
            }
        }).show();
    }
        /**
         * These contract callbacks stay empty because this screen only issues product-list
         * requests.
         */
        @Override
        public void get_counterman_info (List < SalemanBean > mSalemanBeans) {

        }

        @Override
        public void getProductCategory (List < ProductCategoryListBean.DataBean > mDataBeans) {

        }

        @Override
        public void getPlanList (SalePlanBean bean){

        }

        @Override
        public void finishTask () {

        }

        @Override
        public void getPlanDetail (SalePlanDetailBean bean){

        }

        @Override
        public void createNewSuccess () {

        }

        @Override
        public void getList (List < PlanSalemanBean.DataBean > ds){

        }
    }
