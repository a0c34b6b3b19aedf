/*
 * Scans one-dimensional barcodes for a main order and returns the chosen product to the caller. If
 * the intent has type 1, the barcode text is returned directly. Otherwise decoding pauses,
 * isRequest is set, and the presenter looks the code up; the answer comes back through the View
 * callbacks getProductList or showTips. getProductList copies earlier quantities onto matching
 * units, computes unit limits, and opens a quantity dialog for the first product. Confirming the
 * dialog returns the product as JSON, and dismissing it resumes decoding.
 */
package com.example.xylogistics.ui.scan.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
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

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.BottomAddApplyProductDialog;
import com.example.xylogistics.dialog.BottomAddMainOrderProductDialog;
import com.example.xylogistics.ui.create.bean.AddressInfoBean;
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.MainOrderListBean;
import com.example.xylogistics.ui.create.bean.MainOrdersDetailBean;
import com.example.xylogistics.ui.create.bean.ProductBean;
import com.example.xylogistics.ui.create.contract.NewCreateMainOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateMainOrdersPresenter;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.util.UIUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * @Description 新建主单扫条形码
 */
public class ScanMainOrderProductActivity extends BaseTActivity<NewCreateMainOrdersPresenter> implements QRCodeView.Delegate, NewCreateMainOrdersContract.View {
    private TextView tv_scan_title;
    private LinearLayout ll_back;
    private ZBarView mZBarView;
    private RelativeLayout rl_container;
    /**
     * 1 returns the raw decoded text; other values run the presenter lookup.
     */
    private int type = 0;
    private Context mContext;
    private String floorId;
    /**
     * Earlier selections from the caller, parsed from the selectProductListData JSON. It stays
     * null when that extra is absent or empty.
     */
    private List<ProductInfoBean.DataBean> oldSelectProductList;

    private BottomAddApplyProductDialog bottomAddProductDialog;

    private BottomAddMainOrderProductDialog bottomAddNewProductDialog;

