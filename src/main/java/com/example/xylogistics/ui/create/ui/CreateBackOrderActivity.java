/*
 * Builds a new back order on one screen: the user picks a shop, optionally a counterman and a
 * remark, and collects products whose quantities are held per unit in four parallel lists
 * (resultUnits, result_units_zs, result_units_cl, result_units_dh) plus a derived
 * result_units_total. The screen can start prefilled from a "jsonData" extra. Products arrive from
 * AddSpuActivity, ScanCodeActivity or the edit dialog, and each of those paths refreshes the
 * adapter, the money total and the submit button. Submitting checks the input, flattens every
 * positive unit quantity into detail rows, and hands the bean to the presenter. The presenter
 * reports back through get_counterman_info and put_new_back. The shared state is
 * selectProductList, which is the same list object the adapter displays, shopId, which gates most
 * actions, and the isUpdateCreateOrder dirty flag, which decides whether leaving needs a
 * confirmation.
 */
package com.example.xylogistics.ui.create.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.BottomAddNewProductDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.create.adapter.CreateReturnProductAdapter;
import com.example.xylogistics.ui.create.bean.RequestCreateBackOrderBean;
import com.example.xylogistics.ui.create.bean.RequestProductDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateBackOrderContract;
import com.example.xylogistics.ui.create.presenter.NewCreateBackOrderPresenter;
import com.example.xylogistics.ui.scan.ui.ScanCodeActivity;
import com.example.xylogistics.ui.use.bean.BackOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.ReloadBackOrderDetailBean;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View of the NewCreateBackOrderContract and as the single click handler for the
 * header rows, the scan and select buttons, and the submit button.
 */
public class CreateBackOrderActivity extends BaseTActivity<NewCreateBackOrderPresenter> implements NewCreateBackOrderContract.View, View.OnClickListener {

    /**
     * Request codes let onActivityResult tell apart results from the shop picker, the product
     * picker and the scanner.
     */
    private static final int REQUEST_ADD_STORE = 0;
    private static final int REQUEST_ADD_PRODUCT = 1;
    private static final int REQUEST_SCAN_CODE = 2;

    /**
     * Assigned at the start of initData and used as the context for dialogs, intents and toasts.
     */
    private Context mContext;
    private NestedScrollView scrollView;
    private LinearLayout ll_client_info, ll_sale_man;
    private TextView tv_client_name, tv_sale_name, tv_scan, tv_select_product, tv_product_num, tv_product_price, tv_submit;
    private EditText et_remark;
    private RecyclerView recycleView;
    /**
     * Names shown in the counterman wheel, with the placeholder entry at index 0, so a name's
     * position here is one more than its position in salemanList.
     */
    private List<String> mSelectSalemanList;
    /**
     * Server list of countermen, kept so a name picked in the wheel can be mapped back to its id.
     */
    private List<SalemanBean> salemanList;
    /**
     * Null or empty means no shop is chosen yet; scanning, product selection, submission and the
     * active submit background all require it.
     */
    private String shopId;
    private String countermanId;
    private String state;

