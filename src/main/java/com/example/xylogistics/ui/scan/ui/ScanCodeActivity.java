/*
 * Scans one-dimensional barcodes with a ZBar camera view and either hands the raw code back to the
 * caller or turns it into a product the user can pick quantities for. initData reads the settings
 * from the intent extras. Each scan either finishes at once with the text (type 1) or pauses
 * scanning and asks the presenter for product info. The isRequest flag stops repeat scans until
 * the presenter answers through get_barcode_product_info or showTips. The product gets three unit
 * lists, has earlier quantities restored from the JSON list passed in, and is shown in a bottom
 * dialog; confirming sums the quantities and returns the product as JSON.
 */
package com.example.xylogistics.ui.scan.ui;

import android.content.Context;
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

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.dialog.BottomAddNewProductDialog;
import com.example.xylogistics.ui.scan.contract.ScanCodeContract;
import com.example.xylogistics.ui.scan.presenter.ScanCodePresenter;
import com.example.xylogistics.util.UIUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用扫码页面
 */

public class ScanCodeActivity extends BaseTActivity<ScanCodePresenter> implements QRCodeView.Delegate, ScanCodeContract.View{

    private RelativeLayout rl_container;
    private LinearLayout ll_back;
    private TextView tv_scan_title;
    /**
     * Camera and decoder view; its start, stop and destroy calls are tied to the activity
     * lifecycle below.
     */
    private ZBarView mZBarView;
    private Context mContext;

    private int type; // 回调类型，type == 1 表示返回扫码结果，否则返回商品信息数据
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

    /**
     * True from the moment a lookup is sent until the presenter answers, so barcodes decoded in
     * between are ignored.
     */
    private boolean isRequest = false;

    /**
     * Kept so a second lookup result does not open another dialog while one is still on screen.
     */
    private BottomAddNewProductDialog bottomAddProductDialog;
    /**
     * Read from the extras with default "3" and passed unchanged to the product lookup.
     */
    private String priceType = "3";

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