    private String flag = "0";
    private boolean isCalculateStock = false;
    /**
     * True from the moment the presenter request is sent until getProductList or showTips clears
     * it. Scans decoded in between are dropped.
     */
    private boolean isRequest = false;
    private String shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    /**
     * The scanner is set up to accept only barcode formats inside the scan box, and then started.
     */
    @Override
    protected void initView(View rootView) {
        rl_container = (RelativeLayout) rootView.findViewById(R.id.rl_container);
        ll_back = (LinearLayout) rootView.findViewById(R.id.ll_back);
        tv_scan_title = (TextView) rootView.findViewById(R.id.tv_scan_title);
        mZBarView = (ZBarView) rootView.findViewById(R.id.zbarview);
        mZBarView.setDelegate(this);
        mZBarView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        mZBarView.changeToScanBarcodeStyle();

        mZBarView.setType(BarcodeType.ONE_DIMENSION, null); // 这里指定只扫描条形码。
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void initData() {
        mContext = this;
        // Hides title_color, which comes from BaseTActivity, because this layout draws its own
        // title bar.
        title_color.setVisibility(View.GONE);
        tv_scan_title.setText("扫条形码");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            rl_container.setPadding(0, UIUtils.getInstance().getStatusBarHeight(this), 0, 0);
        }
        if (getIntent().getExtras() != null) {
            String json = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(json)) {
                oldSelectProductList = BaseApplication.mGson.fromJson(json, new TypeToken<List<ProductInfoBean.DataBean>>() {
                }.getType());
            }
            floorId = getIntent().getExtras().getString("floorId", "");
            type = getIntent().getExtras().getInt("type", 0);
        }
    }

    /**
     * The flag is raised before the presenter call so that a second decode cannot start a parallel
     * lookup.
     */
    private void requestGetProductList(String keywords) {
        isRequest = true;
        mPresenter.getProductList(keywords, "", "1", "10");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onRestart() {
        // The camera is stopped in onStop, so it is started again here when the user returns.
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

    /**
     * Called for each decode. Vibration happens first, then the type 1 shortcut, then the
     * isRequest guard.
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

        mZBarView.stopSpot();
        requestGetProductList(result);
    }

    /**
     * Besides the base message display, this resumes decoding and clears isRequest, so an empty or
     * failed lookup lets the next scan through.
     */
    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        mZBarView.startSpot();
        isRequest = false;
    }

    @Override
    public void createNewSuccess() {

    }

    @Override
    public void getCategory(List<CategoryBean> list) {

    }

    @Override
    public void getList(List<MainOrderListBean> list) {

    }

    @Override
    public void getAddress(List<AddressInfoBean> list) {

    }

    @Override
    public void getDetail(MainOrdersDetailBean bean) {

    }

    /**
     * Camera failures are only reported by a toast; the screen stays open.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        toast("打开相机出错");
    }

    /**
     * Presenter callback with the search hits. Only the first product is used. Earlier quantities
     * are matched by product id and unit id, and selectNun and originalNum are copied without a
     * price.
     */
    @Override
    public void getProductList(List<ProductBean> data) {
        if (data.size() == 0) {
            showTips("识别失败，系统无此商品");
            return;
        }
        ProductBean productBean = data.get(0);
        if (oldSelectProductList != null) {
            for (int i = 0; i < oldSelectProductList.size(); i++) {
                ProductInfoBean.DataBean tempProduct = oldSelectProductList.get(i);
                if (tempProduct.getId().equals(productBean.getId())) {
                    List<ApplyProductUnitBean> oldResultUnits = tempProduct.getUoms();
                    for (int k = 0; k < oldResultUnits.size(); k++) {
                        ApplyProductUnitBean unitBean = oldResultUnits.get(k);
                        for (int p = 0; p < productBean.getUoms().size(); p++) {
                            if (productBean.getUoms().get(p).getId().equals(unitBean.getId())) {
                                productBean.getUoms().get(p).setSelectNun(unitBean.getSelectNun());
                                productBean.getUoms().get(p).setOriginalNum(unitBean.getSelectNun());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // maxNum for each later unit is the previous unit's times divided by its own, parsed from
        // strings. For example, times "12" then "3" gives 999999 and 12/3=4.
        List<ApplyProductUnitBean> resultUnits = productBean.getUoms();

        int maxNumTemp = 0;//上一级单位的换算数量
        for (int j = 0; j < resultUnits.size(); j++) {
            if (j == 0) {
                maxNumTemp = Integer.parseInt(resultUnits.get(j).getTimes());
                resultUnits.get(j).setMaxNum(999999);
            } else {
                int maxNun = maxNumTemp / Integer.parseInt(resultUnits.get(j).getTimes());
                resultUnits.get(j).setMaxNum(maxNun);
                maxNumTemp = Integer.parseInt(resultUnits.get(j).getTimes());
            }
        }

        // The lookup is finished here; spotting starts again once the dialog is dismissed.
        isRequest = false;
        if (data == null || data.size() == 0) {
            toast("识别失败，系统无此商品");
            mZBarView.startSpot();
            return;
        }
        // The first product is passed, and it now carries the merged quantities and maxNum values.
        showChooseProductAmountDialog(data.get(0));
    }

    /**
     * Opens the quantity dialog unless one is already showing. Confirming returns the product as
     * JSON and closes this screen.
     */
    private void showChooseProductAmountDialog(ProductBean productBean) {
        if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
            return;
        }
        bottomAddNewProductDialog = new BottomAddMainOrderProductDialog(mContext, productBean);
        bottomAddNewProductDialog.setOnItemClickListener(new BottomAddMainOrderProductDialog.OnProductClickListener() {
            @Override
            public void onProductTipMessage(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSureSelect(ProductBean productBean) {
                Intent intent = new Intent();
                intent.putExtra("result", BaseApplication.mGson.toJson(productBean));
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void notifyDataChange() {

            }
        });
        // A dismissed dialog restarts spotting so the next barcode can be read.
        bottomAddNewProductDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mZBarView.startSpot();
            }
        });
        bottomAddNewProductDialog.show();
    }
}