    private String[] CAMERA_PERMISSION = {Manifest.permission.CAMERA};
    /**
     * This exact list instance is passed to the adapter, so every change is made in place (clear,
     * addAll, remove, add) and followed by notifyDataSetChanged; assigning a new list here would
     * leave the adapter showing the old one.
     */
    private List<ProductBean> selectProductList;
    private CreateReturnProductAdapter createReturnProductAdapter;
    private TowCommomDialog commitDialog;
    /**
     * Dirty flag: true after any edit, which makes the back button ask before leaving; reset only
     * after a successful submit.
     */
    private boolean isUpdateCreateOrder = false;
    /**
     * Always prints three decimals with at least one integer digit, e.g. 12.5 becomes "12.500" and
     * 0 becomes "0.000".
     */
    private DecimalFormat df = new DecimalFormat("######0.000");
    private FinishCommomDialog finishCommomDialog;
    /**
     * Dialog fields are kept so a second tap while one is still showing can be ignored instead of
     * stacking another copy.
     */
    private BottomAddNewProductDialog bottomAddProductDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_back_order;
    }

    @Override
    protected void initView(View view) {
        scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        ll_client_info = (LinearLayout) view.findViewById(R.id.ll_client_info);
        tv_client_name = (TextView) view.findViewById(R.id.tv_client_name);
        ll_sale_man = (LinearLayout) view.findViewById(R.id.ll_sale_man);
        tv_sale_name = (TextView) view.findViewById(R.id.tv_sale_name);
        et_remark = (EditText) view.findViewById(R.id.et_remark);
        tv_scan = (TextView) view.findViewById(R.id.tv_scan);
        tv_select_product = (TextView) view.findViewById(R.id.tv_select_product);
        tv_product_num = (TextView) view.findViewById(R.id.tv_product_num);
        tv_product_price = (TextView) view.findViewById(R.id.tv_product_price);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
    }

    @Override
    protected void initData() {
        // Set first because the later steps and the listeners use mContext for dialogs and
        // intents.
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("新建还货单");
        // Both lists must exist before the adapter is built and before reloadSaleOrder or
        // get_counterman_info add to them.
        mSelectSalemanList = new ArrayList<>();
        selectProductList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(CreateBackOrderActivity.this));
        createReturnProductAdapter = new CreateReturnProductAdapter(CreateBackOrderActivity.this, selectProductList, R.layout.item_create_return_order_product);
        recycleView.setAdapter(createReturnProductAdapter);

        // Prefill runs before the counterman request, so any header values from the extra are in
        // place before the presenter answers.
        reloadSaleOrder();
        requestGetCountermanInfo();
    }

    /**
     * Restores an existing order from the "jsonData" extra. It copies the shop, counterman and
     * remark, then rebuilds each product so each quantity kind sits in its own unit list. With no
     * extra or an empty string, the screen stays blank.
     */
    private void reloadSaleOrder() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            String jsonData = mBundle.getString("jsonData");
            if (!TextUtils.isEmpty(jsonData)) {
                ReloadBackOrderDetailBean orderBean = BaseApplication.mGson.fromJson(jsonData, ReloadBackOrderDetailBean.class);
                if (orderBean != null) {
                    tv_client_name.setText(orderBean.getData().getShopName());
                    shopId = orderBean.getData().getShopId();
                    tv_sale_name.setText(orderBean.getData().getCountermanName());
                    countermanId = orderBean.getData().getCountermanId();
                    // A null remark becomes an empty field instead of the text "null".
                    if (orderBean.getData().getRemarksInfo() != null) {
                        et_remark.setText(orderBean.getData().getRemarksInfo());
                    } else {
                        et_remark.setText("");
                    }
                    // Clearing first keeps the prefilled products from mixing with anything
                    // already in the shared list.
                    selectProductList.clear();
                    List<ProductBean> products = orderBean.getProduct();
                    if (products != null) {
                        List<ProductBean> mProducts = new ArrayList<>();
                        for (int i = 0; i < products.size(); i++) {
                            ProductBean datasBean = products.get(i);
                            // The Gson round trip makes copyBean a deep copy, so clearing and
                            // refilling its unit lists leaves datasBean untouched for the loops
                            // below, which still read from it.
                            String JsonH = BaseApplication.mGson.toJson(datasBean);
                            ProductBean copyBean = BaseApplication.mGson.fromJson(JsonH, ProductBean.class);
                            // The copy's own unit lists are emptied, or created when absent,
                            // because they are rebuilt from datasBean; keeping the deserialized
                            // entries would double them.
                            if (copyBean.getResultUnits() != null) {
                                copyBean.getResultUnits().clear();
                            } else {
                                copyBean.setResultUnits(new ArrayList<>());
                            }

                            if (copyBean.getResult_units_total() != null) {
                                copyBean.getResult_units_total().clear();
                            } else {
                                copyBean.setResult_units_total(new ArrayList<>());
                            }
                            List<ProductUnitBean> resultUnitsCl = new ArrayList<>();
                            List<ProductUnitBean> resultUnitsZs = new ArrayList<>();
                            List<ProductUnitBean> resultUnitsDh = new ArrayList<>();

                            // Each source unit is cloned four times and each clone carries one
                            // quantity as selectNun and originalSelectNum, e.g. productQty 2,
                            // productQtyShow 1, productQtyFree 0, productQtyExchange 3 give
                            // resultUnits 2, cl 1, zs 0 and dh 3 for the same unitsId.
                            for (int k = 0; k < datasBean.getResultUnits().size(); k++) {
                                ProductUnitBean unitBean = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(datasBean.getResultUnits().get(k)), ProductUnitBean.class);
                                unitBean.setSelectNun(datasBean.getResultUnits().get(k).getProductQty());
                                unitBean.setOriginalSelectNum(datasBean.getResultUnits().get(k).getProductQty());
                                // Only the resultUnits clone records the original unit money; the
                                // other three lists keep just their quantities.
                                unitBean.setOriginalUnitsMoney(datasBean.getResultUnits().get(k).getUnitsMoney());
                                copyBean.getResultUnits().add(unitBean);

                                ProductUnitBean clBean = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(datasBean.getResultUnits().get(k)), ProductUnitBean.class);
                                clBean.setSelectNun(datasBean.getResultUnits().get(k).getProductQtyShow());
                                clBean.setOriginalSelectNum(datasBean.getResultUnits().get(k).getProductQtyShow());
                                resultUnitsCl.add(clBean);

                                ProductUnitBean zsBean = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(datasBean.getResultUnits().get(k)), ProductUnitBean.class);
                                zsBean.setSelectNun(datasBean.getResultUnits().get(k).getProductQtyFree());
                                zsBean.setOriginalSelectNum(datasBean.getResultUnits().get(k).getProductQtyFree());
                                resultUnitsZs.add(zsBean);

                                ProductUnitBean dhBean = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(datasBean.getResultUnits().get(k)), ProductUnitBean.class);
                                dhBean.setSelectNun(datasBean.getResultUnits().get(k).getProductQtyExchange());
                                dhBean.setOriginalSelectNum(datasBean.getResultUnits().get(k).getProductQtyExchange());
                                resultUnitsDh.add(dhBean);
                            }
                            copyBean.setResult_units_zs(resultUnitsZs);
                            copyBean.setResult_units_dh(resultUnitsDh);
                            copyBean.setResult_units_cl(resultUnitsCl);

                            // Second pass builds result_units_total with the sum of all four
                            // quantities per unit, e.g. 2 + 0 + 1 + 3 = 6; units summing to zero
                            // are left out.
                            for (int j = 0; j < datasBean.getResultUnits().size(); j++) {
                                ProductUnitBean unitBean = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(datasBean.getResultUnits().get(j)), ProductUnitBean.class);
                                int selectNum = unitBean.getProductQty() + unitBean.getProductQtyFree() + unitBean.getProductQtyShow() + unitBean.getProductQtyExchange();
                                if (selectNum > 0) {
                                    unitBean.setSelectNun(selectNum);
                                    copyBean.getResult_units_total().add(unitBean);
                                }
                            }
                            mProducts.add(copyBean);
                        }
                        selectProductList.addAll(mProducts);
                        createReturnProductAdapter.notifyDataSetChanged();
                        // amountInTotal computes a total from resultUnits, but the next line
                        // overwrites the price text with the order's amountTotal from the JSON, so
                        // the prefilled screen shows the stored total.
                        amountInTotal();
                        tv_product_price.setText(orderBean.getData().getAmountTotal());
                        tv_product_num.setText("共 " + selectProductList.size() + " 类商品");
                        updateBtn();
                    }
                }
            }
        }
    }

    /**
     * Asks the presenter for the counterman list; the answer arrives later in get_counterman_info.
     */
    public void requestGetCountermanInfo() {
        mPresenter.get_counterman_info();
    }

    /**
     * Turns the selection into one RequestProductDetailBean for every unit with a positive
     * selectNun in each of the four lists. The list sets the isFree code: resultUnits "0", zs "1",
     * cl "3", dh "4". arrIndex is the product's position, so rows from one product share it. For
     * example, product 1 with 2 in resultUnits and 3 in dh gives two rows with arrIndex "1" and
     * isFree "0" and "4".
     */
    private void requestCreateOrder() {
        RequestCreateBackOrderBean bean = new RequestCreateBackOrderBean();
        bean.setShopId(shopId);
        bean.setCountermanId(countermanId);
        String remarkInfo = et_remark.getText().toString();
        // An empty remark is not set at all, so the bean keeps its default for that field.
        if (!TextUtils.isEmpty(remarkInfo)) {
            bean.setRemarkInfo(remarkInfo);
        }
        List<RequestProductDetailBean> detailBeans = new ArrayList<>();
        for (int i = 0; i < selectProductList.size(); i++) {
            ProductBean productBean = selectProductList.get(i);

            List<ProductUnitBean> resultUnits = productBean.getResultUnits();
            // Zero or negative quantities produce no row, so a product can contribute between zero
            // and four rows per unit.
            for (int j = 0; j < resultUnits.size(); j++) {
                ProductUnitBean unitBean = resultUnits.get(j);
                if (unitBean.getSelectNun() > 0) {
                    RequestProductDetailBean detailBean = new RequestProductDetailBean();
                    detailBean.setProductId(productBean.getProductId() + "");
                    detailBean.setIsFree("0");
                    // A null or empty product note is sent as an empty string.
                    if (TextUtils.isEmpty(productBean.getNote())) {
                        detailBean.setNote("");
                    } else {
                        detailBean.setNote(productBean.getNote());
                    }
                    detailBean.setArrIndex(i + "");
                    detailBean.setProductNum(unitBean.getSelectNun() + "");
                    detailBean.setUnits(unitBean.getUnits());
                    detailBean.setUnitsId(unitBean.getUnitsId() + "");
                    detailBean.setUnitsMoney(unitBean.getUnitsMoney() + "");
                    detailBean.setUnitsSum(unitBean.getUnitsSum() + "");
                    detailBeans.add(detailBean);
                }
            }

            List<ProductUnitBean> result_units_zs = productBean.getResult_units_zs();
            for (int j = 0; j < result_units_zs.size(); j++) {
                ProductUnitBean unitBean = result_units_zs.get(j);
                if (unitBean.getSelectNun() > 0) {
                    RequestProductDetailBean detailBean = new RequestProductDetailBean();
                    detailBean.setProductId(productBean.getProductId() + "");
                    detailBean.setIsFree("1");
                    if (TextUtils.isEmpty(productBean.getNote())) {
                        detailBean.setNote("");
                    } else {
                        detailBean.setNote(productBean.getNote());
                    }
                    detailBean.setArrIndex(i + "");
                    detailBean.setProductNum(unitBean.getSelectNun() + "");
                    detailBean.setUnits(unitBean.getUnits());
                    detailBean.setUnitsId(unitBean.getUnitsId() + "");
                    detailBean.setUnitsMoney(unitBean.getUnitsMoney() + "");
                    detailBean.setUnitsSum(unitBean.getUnitsSum() + "");
                    detailBeans.add(detailBean);
                }
            }

            List<ProductUnitBean> result_units_cl = productBean.getResult_units_cl();
            for (int j = 0; j < result_units_cl.size(); j++) {
                ProductUnitBean unitBean = result_units_cl.get(j);
                if (unitBean.getSelectNun() > 0) {
                    RequestProductDetailBean detailBean = new RequestProductDetailBean();
                    detailBean.setProductId(productBean.getProductId() + "");
                    detailBean.setIsFree("3");
                    if (TextUtils.isEmpty(productBean.getNote())) {
                        detailBean.setNote("");
                    } else {
                        detailBean.setNote(productBean.getNote());
                    }
                    detailBean.setArrIndex(i + "");
                    detailBean.setProductNum(unitBean.getSelectNun() + "");
                    detailBean.setUnits(unitBean.getUnits());
                    detailBean.setUnitsId(unitBean.getUnitsId() + "");
                    detailBean.setUnitsMoney(unitBean.getUnitsMoney() + "");
                    detailBean.setUnitsSum(unitBean.getUnitsSum() + "");
                    detailBeans.add(detailBean);
                }
            }

            List<ProductUnitBean> result_units_dh = productBean.getResult_units_dh();
            for (int j = 0; j < result_units_dh.size(); j++) {
                ProductUnitBean unitBean = result_units_dh.get(j);
                if (unitBean.getSelectNun() > 0) {
                    RequestProductDetailBean detailBean = new RequestProductDetailBean();
                    detailBean.setProductId(productBean.getProductId() + "");
                    detailBean.setIsFree("4");
                    if (TextUtils.isEmpty(productBean.getNote())) {
                        detailBean.setNote("");
                    } else {
                        detailBean.setNote(productBean.getNote());
                    }
                    detailBean.setArrIndex(i + "");
                    detailBean.setProductNum(unitBean.getSelectNun() + "");
                    detailBean.setUnits(unitBean.getUnits());
                    detailBean.setUnitsId(unitBean.getUnitsId() + "");
                    detailBean.setUnitsMoney(unitBean.getUnitsMoney() + "");
                    detailBean.setUnitsSum(unitBean.getUnitsSum() + "");
                    detailBeans.add(detailBean);
                }
            }
        }
        // The detail rows go to the server as one JSON string in lineList, not as a nested list.
        String lineLits = BaseApplication.mGson.toJson(detailBeans);
        bean.setLineList(lineLits);
        // On success the presenter calls put_new_back, which resets the form.
        mPresenter.put_new_back(bean);
    }

    @Override
    protected void initEvent() {
        // Leaving with unsaved edits needs confirmation; with no edits the screen simply finishes.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isUpdateCreateOrder) {
                    if (commitDialog != null) {
                        // A tap while the dialog is already open is ignored.
                        if (commitDialog.isShowing()) return;
                    }

                    commitDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // The dialog is dismissed after finish so it does not outlive the
                                // closing screen.
                                finish();
                                dialog.dismiss();
                            }
                        }
                    });
                    commitDialog.show();

                } else {
                    finish();
                }
            }
        });
        // These five views share the activity's onClick, which switches on the view id.
        ll_client_info.setOnClickListener(CreateBackOrderActivity.this);
        ll_sale_man.setOnClickListener(CreateBackOrderActivity.this);
        tv_scan.setOnClickListener(CreateBackOrderActivity.this);
        tv_select_product.setOnClickListener(CreateBackOrderActivity.this);
        tv_submit.setOnClickListener(CreateBackOrderActivity.this);

        createReturnProductAdapter.setEditClickListener(new CreateReturnProductAdapter.OnItemEditClickListener() {
            @Override
            public void addProduct(int i) {
            }

            @Override
            public void deleteProduct(int i) {
                // Only one delete confirmation can be open at a time.
                if (finishCommomDialog != null) {
                    if (finishCommomDialog.isShowing()) return;
                }

                finishCommomDialog = new FinishCommomDialog(mContext, R.style.dialog, "是否删除该商品?", new FinishCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Removes by the adapter position captured when the row was tapped,
                            // then refreshes the list, totals and button in that order.
                            selectProductList.remove(i);
                            isUpdateCreateOrder = true;
                            createReturnProductAdapter.notifyDataSetChanged();
                            amountInTotal();
                            updateBtn();
                        }
                        dialog.dismiss();
                    }
                });
                finishCommomDialog.setTitle("提示").setPositiveButton("删除").show();
            }


            @Override
            public void editProduct(int i) {
                // The product is looked up before the showing check, so a bad index fails even
                // when the dialog is already open.
                ProductBean productBean = selectProductList.get(i);
                if (bottomAddProductDialog != null) {
                    if (bottomAddProductDialog.isShowing()) return;
                }

                bottomAddProductDialog = new BottomAddNewProductDialog(mContext, productBean);
                bottomAddProductDialog.setOnItemClickListener(new BottomAddNewProductDialog.OnProductClickListener() {
                    @Override
                    public void onProductTipMessage(String tip) {
                        Toast.makeText(mContext, tip, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSureSelect(ProductBean bean) {
                        // Rebuilds result_units_total on the returned bean. For each resultUnits
                        // entry it adds the selectNun of the first cl, zs and dh entries with the
                        // same unitsId, e.g. 1 + 2 from cl + 0 from zs with no dh match gives 3.
                        // Along the way it saves the current values as the originals.
                        List<ProductUnitBean> result_units_total = bean.getResult_units_total();
                        result_units_total.clear();
                        List<ProductUnitBean> resultUnits = bean.getResultUnits();
                        for (int j = 0; j < resultUnits.size(); j++) {
                            ProductUnitBean productUnitBean = resultUnits.get(j);
                            String id = productUnitBean.getUnitsId();
                            int selectNun = productUnitBean.getSelectNun();

                            // Saving the current quantity and money as originals gives later edits
                            // a new baseline.
                            productUnitBean.setOriginalSelectNum(productUnitBean.getSelectNun());
                            productUnitBean.setOriginalUnitsMoney(productUnitBean.getUnitsMoney());//记录一下选择单位金额

                            int addTotal = 0;
                            addTotal += selectNun;
                            for (int k = 0; k < bean.getResult_units_cl().size(); k++) {
                                ProductUnitBean clBean = bean.getResult_units_cl().get(k);
                                String clId = clBean.getUnitsId();
                                // The unitsId of each resultUnits entry must be non-null, because
                                // equals is called on it; only the first matching entry per list
                                // is counted.
                                if (id.equals(clId)) {
                                    clBean.setOriginalSelectNum(clBean.getSelectNun());
                                    addTotal += clBean.getSelectNun();
                                    break;
                                }
                            }

                            for (int k = 0; k < bean.getResult_units_zs().size(); k++) {
                                ProductUnitBean zsBean = bean.getResult_units_zs().get(k);
                                String zsId = zsBean.getUnitsId();
                                if (id.equals(zsId)) {
                                    zsBean.setOriginalSelectNum(zsBean.getSelectNun());
                                    addTotal += zsBean.getSelectNun();
                                    break;
                                }
                            }

                            for (int k = 0; k < bean.getResult_units_dh().size(); k++) {
                                ProductUnitBean dhBean = bean.getResult_units_dh().get(k);
                                String dhId = dhBean.getUnitsId();
                                if (id.equals(dhId)) {
                                    dhBean.setOriginalSelectNum(dhBean.getSelectNun());
                                    addTotal += dhBean.getSelectNun();
                                    break;
                                }
                            }

                            // Units whose four quantities add up to zero get no total entry.
                            if (addTotal > 0) {
                                // The total entry copies only the unit's identity, price, sum,
                                // volume and weight, not its original values.
                                ProductUnitBean addBean = new ProductUnitBean();
                                addBean.setSelectNun(addTotal);
                                addBean.setUnits(productUnitBean.getUnits());
                                addBean.setUnitsId(productUnitBean.getUnitsId());
                                addBean.setUnitsMoney(productUnitBean.getUnitsMoney());
                                addBean.setUnitsSum(productUnitBean.getUnitsSum());
                                addBean.setUnitsVolume(productUnitBean.getUnitsVolume());
                                addBean.setUnitsWeight(productUnitBean.getUnitsWeight());
                                result_units_total.add(addBean);
                            }

                        }

                        createReturnProductAdapter.notifyDataSetChanged();
                        // The money total still counts only resultUnits, so quantities in the
                        // other three lists change the counts shown but not the price.
                        amountInTotal();
                        isUpdateCreateOrder = true;

                    }

                    @Override
                    public void notifyDataChange() {
                        createReturnProductAdapter.notifyDataSetChanged();
                    }
                });
                bottomAddProductDialog.setIsCalculateStock(false);
                bottomAddProductDialog.setIsReturnOrder(false);
                bottomAddProductDialog.show();
            }
        });

        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any remark change marks the form dirty, including changes made by setText.
                isUpdateCreateOrder = true;
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_client_info:
                // Made unclickable to stop a second launch; onActivityResult makes it clickable
                // again for every result, including a cancel.
                ll_client_info.setClickable(false);
                Intent intent = new Intent(mContext, AddStoreActivity.class);
                intent.putExtra("flag", "0");
                startActivityForResult(intent, REQUEST_ADD_STORE);
                break;
            case R.id.ll_sale_man:
                // The wheel shows whatever names have arrived so far; before get_counterman_info
                // runs, the list is empty.
                WheelViewDialog dialog = new WheelViewDialog(mContext, mSelectSalemanList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String select) {
                        // Picking the placeholder clears both the shown name and countermanId.
                        if ("请选择".equals(select)) {
                            tv_sale_name.setText("");
                            countermanId = "";
                            return;
                        }
                        tv_sale_name.setText(select);
                        if (salemanList != null) {
                            // Names are matched in order, so with duplicate names the first
                            // counterman's id is used; a name with no match leaves the previous
                            // countermanId in place.
                            for (int i = 0; i < salemanList.size(); i++) {
                                if (select.equals(salemanList.get(i).getName())) {
                                    countermanId = salemanList.get(i).getId();
                                    break;
                                }
                            }
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.tv_scan:
                // A shop must be chosen before scanning because the scanner is given its shopId.
                if (TextUtils.isEmpty(shopId)) {
                    toast("请选择客户");
                    return;
                }
                // The launch runs only inside the granted-permission callback; the callback has to
                // return a value, so the lambda returns null.
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                    tv_scan.setClickable(false);
                    Intent scanIntent = new Intent(mContext, ScanCodeActivity.class);
                    scanIntent.putExtra("shopId", shopId);
                    scanIntent.putExtra("flag", "0");
                    scanIntent.putExtra("isCalculateStock", true);
                    scanIntent.putExtra("isBack", "2");
                    scanIntent.putExtra("tag", "3");
                    // The current selection is passed as JSON so the scanner sees what is already
                    // chosen.
                    scanIntent.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
                    startActivityForResult(scanIntent, REQUEST_SCAN_CODE);
                    return null;
                });
                break;
            case R.id.tv_select_product:
                if (TextUtils.isEmpty(shopId)) {
                    toast("请选择客户");
                    return;
                }

                // Locked until onActivityResult, like the shop row, to stop a double launch.
                tv_select_product.setClickable(false);
                Intent intentProduct = new Intent(mContext, AddSpuActivity.class);
                intentProduct.putExtra("flag", "0");
                intentProduct.putExtra("shopId", shopId);
                intentProduct.putExtra("type", "3");
                intentProduct.putExtra("isBack", "1");
                // The picker gets the full current selection and later returns the complete new
                // list, which replaces this one.
                intentProduct.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
                startActivityForResult(intentProduct, REQUEST_ADD_PRODUCT);
                break;
            case R.id.tv_submit:
                checkBackOrder();
                break;
        }
    }

    /**
     * Checks that a shop is set, that at least one product is present, and that each product has a
     * nonzero selectNun in at least one resultUnits entry. Only resultUnits counts, so a product
     * with quantities only in the other lists is rejected. A product with an empty resultUnits
     * list is rejected too, since 0 zeros equals size 0.
     */
    private void checkBackOrder() {
        if (TextUtils.isEmpty(shopId)) {
            toast("请选择客户");
            return;
        }

        if (selectProductList.size() == 0) {
            toast("请选择商品");
            return;
        }


        for (int i = 0; i < selectProductList.size(); i++) {
            ProductBean productBean = selectProductList.get(i);
            List<ProductUnitBean> resultUnits = productBean.getResultUnits();
            int payTotal = 0;
            for (int j = 0; j < resultUnits.size(); j++) {
                if (resultUnits.get(j).getSelectNun() == 0) {
                    payTotal++;
                }
            }
            // Example: two units both at 0 give payTotal 2, which equals size 2, so submission
            // stops at this product.
            if (payTotal == resultUnits.size()) {
                toast("请选择商品数量");
                return;
            }
        }

        if (commitDialog != null) {
            if (commitDialog.isShowing()) return;
        }
        // The request is sent only on confirm, and the dialog is closed afterwards.
        commitDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", new TowCommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    requestCreateOrder();
                    dialog.dismiss();
                }
            }
        });
        commitDialog.show();
    }

    /**
     * Only changes the button's background; the button stays clickable and checkBackOrder does the
     * real validation.
     */
    public void updateBtn() {
        if (!TextUtils.isEmpty(shopId) && selectProductList.size() > 0) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three launchers are made clickable again before the request code is checked, so a
        // cancelled or failed pick also unlocks them.
        ll_client_info.setClickable(true);
        tv_select_product.setClickable(true);
        tv_scan.setClickable(true);
        // The shop result marks the form dirty but does not call updateBtn.
        if (requestCode == REQUEST_ADD_STORE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                shopId = bundle.getString("shopId");
                String shopName = bundle.getString("shopName");
                tv_client_name.setText(shopName);
                isUpdateCreateOrder = true;
            }
        } else if (requestCode == REQUEST_ADD_PRODUCT && resultCode == RESULT_OK) {
            if (data != null) {
                // A malformed JSON string throws inside fromJson before the list is cleared, so
                // the previous selection stays; the exception is only printed.
                try {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        isUpdateCreateOrder = true;
                        // The returned list replaces the whole selection, keeping the same list
                        // instance for the adapter.
                        String selectProductListData = bundle.getString("selectProductList");
                        if (selectProductListData != null) {
                            List<ProductBean> productBean = BaseApplication.mGson.fromJson(selectProductListData, new TypeToken<List<ProductBean>>() {
                            }.getType());
                            selectProductList.clear();
                            selectProductList.addAll(productBean);
                            createReturnProductAdapter.notifyDataSetChanged();

                        }
                        updateBtn();
                        amountInTotal();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (REQUEST_SCAN_CODE == requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String selectProductData = bundle.getString("result");
                    if (selectProductData != null) {
                        boolean isSelectSame = false;
                        // A scanned product replaces an existing one with the same productId, and
                        // it is moved to the end, e.g. [A, B] plus scanned A' gives [B, A'];
                        // otherwise it is appended.
                        ProductBean r = BaseApplication.mGson.fromJson(selectProductData, ProductBean.class);
                        for (int j = 0; j < selectProductList.size(); j++) {
                            ProductBean productBean = selectProductList.get(j);
                            String skuId = productBean.getProductId();
                            String rId = r.getProductId();
                            // Each product already in the list needs a non-null productId, since
                            // equals is called on it.
                            if (skuId.equals(rId)) {
                                isSelectSame = true;
                                selectProductList.remove(productBean);
                                selectProductList.add(r);
                                break;
                            }
                        }

                        if (!isSelectSame) {
                            selectProductList.add(r);
                        }

                        createReturnProductAdapter.notifyDataSetChanged();
                    }
                    // These updates run whenever the bundle exists, even if no "result" string
                    // came back.
                    updateBtn();
                    amountInTotal();
                    isUpdateCreateOrder = true;
                }
            }
        }
    }


    /**
     * Sums selectNun × unitsMoney over the resultUnits of every product, using MathUtils.multiply,
     * e.g. 2 × 3.5 + 1 × 10 = 17 shown as "17.000". The zs, cl, dh and total lists are not priced.
     * The same call also refreshes the product-count text.
     */
    public void amountInTotal() {
        double amount = 0.0;
        for (int i = 0; i < selectProductList.size(); i++) {
            ProductBean commBean = selectProductList.get(i);
            for (int j = 0; j < commBean.getResultUnits().size(); j++) {
                ProductUnitBean unitBean = commBean.getResultUnits().get(j);
                amount += MathUtils.multiply(unitBean.getSelectNun(), unitBean.getUnitsMoney());
            }
        }

        tv_product_price.setText(df.format(amount));
        tv_product_num.setText("共 " + selectProductList.size() + " 类商品");

    }

    /**
     * Stores the countermen and appends the placeholder followed by each name, so wheel index n
     * maps to salemanList index n − 1. A null list leaves the wheel empty.
     */
    @Override
    public void get_counterman_info(List<SalemanBean> data) {
        if (data != null) {
            salemanList = data;
            mSelectSalemanList.add("请选择");
            for (int i = 0; i < data.size(); i++) {
                mSelectSalemanList.add(data.get(i).getName());
            }
        }
    }

    /**
     * Handles a successful submit: shows a success dialog, posts BackOrderActivonEvent right away,
     * and after 3000 ms dismisses the dialog and clears every field so a new order can be entered.
     */
    @Override
    public void put_new_back() {
        AlertFinishDialog alertDialog = new AlertFinishDialog(mContext);
        alertDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertDialog.show();
        // The task runs on the Timer's own thread, so the view resets are wrapped in
        // runOnUiThread.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            public void run() {
                alertDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_client_name.setText("");
                        shopId = "";
                        tv_sale_name.setText("");
                        countermanId = "";
                        // Clearing the remark fires the text watcher, which sets
                        // isUpdateCreateOrder to true.
                        et_remark.setText("");
                        selectProductList.clear();
                        createReturnProductAdapter.notifyDataSetChanged();
                        tv_product_price.setText("");
                        tv_product_num.setText("");
                        updateBtn();
                        // This must come after the remark is cleared, because the watcher would
                        // otherwise leave the empty form marked dirty.
                        isUpdateCreateOrder = false;
                        // Scrolls back to the top so the next order starts at the shop row.
                        scrollView.fullScroll(NestedScrollView.FOCUS_UP);
                    }
                });

                //定时的时间结束，关闭定时器
                timer.cancel();
            }
        };
        //开启计时器
        timer.schedule(timerTask, 3000);
        // Posted as soon as the submit succeeds, before the delayed reset has run.
        EventBus.getDefault().post(new BackOrderActivonEvent());
    }
}