        // Only the area inside the scan box is decoded, so barcodes elsewhere in the camera frame
        // are ignored.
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
        // The translucent status bar lets content draw under it, so the container is padded down
        // by the status bar height to keep the title bar visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            rl_container.setPadding(0, UIUtils.getInstance().getStatusBarHeight(mContext), 0, 0);
        }
        // With no extras the fields keep their declared defaults; with extras, a missing "tag"
        // becomes "1" rather than the field default "".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type", 0);
            shopId = bundle.getString("shopId", "");
            isCalculateStock = bundle.getBoolean("isCalculateStock", false);
            isBack = bundle.getString("isBack", "2");
            flag = bundle.getString("flag", "0");
            tag = bundle.getString("tag", "1");
            // A JSON array of ProductBean; when it is missing or empty, oldSelectProductList stays
            // null and the restore loop in get_barcode_product_info is skipped.
            String selectProductListData = getIntent().getExtras().getString("selectProductListData");
            if (!TextUtils.isEmpty(selectProductListData)){
                oldSelectProductList = BaseApplication.mGson.fromJson(selectProductListData, new TypeToken<List<ProductBean>>(){}.getType()) ;
            }
            floorKind = getIntent().getExtras().getString("floorKind","");
            priceType = bundle.getString("priceType", "3");
        }
    }

    private void reqeustGetProductInfo(String stockCode) {
        // Set before the call so onScanQRCodeSuccess drops any scans that arrive while this
        // request is in flight.
        isRequest = true;
        mPresenter.get_barcode_product_info(shopId, flag, stockCode, isBack, tag, floorKind, priceType);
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
        // The camera is stopped in onStop, so scanning must be restarted when the user comes back
        // to this screen.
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
        // Vibrates for 200 ms on each successful decode.
        vibrator.vibrate(200);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // In type 1 mode no lookup is made: the decoded text goes back under the "result" key and
        // the screen closes.
        if (type == 1){
            Intent intent = new Intent();
            intent.putExtra("result", result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            if (isRequest)
                return;
            // Decoding pauses during the lookup; it resumes through showTips, the dialog's
            // notifyDataChange, or not at all if the screen finishes.
            mZBarView.stopSpot();
            reqeustGetProductInfo(result);
        }
    }

    @Override
    public void showTips(String msg) {
        super.showTips(msg);
        // Error path from the presenter: scanning restarts and the gate is cleared so the next
        // barcode sends a new lookup.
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
    public void get_barcode_product_info(ProductBean bean) {
        // The gate is cleared first, so a later scan can send a new lookup whether or not this
        // result opens a dialog.
        isRequest = false;
        if (bean == null){
             showTips("识别失败，系统无此商品");
             mZBarView.startSpot();
             return;
        }

        List<ProductUnitBean> resultUnitsCL = new ArrayList<>();
        List<ProductUnitBean> resultUnitsZS = new ArrayList<>();
        List<ProductUnitBean> resultUnitsDH = new ArrayList<>();

        // Each unit gets its price saved as the original, plus three separate copies with zero
        // quantity, one for each list (cl, zs, dh), so quantities edited in one list never change
        // another. For example, a product with units box and piece gets two entries in each of the
        // three lists.
        for (int i = 0; i < bean.getResultUnits().size(); i++) {

            ProductUnitBean item = bean.getResultUnits().get(i);

            item.setOriginalUnitsMoney(item.getUnitsMoney());


            ProductUnitBean productUnitBean1 = new ProductUnitBean();
            productUnitBean1.setSelectNun(0);
            productUnitBean1.setUnits(item.getUnits());
            productUnitBean1.setUnitsId(item.getUnitsId());
            productUnitBean1.setUnitsMoney(item.getUnitsMoney());
            productUnitBean1.setUnitsSum(item.getUnitsSum());
            productUnitBean1.setUnitsWeight(item.getUnitsWeight());
            productUnitBean1.setUnitsVolume(item.getUnitsVolume());
            resultUnitsCL.add(productUnitBean1);

            ProductUnitBean productUnitBean2 = new ProductUnitBean();
            productUnitBean2.setSelectNun(0);
            productUnitBean2.setUnits(item.getUnits());
            productUnitBean2.setUnitsId(item.getUnitsId());
            productUnitBean2.setUnitsMoney(item.getUnitsMoney());
            productUnitBean2.setUnitsSum(item.getUnitsSum());
            productUnitBean2.setUnitsWeight(item.getUnitsWeight());
            productUnitBean2.setUnitsVolume(item.getUnitsVolume());
            resultUnitsZS.add(productUnitBean2);

            ProductUnitBean productUnitBean3 = new ProductUnitBean();
            productUnitBean3.setSelectNun(0);
            productUnitBean3.setUnits(item.getUnits());
            productUnitBean3.setUnitsId(item.getUnitsId());
            productUnitBean3.setUnitsMoney(item.getUnitsMoney());
            productUnitBean3.setUnitsSum(item.getUnitsSum());
            productUnitBean3.setUnitsWeight(item.getUnitsWeight());
            productUnitBean3.setUnitsVolume(item.getUnitsVolume());
            resultUnitsDH.add(productUnitBean3);
        }

        bean.setResult_units_cl(resultUnitsCL);
        bean.setResult_units_zs(resultUnitsZS);
        bean.setResult_units_dh(resultUnitsDH);

        // Restores earlier choices: it finds the old entry with the same productId, then copies
        // each old unit's selectNun into both the current and original counts of the new unit with
        // the same unitsId. Old units with no match in the new response are skipped.
        for (int i = 0; oldSelectProductList != null && i < oldSelectProductList.size(); i++) {
            ProductBean productBean = oldSelectProductList.get(i);
            if (productBean.getProductId().equals(bean.getProductId())){
                List<ProductUnitBean> result_units = productBean.getResultUnits();
                for (int j = 0; j < result_units.size(); j++) {
                    ProductUnitBean item = result_units.get(j);
                    for (int k = 0; k < bean.getResultUnits().size(); k++) {
                        if (bean.getResultUnits().get(k).getUnitsId().equals(item.getUnitsId())){
                            bean.getResultUnits().get(k).setSelectNun(item.getSelectNun());
                            bean.getResultUnits().get(k).setOriginalSelectNum(item.getSelectNun());

                            break;
                        }
                    }
                }
                //处理自定义的铺货单价，拆零，整数中的数据
                List<ProductUnitBean> result_units_cl = productBean.getResult_units_cl();
                for (int k = 0; k < result_units_cl.size(); k++) {
                    ProductUnitBean item = result_units_cl.get(k);
                    for (int l = 0; l < bean.getResult_units_cl().size(); l++) {
                        if (bean.getResult_units_cl().get(l).getUnitsId().equals(item.getUnitsId())){
                            bean.getResult_units_cl().get(l).setSelectNun(item.getSelectNun());
                            bean.getResult_units_cl().get(l).setOriginalSelectNum(item.getSelectNun());
                            break;
                        }
                    }
                }
                List<ProductUnitBean> result_units_zs = productBean.getResult_units_zs();
                for (int k = 0; k < result_units_zs.size(); k++) {
                    ProductUnitBean item = result_units_zs.get(k);
                    for (int l = 0; l < bean.getResult_units_zs().size(); l++) {
                        if (bean.getResult_units_zs().get(l).getUnitsId().equals(item.getUnitsId())){
                            bean.getResult_units_zs().get(l).setSelectNun(item.getSelectNun());
                            bean.getResult_units_zs().get(l).setOriginalSelectNum(item.getSelectNun());
                            break;
                        }
                    }
                }
                List<ProductUnitBean> result_units_dh = productBean.getResult_units_dh();
                for (int k = 0; k < result_units_dh.size(); k++) {
                    ProductUnitBean item = result_units_dh.get(k);
                    for (int l = 0; l < bean.getResult_units_dh().size(); l++) {
                        if (bean.getResult_units_dh().get(l).getUnitsId().equals(item.getUnitsId())){
                            bean.getResult_units_dh().get(l).setSelectNun(item.getSelectNun());
                            bean.getResult_units_dh().get(l).setOriginalSelectNum(item.getSelectNun());
                            break;
                        }
                    }
                }

                // 设置商品是否被选中
                List<ProductUnitBean> result_units_total = productBean.getResult_units_total();
                // The product is marked selected if any unit in the old total list has a quantity
                // above zero.
                for (int k = 0; k < result_units_total.size(); k++) {
                    ProductUnitBean item = result_units_total.get(k);
                    if ((item.getSelectNun() > 0)){
                        bean.setSelectProduct(true);
                        break;
                    }
                }

            }
        }

        // A result that arrives while the dialog is open is dropped; isRequest has already been
        // cleared above.
        if (bottomAddProductDialog != null && bottomAddProductDialog.isShowing())
            return;
        bottomAddProductDialog = new BottomAddNewProductDialog(mContext, bean);
        bottomAddProductDialog.setOnItemClickListener(new BottomAddNewProductDialog.OnProductClickListener() {
            @Override
            public void onProductTipMessage(String msg) {
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSureSelect(ProductBean productBean) {

                // Rebuilds the total list from scratch: for each base unit, the quantity in
                // resultUnits is added to the quantities of entries with the same unitsId in cl,
                // zs and dh. For example, box 2 + 1 + 0 + 3 gives one total entry of 6. A unit
                // whose sum is 0 gets no entry.
                List<ProductUnitBean> result_units_total = productBean.getResult_units_total();
                result_units_total.clear();
                List<ProductUnitBean> resultUnits = productBean.getResultUnits();

                int sNum_total = 0;

                for (int i = 0; i < resultUnits.size(); i++) {
                    ProductUnitBean item = resultUnits.get(i);
                    String unitsId = item.getUnitsId();
                    int unitSum_1 = item.getSelectNun();

                    // Current counts and price are saved as the originals, so the next time this
                    // product is restored or edited it starts from these values.
                    item.setOriginalSelectNum(item.getSelectNun());
                    item.setOriginalUnitsMoney(item.getUnitsMoney());
                    int sNum = 0;
                    sNum = sNum + unitSum_1;
                    for (int j = 0; j < productBean.getResult_units_cl().size(); j++) {
                        ProductUnitBean itemCL = productBean.getResult_units_cl().get(j);
                        if (unitsId.equals(itemCL.getUnitsId())) {
                            itemCL.setOriginalSelectNum(itemCL.getSelectNun());
                            int unitSum_2 = itemCL.getSelectNun();
                            sNum = sNum + unitSum_2;
                            break;
                        }
                    }

                    for (int j = 0; j < productBean.getResult_units_zs().size(); j++) {
                        ProductUnitBean itemZS = productBean.getResult_units_zs().get(j);
                        if (unitsId.equals(itemZS.getUnitsId())) {
                            itemZS.setOriginalSelectNum(itemZS.getSelectNun());
                            int unitSum_3 = itemZS.getSelectNun();
                            sNum = sNum + unitSum_3;
                            break;
                        }
                    }

                    for (int j = 0; j < productBean.getResult_units_dh().size(); j++) {
                        ProductUnitBean itemDH = productBean.getResult_units_dh().get(j);
                        if (unitsId.equals(itemDH.getUnitsId())) {
                            itemDH.setOriginalSelectNum(itemDH.getSelectNun());
                            int unitSum_4 = itemDH.getSelectNun();
                            sNum = sNum + unitSum_4;
                            break;
                        }
                    }

                    if (sNum > 0){
                        ProductUnitBean productUnitBean = new ProductUnitBean();
                        productUnitBean.setSelectNun(sNum);
                        productUnitBean.setUnits(item.getUnits());
                        productUnitBean.setUnitsId(item.getUnitsId());
                        productUnitBean.setUnitsMoney(item.getUnitsMoney());
                        productUnitBean.setUnitsSum(item.getUnitsSum());
                        productUnitBean.setUnitsVolume(item.getUnitsVolume());
                        productUnitBean.setUnitsWeight(item.getUnitsWeight());
                        result_units_total.add(productUnitBean);
                    }
                    sNum_total = sNum_total + sNum;
                }

                // Every entry in the three lists gets its original count saved, including entries
                // whose unitsId has no match in resultUnits.
                for (int i = 0; i < productBean.getResult_units_cl().size(); i++) {
                    productBean.getResult_units_cl().get(i).setOriginalSelectNum(productBean.getResult_units_cl().get(i).getSelectNun());
                }
                for (int i = 0; i < productBean.getResult_units_dh().size(); i++) {
                    productBean.getResult_units_dh().get(i).setOriginalSelectNum(productBean.getResult_units_dh().get(i).getSelectNun());
                }
                for (int i = 0; i < productBean.getResult_units_zs().size(); i++) {
                    productBean.getResult_units_zs().get(i).setOriginalSelectNum(productBean.getResult_units_zs().get(i).getSelectNun());
                }

                // The product is returned only when at least one unit has a quantity; otherwise
                // the screen closes without setting a result.
                if (sNum_total > 0){
                    Intent intent = new Intent();
                    intent.putExtra("result", BaseApplication.mGson.toJson(productBean));
                    setResult(RESULT_OK, intent);
                }
                finish();
            }

            @Override
            public void notifyDataChange() {
                // Called by the dialog to restart decoding, since scanning was paused before the
                // lookup.
                mZBarView.startSpot();
            }
        });
        // When the order does not count stock, the dialog is told to skip stock calculation and to
        // work as a return order; otherwise it keeps its own settings.
        if (!isCalculateStock){
            bottomAddProductDialog.setIsCalculateStock(false);
            bottomAddProductDialog.setIsReturnOrder(true);
        }
        bottomAddProductDialog.setIsBack(isBack);
        bottomAddProductDialog.show();
    }

    /**
     * Updates the shared product list: if the productId is already there, its stock is replaced
     * with getLastProductStork; if not, a new entry with only the id and stock is added. A null or
     * empty list becomes a one-entry list. The result is always written back.
     */
    public void updateRecordProductStock(ProductBean bean){
        List<ProductBean> localList = BaseApplication.getProductList();
        if (localList == null || localList.size() == 0){
            if (localList == null) {
                localList = new ArrayList<>();
            }
            ProductBean p = new ProductBean();
            p.setProductId(bean.getProductId());
            p.setProductStock(bean.getLastProductStork());
            localList.add(p);

        }else {
            List<ProductBean> addProduct = new ArrayList<>();
            // This local flag hides the String field of the same name inside this method.
            boolean flag = false;
            for (int i = 0; i < localList.size(); i++) {
                ProductBean item = localList.get(i);
                if (item.getProductId().equals(bean.getProductId())){
                    item.setProductStock(bean.getLastProductStork());
                    flag = true;
                    break;
                }
            }
            if (!flag){
                addProduct.add(bean);
            }

            // addProduct holds at most one product, added only when no matching id was found.
            for (int i = 0; i < addProduct.size(); i++) {
                ProductBean addItem = addProduct.get(i);
                ProductBean p = new ProductBean();
                p.setProductId(addItem.getProductId());
                p.setProductStock(addItem.getLastProductStork());
                localList.add(p);
            }
        }
        BaseApplication.setProductList(localList);
    }
}
