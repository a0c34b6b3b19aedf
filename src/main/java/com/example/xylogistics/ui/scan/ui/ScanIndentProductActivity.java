/*
 * Scans one-dimensional barcodes with a ZBarView and returns a chosen product to the caller
 * through setResult. If the launching intent has type 1, the raw barcode text goes back at once.
 * Otherwise decoding stops, the code is posted as a product search, and the first product found
 * opens a bottom dialog. Before that, each product's unit limits are computed, and quantities and
 * prices passed in selectProductListData are copied onto matching units. orderType "1" opens the
 * price dialog and other values open the quantity dialog; confirming returns the product as JSON,
 * and dismissing restarts decoding.
 */
package com.example.xylogistics.ui.scan.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.android.volley.VolleyError;
import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.BaseBean;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.dialog.BottomAddIndentProductDialog;
import com.example.xylogistics.dialog.BottomAddIndentProductPriceDialog;
import com.example.xylogistics.dialog.BottomAddNewProductDialog;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.net.VolleyErrorHelper;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.ProductListBean;
import com.example.xylogistics.util.UIUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 扫条形码
 */
public class ScanIndentProductActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Camera scanner view. It is created in initView, paused by stopSpot during a lookup, resumed
     * by startSpot, and released in onStop and onDestroy.
     */
    private ZBarView mZBarView;
    /**
     * 1 means return the decoded text straight to the caller; any other value runs the product
     * lookup. It stays 0 when the intent has no extras.
     */
    private int type = 0;
    private TextView tv_scan_title;
    private RelativeLayout rl_container;
    private LinearLayout ll_back;
    private Context mContext;
    private BottomAddIndentProductDialog bottomAddNewProductDialog;
    private BottomAddIndentProductPriceDialog bottomAddIndentProductPriceDialog;
    private String shopId;

    private Get2Api server;
    /**
     * Picks the dialog in get_product_list_info. This field starts as "0", but when extras exist
     * and lack the key, initData sets it to "1", which selects the price dialog.
     */
    private String orderType = "0";

    private BottomAddNewProductDialog bottomAddProductDialog;

    private String floorKind;

    /**
     * While true, onScanQRCodeSuccess ignores new decodes after vibrating.
     */
    private boolean isRequest = false;
    private String orderTag = "1";
    /**
     * Products the caller had already picked, parsed from JSON; null when the extra is missing or
     * empty. Their units' quantities and prices are carried onto freshly looked-up products.
     */
    private List<ProductBean> oldSelectProductList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData writes to tv_scan_title and
        // rl_container, which initView looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        initView();
        initData();
        initEvent();
    }

    private void initData() {
        mContext = this;
        tv_scan_title.setText("扫条形码");
        server = BaseApplication.gatService();

        // The status bar is made translucent, so the container is padded down by the status bar
        // height to keep the title clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            rl_container.setPadding(0, UIUtils.getInstance().getStatusBarHeight(this), 0, 0);
        }
        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("type", 0);
            shopId = getIntent().getExtras().getString("shopId", "");
            orderType = getIntent().getExtras().getString("orderType", "1");

            String json = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(json)) {
                // The TypeToken keeps the generic element type so Gson builds ProductBean objects
                // rather than maps.
                oldSelectProductList = BaseApplication.mGson.fromJson(json, new TypeToken<List<ProductBean>>() {
                }.getType());
            }

            floorKind = getIntent().getExtras().getString("floorKind", "1");
        }
    }

    private void initView() {
        rl_container = (RelativeLayout) findViewById(R.id.rl_container);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        tv_scan_title = (TextView) findViewById(R.id.tv_scan_title);
        mZBarView = (ZBarView) findViewById(R.id.zbarview);
        mZBarView.setDelegate(this);
        // Only codes inside the scan box are decoded, and only barcode formats are accepted,
        // before the camera and box are started.
        mZBarView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        mZBarView.changeToScanBarcodeStyle();

        mZBarView.setType(BarcodeType.ONE_DIMENSION, null); // 这里指定只扫描条形码。
        mZBarView.startSpotAndShowRect();
    }

    private void initEvent() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        // onStop stops the camera, so coming back to this screen has to start it and the scan box
        // again.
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
        // A 200 ms buzz confirms a decode to the user.
        vibrator.vibrate(200);
    }

    /**
     * Called by ZBarView for each decoded code. The vibrate call comes before the type and
     * isRequest checks, so every decode buzzes even if it is then ignored.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();

        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("result", result);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        if (isRequest) {
            return;
        }

        // Decoding pauses so the same barcode is not decoded again while the lookup and dialog are
        // in progress. Each result path later calls startSpot to resume it.
        mZBarView.stopSpot();
        reqeustGetProductInfo(result);
    }

    /**
     * Posts the scanned text as a keyword search with categoryId "0", page 1 and size 10, then
     * hands the returned product list to get_product_list_info.
     */
    private void reqeustGetProductInfo(String keywords) {
        showLoadingDialog("");
        Map<String, String> params = new HashMap<>();
        params.put("keywords", keywords);
        params.put("categoryId", "0");
        params.put("page", "1");
        params.put("size", "10");
        VolleyRequest.requestPost(getApplication(), ConstantsUrl.GOODS_GET_PRODUCT_DATA_LIST, "goods_get_product_data_list", params, new VolleyInterface(getApplication(), VolleyInterface.mListener, VolleyInterface.mErrorListener) {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    try {
                        BaseBean baseBean = BaseApplication.mGson.fromJson(result, new TypeToken<BaseBean<ProductListBean>>() {
                        }.getType());
                        // Code 0 is the only success value. Any other code counts as an unknown
                        // product and scanning resumes.
                        if (baseBean.getCode() == 0) {
                            ProductListBean productListBean = (ProductListBean) baseBean.getResult();
                            List<ProductBean> productList = productListBean.getData();
                            // This call runs inside the try block, so an exception thrown while
                            // building the dialog also ends in the "unknown product" toast and a
                            // restart of spotting.
                            get_product_list_info(productList);
                        } else {
                            toast("识别失败，系统无此商品");
                            mZBarView.startSpot();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        toast("识别失败，系统无此商品");
                        mZBarView.startSpot();
                    }
                    // The loading dialog is closed after the success, failure and exception paths
                    // alike, but only when a non-null result arrived.
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                // On a network failure, spotting resumes and the error text is shown both in a
                // dialog and in a toast.
                mZBarView.startSpot();
                dismissLoadingDialog();
                showDialog(VolleyErrorHelper.getMessage(volleyError, getApplication()), true);
                Toast.makeText(getApplicationContext(), VolleyErrorHelper.getMessage(volleyError, getApplication()), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    /**
     * Prepares every returned product and then opens a dialog for the first one only. An empty or
     * null list gives a toast and resumes scanning.
     */
    public void get_product_list_info(List<ProductBean> productBeans) {
        if (productBeans != null && productBeans.size() > 0) {
            for (int i = 0; i < productBeans.size(); i++) {
                ProductBean productBean = productBeans.get(i);
                List<ProductUnitBean> resultUnits = productBean.getResultUnits();
                // Each unit after the first gets maxNum equal to the previous unit's unitsSum
                // divided by its own, using integer division. For example, unitsSum values 24, 6
                // and 1 give maxNum 999999, then 24/6=4, then 6/1=6. The first unit is effectively
                // unbounded.
                int maxNumTemp = 0;//上一级单位的换算数量
                for (int j = 0; j < resultUnits.size(); j++) {
                    if (j == 0) {
                        maxNumTemp = resultUnits.get(j).getUnitsSum();
                        resultUnits.get(j).setMaxNum(999999);
                    } else {
                        int maxNun = maxNumTemp / resultUnits.get(j).getUnitsSum();
                        resultUnits.get(j).setMaxNum(maxNun);
                        maxNumTemp = resultUnits.get(j).getUnitsSum();
                    }
                }

                if (oldSelectProductList != null) {
                    for (int j = 0; j < oldSelectProductList.size(); j++) {
                        ProductBean tempProduct = oldSelectProductList.get(j);
                        // When a previously selected product matches by productId, each of its
                        // units is matched to a new unit by unitsId. selectNun, originalSelectNum
                        // and price are then copied over, and the inner break stops at the first
                        // unit id that matches.
                        if (tempProduct.getProductId().equals(productBean.getProductId())) {
                            List<ProductUnitBean> oldResultUnits = tempProduct.getResultUnits();
                            for (int k = 0; k < oldResultUnits.size(); k++) {
                                ProductUnitBean unitBean = oldResultUnits.get(k);
                                for (int p = 0; p < productBean.getResultUnits().size(); p++) {
                                    if (productBean.getResultUnits().get(p).getUnitsId().equals(unitBean.getUnitsId())) {
                                        productBean.getResultUnits().get(p).setSelectNun(unitBean.getSelectNun());
                                        productBean.getResultUnits().get(p).setOriginalSelectNum(unitBean.getSelectNun());
                                        productBean.getResultUnits().get(p).setPrice(unitBean.getPrice());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            //直接弹出价格编辑弹窗
            if ("1".equals(orderType)) {
                // If a price dialog is already open, no second one is stacked.
                if (bottomAddIndentProductPriceDialog != null && bottomAddIndentProductPriceDialog.isShowing()) {
                    return;
                }
                // Only the first search hit is offered, even when several products came back.
                bottomAddIndentProductPriceDialog = new BottomAddIndentProductPriceDialog(mContext, productBeans.get(0), new BottomAddIndentProductPriceDialog.OnProductTipClickListener() {
                    @Override
                    public void onSureSelect(ProductBean productBean) {
                        // The edited product is returned as Gson JSON under "result", and this
                        // screen closes.
                        Intent intent = new Intent();
                        intent.putExtra("result", BaseApplication.mGson.toJson(productBean));
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void notifyAction() {

                    }
                });
                // Decoding, stopped for the lookup, resumes when the dialog closes.
                bottomAddIndentProductPriceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mZBarView.startSpot();
                    }
                });
                bottomAddIndentProductPriceDialog.show();
            } else {
                // The same single-dialog guard applies to the quantity dialog.
                if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
                    return;
                }
                bottomAddNewProductDialog = new BottomAddIndentProductDialog(mContext, productBeans.get(0));
                bottomAddNewProductDialog.setOnItemClickListener(new BottomAddIndentProductDialog.OnProductClickListener() {

                    @Override
                    public void onProductTipMessage(String message) {
                        // Messages raised by the dialog are shown as short toasts.
                        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSureSelect(ProductBean productBean) {
                        // The confirmed product goes back as JSON in the same way as from the
                        // price dialog.
                        Intent intent = new Intent();
                        intent.putExtra("result", BaseApplication.mGson.toJson(productBean));
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void notifyDataChange() {

                    }
                });
                // Closing the dialog without confirming brings the scanner back for the next
                // barcode.
                bottomAddNewProductDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mZBarView.startSpot();
                    }
                });
                bottomAddNewProductDialog.show();
            }
        } else {
            // An empty result still resumes spotting so the user can try another barcode.
            toast("识别失败，系统无此商品");
            mZBarView.startSpot();
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
}
