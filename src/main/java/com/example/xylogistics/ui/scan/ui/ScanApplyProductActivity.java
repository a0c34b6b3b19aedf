/*
 * Scans one-dimensional barcodes with a ZBar camera view and, depending on the "type" extra,
 * either returns the raw code or looks up the matching product through the presenter. A found
 * product has its unit quantities restored from a previously selected list passed in as JSON, then
 * opens a bottom dialog where units are chosen; confirming returns the product as JSON in the
 * result intent. The isRequest flag and stopping or restarting spot detection keep to one lookup
 * at a time, and showTips resets both so scanning resumes after any failure.
 */
package com.example.xylogistics.ui.scan.ui;

import android.content.Context;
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
import com.example.xylogistics.ui.create.bean.ApplyProductUnitBean;
import com.example.xylogistics.ui.scan.contract.ScanApplyProductContract;
import com.example.xylogistics.ui.scan.presenter.ScanApplyProductPresenter;
import com.example.xylogistics.ui.use.bean.ProductInfoBean;
import com.example.xylogistics.ui.use.bean.RequestGoodListBean;
import com.example.xylogistics.util.UIUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ScanApplyProductActivity extends BaseTActivity<ScanApplyProductPresenter> implements QRCodeView.Delegate, ScanApplyProductContract.View {
    private ZBarView mZBarView;
    private LinearLayout ll_back;
    private TextView tv_scan_title;
    private BottomAddApplyProductDialog bottomAddProductDialog;
    private String flag = "0";
    // 1: return the scanned code directly, otherwise look up the product
    private int type = 0;
    private boolean isCalculateStock = false;
    private Context mContext;
    private String floorId, shopId;
    private RelativeLayout rl_container;
    /**
     * Products already chosen on the calling screen, parsed from the "selectProductListData"
     * extra; stays null when that extra is absent or empty, and then no quantities are restored.
     */
    private List<ProductInfoBean.DataBean> oldSelectProductList;
    /**
     * True from the moment a lookup starts until showTips or getProductList clears it; scan
     * callbacks arriving meanwhile are dropped.
     */
    private boolean isRequest = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    protected void initView(View view) {
        rl_container= view.findViewById(R.id.rl_container);
        ll_back = (LinearLayout) view.findViewById(R.id.ll_back);
        tv_scan_title = (TextView) view.findViewById(R.id.tv_scan_title);
        mZBarView = view.findViewById(R.id.zbarview);
        mZBarView.setDelegate(this);
        // Decoding is limited to the scan box and to one-dimensional barcode types, and detection
        // then starts with the box drawn.
        mZBarView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        mZBarView.changeToScanBarcodeStyle();
        mZBarView.setType(BarcodeType.ONE_DIMENSION, null);
        mZBarView.startSpotAndShowRect();

    }

    protected void initData() {
        mContext = this;
        title_color.setVisibility(View.GONE);
        tv_scan_title.setText("扫条形码");

        if (Build.VERSION.SDK_INT >= 21) {//5.0 透明状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            rl_container.setPadding(0,UIUtils.getInstance().getStatusBarHeight(this),0,0);//这样的话就顶到了状态了。
        }
        // Extras are optional: without them floorId stays null and type stays 0, so every scan
        // triggers a product lookup; with extras, floorId defaults to "" and type to 0.
        if (getIntent().getExtras() != null) {
            String selectProductListData = getIntent().getExtras().getString("selectProductListData");

            if (!TextUtils.isEmpty(selectProductListData)) {
                this.oldSelectProductList = BaseApplication.mGson.fromJson(selectProductListData, new TypeToken<List<ProductInfoBean.DataBean>>() {
                }.getType());
            }
            this.floorId = getIntent().getExtras().getString("floorId", "");
            this.type = getIntent().getExtras().getInt("type", 0);

        }
    }

    /**
     * Builds a first-page query of size 10 with blank filters, matching only on the scanned
     * barcode and the floor id; isRequest is set first so further scans are ignored until the
     * response arrives.
     */
    private void requestGetProductList(String result) {
        isRequest = true;
        RequestGoodListBean requestGoodListBean = new RequestGoodListBean();
        requestGoodListBean.setCategory("");
        requestGoodListBean.setKeywords("");//搜索关键字
        requestGoodListBean.setSize("10");//每页大小
        requestGoodListBean.setPage("1");//显示页数
        requestGoodListBean.setState("");
        requestGoodListBean.setName("");//货品名称
        requestGoodListBean.setBarcode(result);
        requestGoodListBean.setFloorId(floorId);
        mPresenter.getProductList(requestGoodListBean);
    }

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
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    protected void onRestart() {
        // Restarts camera and detection on returning to the activity, mirroring onStop, which
        // releases the camera while it is hidden.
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
        // Gives a 200 ms vibration as feedback whenever a code is decoded.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
         vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();

        // With type 1 the raw code goes back to the caller under "result" without any lookup;
        // otherwise detection stops so no further codes decode while the lookup runs.
        if (type == 1) {
            Intent intent = new Intent();
            intent.putExtra("result", result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if(isRequest){
                return;
            }
            mZBarView.stopSpot();
            requestGetProductList(result);
        }

    }

    @Override
    public void showTips(String result) {
        super.showTips(result);
        mZBarView.startSpot();
        isRequest = false;
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        toast("打开相机出错");
    }

    @Override
    public void getProductList(List<ProductInfoBean.DataBean> array) {
        // An empty list goes through showTips, which restarts scanning.
        if (array.size() == 0) {
            showTips("识别失败，系统无此商品");
            return;
        }

        ProductInfoBean.DataBean dataBean = array.get(0);
        // Restores earlier choices: for an old product with the same id, each unit with a matching
        // id gets the old selectNun as both selectNun and originalNum, and the product is marked
        // selected if any old unit total is above zero. Example: an old box unit with 3 gives the
        // scanned product's box unit selectNun 3 and originalNum 3, and selectProduct becomes
        // true.
        if (oldSelectProductList != null) {
            for (int i = 0; i < oldSelectProductList.size(); i++) {
                ProductInfoBean.DataBean oldDataBean = oldSelectProductList.get(i);
                if (oldDataBean.getId().equals(dataBean.getId())) {
                    List<ApplyProductUnitBean> uoms = oldDataBean.getUoms();
                    for (int y = 0; y < uoms.size(); y++) {
                        ApplyProductUnitBean oldApplyProductUnitBean = uoms.get(y);
                        for (int a = 0; a < dataBean.getUoms().size(); a++) {
                            if (dataBean.getUoms().get(a).getId().equals(oldApplyProductUnitBean.getId())) {
                                dataBean.getUoms().get(a).setSelectNun(oldApplyProductUnitBean.getSelectNun());

                                dataBean.getUoms().get(a).setOriginalNum(oldApplyProductUnitBean.getSelectNun());

                                break;
                            }
                        }
                    }
                    for (int a = 0; a < oldDataBean.getResult_units_total().size(); a++) {
                        if (oldDataBean.getResult_units_total().get(a).getSelectNun() > 0) {
                            dataBean.setSelectProduct(true);
                            break;
                        }
                    }
                }
            }
        }

        isRequest = false;

        if (array == null || array.size() == 0) {
            toast("识别失败，系统无此商品");
            mZBarView.startSpot();
            return;
        }
        // While a dialog is already open, a new result does not replace it.
        if (bottomAddProductDialog != null && bottomAddProductDialog.isShowing()) {
            return;
        }
        // The dialog edits the first match, the same object whose quantities were restored above.
        bottomAddProductDialog = new BottomAddApplyProductDialog(mContext, array.get(0));
        bottomAddProductDialog.setOnItemClickListener(new BottomAddApplyProductDialog.OnProductClickListener() {
            @Override
            public void onProductTipMessage(String message) {
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSureSelect(ProductInfoBean.DataBean dataBean) {
                //存放每个单位的货品数量的集合
                List<ApplyProductUnitBean> result_units_total = dataBean.getResult_units_total();
                // The totals list is rebuilt from scratch on each confirm: every unit's
                // originalNum becomes its current selectNun, and only units with selectNun above 0
                // are copied (name, id, times, volume, weight) into it. Example: box 2 and piece 0
                // yield one total entry, box with 2, and selectProduct true.
                result_units_total.clear();

                List<ApplyProductUnitBean> uoms = dataBean.getUoms();
                for (int i = 0; i < uoms.size(); i++) {
                    ApplyProductUnitBean applyProductUnitBean = uoms.get(i);
                    int selectNun = applyProductUnitBean.getSelectNun();
                    applyProductUnitBean.setOriginalNum(applyProductUnitBean.getSelectNun());

                    if (selectNun > 0) {
                        ApplyProductUnitBean unitBean = new ApplyProductUnitBean();
                        unitBean.setSelectNun(selectNun);
                        unitBean.setName(applyProductUnitBean.getName());
                        unitBean.setId(applyProductUnitBean.getId());
                        unitBean.setTimes(applyProductUnitBean.getTimes());
                        unitBean.setVolume(applyProductUnitBean.getVolume());
                        unitBean.setWeight(applyProductUnitBean.getWeight());
                        result_units_total.add(unitBean);
                        dataBean.setSelectProduct(true);
                    }
                }

                // The whole product, including its rebuilt totals, goes back to the caller as JSON
                // under "result".
                Intent intent = new Intent();
                intent.putExtra("result", BaseApplication.mGson.toJson(dataBean));
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void notifyDataChange() {
                // The dialog's notifyDataChange callback resumes detection without touching
                // isRequest, which getProductList has already reset.
                mZBarView.startSpot();
            }
        });

        bottomAddProductDialog.show();
    }

}
