/*
 * Builds and submits an indent (订货) order: the user picks a customer, picks an order type, gathers
 * products from a picker or a scanner, edits or deletes them in a list, and then submits. The
 * order type is "1" for 商品金额 (goods amount) or "2" for 商品数量 (goods quantity). Customer, type,
 * amount, remark and products live in fields of the activity. Each change writes them as a
 * Base64-encoded JSON draft to shared preferences under a per-account key, and the draft is
 * offered back on the next open unless the intent carries "jsonData", which is unpacked into the
 * product list instead. Child activities are started for results, and onActivityResult merges
 * their data into the shared product list. Submission goes through the presenter's put_create, and
 * put_createSuccess clears the form after a short delay.
 */
package com.example.xylogistics.ui.create.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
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
import com.example.xylogistics.dialog.BottomAddIndentProductDialog;
import com.example.xylogistics.dialog.BottomAddIndentProductPriceDialog;
import com.example.xylogistics.dialog.BottomAddNewProductDialog;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.adapter.CreateIndentOrderAdapter;
import com.example.xylogistics.ui.create.bean.IndentGoodsOrderDetailBean;
import com.example.xylogistics.ui.create.bean.IndentListBean;
import com.example.xylogistics.ui.create.bean.IndentOrderDetailBean;
import com.example.xylogistics.ui.create.bean.RequestIndentOrderBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.contract.NewCreateIndentOrderContract;
import com.example.xylogistics.ui.create.presenter.NewCreateIndentOrderPresenter;
import com.example.xylogistics.ui.scan.ui.ScanIndentProductActivity;
import com.example.xylogistics.ui.use.bean.ReloadBackOrderDetailBean;
import com.example.xylogistics.ui.use.bean.SendOrderActivonEvent;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.SpUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter (mPresenter) does the network work; the View callbacks below receive its results,
 * and only put_createSuccess acts on them.
 */
public class CreateIndentOrderActivity extends BaseTActivity<NewCreateIndentOrderPresenter>
        implements NewCreateIndentOrderContract.View, View.OnClickListener {

    private NestedScrollView scrollView;
    private LinearLayout ll_client_info;
    private TextView tv_client_name;
    private LinearLayout ll_type;
    private TextView tv_type;
    private EditText et_money;
    private EditText et_remark;
    private TextView tv_scan;
    private TextView tv_select_product;
    private TextView tv_product_num;
    private RecyclerView recycleView;
    private TextView tv_submit;

    private TextView tv_save_time;

    private Context mContext;
    /**
     * Backs the adapter directly, so it is always refilled in place with clear and addAll rather
     * than reassigned; a new list object would leave the adapter showing the old one.
     */
    private List<ProductBean> selectProductList;
    private CreateIndentOrderAdapter createReturnProductAdapter;
    /**
     * Request codes that onActivityResult uses to tell the customer picker, product picker and
     * scanner results apart.
     */
    private static final int REQUEST_ADD_STORE = 0x00;
    private static final int REQUEST_ADD_PRODUCT = 0x01;
    private static final int REQUEST_SCAN_CODE = 0x02;

    private String[] CAMERA_PERMISSION = {
            Manifest.permission.CAMERA
    };

    private BottomAddIndentProductDialog bottomAddNewProductDialog;
    private BottomAddIndentProductPriceDialog bottomAddIndentProductPriceDialog;
    private BottomAddNewProductDialog bottomAddProductDialog;
    private FinishCommomDialog finishCommomDialog;
    private TowCommomDialog commitDialog;
    /**
     * Set to true on every user change and reset to false after a successful submit.
     */
    private boolean isUpdateCreateOrder = false;
    private String countermanId;

    private DecimalFormat df = new DecimalFormat("######0.000");

    /**
     * An empty string means no customer is chosen yet; checkBackOrder, updateBtn and cacheInfo all
     * test for emptiness rather than null.
     */
    private String shopId = "";

    private String state;

    private List<String> typeList = new ArrayList<>();
    /**
     * Empty until the user picks a type; the chooser sets "1" for 商品金额 and "2" for 商品数量, and it
     * decides how products are edited and sent.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_indent_order;
    }

    @Override
    protected void initView(View rootView) {
        scrollView = rootView.findViewById(R.id.scrollView);
        ll_client_info = rootView.findViewById(R.id.ll_client_info);
        tv_client_name = rootView.findViewById(R.id.tv_client_name);

        ll_type = rootView.findViewById(R.id.ll_type);
        tv_type = rootView.findViewById(R.id.tv_type);

        et_money = rootView.findViewById(R.id.et_money);
        et_remark = rootView.findViewById(R.id.et_remark);

        tv_scan = rootView.findViewById(R.id.tv_scan);
        tv_select_product = rootView.findViewById(R.id.tv_select_product);
        tv_product_num = rootView.findViewById(R.id.tv_product_num);
        recycleView = rootView.findViewById(R.id.recycleView);
        tv_submit = rootView.findViewById(R.id.tv_submit);
        tv_save_time = rootView.findViewById(R.id.tv_save_time);

        // Shows the current time as the last save time, even before anything has been saved.
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));
    }

    private String cacheKey;

    /**
     * Built once per activity instance from the stored user account, so each account keeps its own
     * draft; an empty account still yields the bare prefix.
     */
    private String getCacheKey() {
        if (TextUtils.isEmpty(cacheKey)) {
            cacheKey = "CACHE_INDENT_ORDER_" + SpUtils.getString(CreateIndentOrderActivity.this, "userAccount", "");
        }
        return cacheKey;
    }

    /**
     * The list and adapter must exist before reloadSaleOrder runs, because it fills that list and
     * notifies the adapter.
     */
    @Override
    protected void initData() {

        mContext = this;
        setStatusBarColor(CreateIndentOrderActivity.this, Color.parseColor("#FFFFFF"));
        tv_title.setText("订货单");
        typeList.add("商品金额");
        typeList.add("商品数量");

        selectProductList = new ArrayList<>();

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        createReturnProductAdapter = new CreateIndentOrderAdapter(this,
                selectProductList,
                R.layout.item_create_indent_order_product);
        recycleView.setAdapter(createReturnProductAdapter);

        reloadSaleOrder();

        requestGetCountermanInfo();
    }

    /**
     * A non-empty "jsonData" extra takes priority: it rebuilds the form from an existing order and
     * skips the draft prompt. With no extras, or an empty string, checkCache offers the saved
     * draft instead.
     */
    private void reloadSaleOrder() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String jsonData = extras.getString("jsonData");
            if (!TextUtils.isEmpty(jsonData)) {
                ReloadBackOrderDetailBean reloadSaleOrderBean = BaseApplication.mGson.fromJson(jsonData, ReloadBackOrderDetailBean.class);
                if (reloadSaleOrderBean != null) {
                    tv_client_name.setText(reloadSaleOrderBean.getData().getShopName());
                    shopId = reloadSaleOrderBean.getData().getShopId();
                    if (reloadSaleOrderBean.getData().getRemarksInfo() != null) {
                        et_remark.setText(reloadSaleOrderBean.getData().getRemarksInfo());
                    } else {
                        et_remark.setText("");
                    }

                    selectProductList.clear();
                    List<ProductBean> product = reloadSaleOrderBean.getProduct();
                    if (product != null) {
                        List<ProductBean> clonedProductList = new ArrayList<>();
                        for (int i = 0; i < product.size(); i++) {
                            ProductBean productBean = product.get(i);
                            // A Gson round trip produces an independent copy, so the rebuilt unit
                            // lists never share objects with the parsed bean; the copy's unit
                            // lists are then emptied, because they are refilled from the original
                            // bean below.
                            ProductBean clonedProductBean = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(productBean), ProductBean.class);
                            if (clonedProductBean.getResultUnits() != null) {
                                clonedProductBean.getResultUnits().clear();
                            } else {
                                clonedProductBean.setResultUnits(new ArrayList<>());
                            }

                            if (clonedProductBean.getResult_units_total() != null) {
                                clonedProductBean.getResult_units_total().clear();
                            } else {
                                clonedProductBean.setResult_units_total(new ArrayList<>());
                            }
                            List<ProductUnitBean> clProductUnitBeans = new ArrayList<>();
                            List<ProductUnitBean> zsProductUnitBeans = new ArrayList<>();
                            List<ProductUnitBean> dhProductUnitBeans = new ArrayList<>();
                            // Each unit of the original product yields four separate copies, one
                            // per quantity kind. The purchase copy keeps productQty as its
                            // selected number and stays in resultUnits. The disposal copy gets
                            // productQtyShow, the gift copy productQtyFree, and the exchange copy
                            // productQtyExchange. Each copy also records its starting number as
                            // the original selection.
                            for (int j = 0; j < productBean.getResultUnits().size(); j++) {
                                //重新复制采购
                                ProductUnitBean buying = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(productBean.getResultUnits().get(j)), ProductUnitBean.class);
                                //采购
                                buying.setSelectNun(productBean.getResultUnits().get(j).getProductQty());
                                //原始选中的数量
                                buying.setOriginalSelectNum(productBean.getResultUnits().get(j).getProductQty());
                                //原始计算的总价
                                buying.setOriginalUnitsMoney(productBean.getResultUnits().get(j).getUnitsMoney());
                                clonedProductBean.getResultUnits().add(buying);

                                //重新复制处理
                                ProductUnitBean disposal = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(productBean.getResultUnits().get(j)), ProductUnitBean.class);
                                //处理
                                disposal.setSelectNun(productBean.getResultUnits().get(j).getProductQtyShow());
                                //原始选中的数量
                                disposal.setOriginalSelectNum(productBean.getResultUnits().get(j).getProductQtyShow());
                                clProductUnitBeans.add(disposal);

                                //重新复制赠送
                                ProductUnitBean prensent = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(productBean.getResultUnits().get(j)), ProductUnitBean.class);
                                //赠送
                                prensent.setSelectNun(productBean.getResultUnits().get(j).getProductQtyFree());
                                //原始选中的数量
                                prensent.setOriginalSelectNum(productBean.getResultUnits().get(j).getProductQtyFree());
                                zsProductUnitBeans.add(prensent);

                                //重新复制兑换
                                ProductUnitBean converter = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(productBean.getResultUnits().get(j)), ProductUnitBean.class);
                                //兑换
                                converter.setSelectNun(productBean.getResultUnits().get(j).getProductQtyExchange());
                                //原始选中的数量
                                converter.setOriginalSelectNum(productBean.getResultUnits().get(j).getProductQtyExchange());
                                dhProductUnitBeans.add(converter);

                            }
                            // The gift, exchange and disposal lists are attached after the loop,
                            // so each holds one entry per unit, in the same order as resultUnits.
                            clonedProductBean.setResult_units_zs(zsProductUnitBeans);
                            clonedProductBean.setResult_units_dh(dhProductUnitBeans);
                            clonedProductBean.setResult_units_cl(clProductUnitBeans);
                            //拼接所有选择的单位
                            for (int j = 0; j < productBean.getResultUnits().size(); j++) {
                                ProductUnitBean productUnitBean = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(productBean.getResultUnits().get(j)), ProductUnitBean.class);
                                int selectNum = productUnitBean.getProductQty()
                                        + productUnitBean.getProductQtyFree()
                                        + productUnitBean.getProductQtyShow()
                                        + productUnitBean.getProductQtyExchange();
                                if (selectNum > 0) {
                                    productUnitBean.setSelectNun(selectNum);
                                    clonedProductBean.getResult_units_total().add(productUnitBean);
                                }
                            }

                            clonedProductList.add(clonedProductBean);
                        }
                        selectProductList.addAll(clonedProductList);
                        createReturnProductAdapter.notifyDataSetChanged();
                        amountInTotal();
                        tv_product_num.setText("共 " + selectProductList.size() + " 类商品");
                        updateBtn();
                    }
                }

            } else {
                checkCache();
            }

        } else {
            checkCache();
        }
    }

    /**
     * The presenter's answer arrives through get_counterman_info further down.
     */
    public void requestGetCountermanInfo() {
        mPresenter.get_counterman_info();
    }


    /**
     * Type "1" sends one entry per product, with the price of the last unit in resultUnits,
     * quantity "0" and an empty unit id. Any other type sends one entry for each unit with a
     * selected number above 0, using the product's discount price. For example, units box=2 and
     * piece=0 give a single entry with quantity "2" and the box unit id.
     */
    private void requestCreateOrder() {
        RequestIndentOrderBean requestCreateOrderBean = new RequestIndentOrderBean();
        requestCreateOrderBean.setShopId(shopId);
        requestCreateOrderBean.setNote(et_remark.getText().toString());

        // The amount is sent exactly as typed, so it may be an empty string.
        requestCreateOrderBean.setAmountTotal(et_money.getText().toString());
        requestCreateOrderBean.setType(type);
        List<RequestIndentOrderBean.ProductListBean> selectList = new ArrayList<>();

        for (int i = 0; i < selectProductList.size(); i++) {
            ProductBean productBean = selectProductList.get(i);
            if ("1".equals(type)) {
                RequestIndentOrderBean.ProductListBean productListBean = new RequestIndentOrderBean.ProductListBean();
                List<ProductUnitBean> moenyUnit = productBean.getResultUnits();
                if (moenyUnit != null && moenyUnit.size() > 0) {
                    productListBean.setPrice(moenyUnit.get(moenyUnit.size() - 1).getPrice() + "");
                }

                productListBean.setProductId(productBean.getProductId());
                productListBean.setQty("0");
                productListBean.setUomId("");
                selectList.add(productListBean);

            } else {
                for (int j = 0; j < productBean.getResultUnits().size(); j++) {
                    ProductUnitBean productUnitBean = productBean.getResultUnits().get(j);
                    if (productUnitBean.getSelectNun() > 0) {
                        RequestIndentOrderBean.ProductListBean productListBean = new RequestIndentOrderBean.ProductListBean();
                        productListBean.setProductId(productBean.getProductId());
                        productListBean.setPrice(productBean.getDiscountPrice());
                        productListBean.setQty(productUnitBean.getSelectNun() + "");
                        productListBean.setUomId(productUnitBean.getUnitsId());
                        selectList.add(productListBean);
                    }
                }
            }
        }
        // The product list travels as a JSON string field inside the request, not as a nested
        // object.
        requestCreateOrderBean.setProductList(BaseApplication.mGson.toJson(selectList));
        mPresenter.put_create(requestCreateOrderBean);

    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_client_info.setOnClickListener(this);

        ll_type.setOnClickListener(this);
        tv_scan.setOnClickListener(this);
        tv_select_product.setOnClickListener(this);
        tv_submit.setOnClickListener(this);

        //删除、编辑商品
        createReturnProductAdapter.setEditClickListener(new CreateIndentOrderAdapter.OnItemEditClickListener() {
            @Override
            public void deleteProduct(int position) {
                // Ignores repeated taps while a delete confirmation is already open, so dialogs
                // never stack.
                if (finishCommomDialog != null && finishCommomDialog.isShowing()) {
                    return;
                }
                finishCommomDialog = new FinishCommomDialog(mContext, R.style.dialog, "是否删除该商品?", new FinishCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Removes by the adapter position given to the callback, then
                            // refreshes the view and rewrites the draft with the shorter list.
                            selectProductList.remove(position);
                            isUpdateCreateOrder = true;
                            createReturnProductAdapter.notifyDataSetChanged();
                            amountInTotal();
                            updateBtn();
                            cacheInfo();
                        }
                        dialog.dismiss();
                    }
                });
                finishCommomDialog.setTitle("提示").setPositiveButton("删除").show();
            }

            @Override
            public void editProduct(int position) {
                ProductBean productBean = selectProductList.get(position);
                // Amount-type orders edit through the price dialog and quantity-type orders
                // through the unit dialog; both receive the bean from the shared list itself.
                if ("1".equals(type)) {
                    if (bottomAddIndentProductPriceDialog != null && bottomAddIndentProductPriceDialog.isShowing()) {
                        return;
                    }
                    bottomAddIndentProductPriceDialog = new BottomAddIndentProductPriceDialog(
                            mContext,
                            productBean,
                            new BottomAddIndentProductPriceDialog.OnProductTipClickListener() {
                                @Override
                                public void onSureSelect(ProductBean productBean) {
                                    // Only refreshes the list and does not call cacheInfo, so an
                                    // edit reaches the draft on the next saved change or in
                                    // onDestroy.
                                    createReturnProductAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void notifyAction() {
                                }
                            });
                    bottomAddIndentProductPriceDialog.show();

                } else {

                    if (bottomAddNewProductDialog != null && bottomAddNewProductDialog.isShowing()) {
                        return;
                    }
                    bottomAddNewProductDialog = new BottomAddIndentProductDialog(mContext, productBean);
                    bottomAddNewProductDialog.setOnItemClickListener(new BottomAddIndentProductDialog.OnProductClickListener() {
                        @Override
                        public void onSureSelect(ProductBean goodsBean) {
                            createReturnProductAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onProductTipMessage(String message) {

                            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void notifyDataChange() {
                        }
                    });
                    bottomAddNewProductDialog.show();
                }
            }

            @Override
            public void addProduct(int position) {
            }
        });

        // Fires on programmatic setText as well as on typing, so restoring or clearing the remark
        // also rewrites the draft.
        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isUpdateCreateOrder = true;
                cacheInfo();
            }
        });

        // Tapping the amount field moves the cursor to the end of any existing text.
        et_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(et_money.getText().toString())) {
                    et_money.setSelection(et_money.getText().toString().length());
                }
            }
        });

        // Caps the amount at 999999.999 through EditInputFilter. The amount field has no text
        // watcher, so amount changes are saved only when another change or onDestroy calls
        // cacheInfo.
        EditInputFilter editInputFilter = new EditInputFilter();
        editInputFilter.setMaxValue(999999.999);

        et_money.setFilters(new InputFilter[]{editInputFilter});
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_client_info:
                // The row is made unclickable to stop a double launch; onActivityResult makes it
                // clickable again on every result, including a cancel.
                ll_client_info.setClickable(false);
                Intent intAddStore = new Intent(mContext, AddInderStoreActivity.class);
                intAddStore.putExtra("flag", "0");
                startActivityForResult(intAddStore, REQUEST_ADD_STORE);
                break;
            case R.id.ll_type:
                // Picking a type empties the product list, because amount and quantity orders keep
                // their entries in different forms (see requestCreateOrder). A selection matching
                // neither label keeps the previous type.
                new BottomFourAndThreeItemChooseDialog(mContext, typeList, new BottomFourAndThreeItemChooseDialog.OnDialogClickListener() {
                    @Override
                    public void sure(String selectData) {
                        if ("商品金额".equals(selectData)) {
                            type = "1";
                        } else if ("商品数量".equals(selectData)) {
                            type = "2";
                        }
                        createReturnProductAdapter.setType(type);
                        tv_type.setText(selectData);
                        selectProductList.clear();
                        createReturnProductAdapter.notifyDataSetChanged();
                        cacheInfo();
                    }
                }).show();

                break;
            case R.id.tv_scan:

                // Both pickers need the type, because it is passed to the child activity.
                if (TextUtils.isEmpty(type)) {
                    toast("请订货类型");
                    return;
                }

                // The lambda runs through PermissionHelper with the camera permission set, and
                // returns null to satisfy the Kotlin lambda's Unit return type.
                PermissionHelper.INSTANCE.request(
                        CreateIndentOrderActivity.this,
                        PermissionHelper.INSTANCE.getCameraPermissions(),
                        () -> {
                            tv_scan.setClickable(false);
                            Intent intent = new Intent(mContext, ScanIndentProductActivity.class);
                            intent.putExtra("shopId", shopId);
                            intent.putExtra("flag", "0");
                            intent.putExtra("isCalculateStock", true);
                            intent.putExtra("orderType", type);
                            // Sends the current selection as JSON together with the customer and
                            // the type, so the scanner receives what is already chosen.
                            intent.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
                            startActivityForResult(intent, REQUEST_SCAN_CODE);
                            return null;
                        }
                );
                break;
            case R.id.tv_select_product:

                if (TextUtils.isEmpty(type)) {
                    toast("请订货类型");
                    return;
                }

                tv_select_product.setClickable(false);
                Intent intent2 = new Intent(mContext, AddIndentProductActivity.class);
                intent2.putExtra("shopId", shopId);
                intent2.putExtra("type", type);
                intent2.putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
                startActivityForResult(intent2, REQUEST_ADD_PRODUCT);
                break;
            case R.id.tv_submit:

                checkBackOrder();

                break;
        }
    }

    /**
     * Checks run in a fixed order (customer, type, then at least one product), and each failure
     * shows a toast and stops. The order is sent only when the confirmation dialog is accepted.
     */
    private void checkBackOrder() {
        if (TextUtils.isEmpty(shopId)) {
            toast("请选择客户");
            return;
        }

        if (TextUtils.isEmpty(type)) {
            toast("请选择订货类型");
            return;
        }

        if (selectProductList.size() == 0) {
            toast("请选择商品");
            return;
        }

        if (commitDialog != null && commitDialog.isShowing()) {
            return;
        }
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
     * Only swaps the submit button's background between the two drawables depending on whether a
     * customer and at least one product exist; the button stays clickable, and checkBackOrder does
     * the real validation.
     */
    public void updateBtn() {

        if (TextUtils.isEmpty(shopId) || selectProductList.size() <= 0) {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
        }
    }

    /**
     * The three launch controls are re-enabled before any result check, so a cancelled child
     * activity does not leave them locked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ll_client_info.setClickable(true);
        tv_select_product.setClickable(true);
        tv_scan.setClickable(true);
        if (requestCode == REQUEST_ADD_STORE && resultCode == Activity.RESULT_OK) {
            Bundle b = intent.getExtras();
            if (b != null) {
                // A null extra from the picker makes shopId null, which TextUtils.isEmpty treats
                // the same as empty.
                shopId = b.getString("shopId");
                tv_client_name.setText(b.getString("shopName"));
                isUpdateCreateOrder = true;
                cacheInfo();
            }
        } else if (requestCode == REQUEST_ADD_PRODUCT && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                try {
                    Bundle b = intent.getExtras();
                    if (b != null) {
                        isUpdateCreateOrder = true;
                        // The picker's result replaces the whole selection rather than merging
                        // into it.
                        String selectData = b.getString("selectProductList");
                        if (selectData != null) {
                            Type listType = new TypeToken<List<ProductBean>>() {
                            }.getType();
                            List<ProductBean> goodsCartBeans = BaseApplication.mGson.fromJson(selectData, listType);
                            selectProductList.clear();
                            selectProductList.addAll(goodsCartBeans);
                            createReturnProductAdapter.setType(type);
                            createReturnProductAdapter.notifyDataSetChanged();
                        }
                        updateBtn();
                        amountInTotal();
                        cacheInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQUEST_SCAN_CODE && resultCode == Activity.RESULT_OK) {

            if (intent != null) {
                Bundle b = intent.getExtras();
                if (b != null) {
                    String selectData = b.getString("result");
                    if (selectData != null) {
                        // A scanned product whose id is already in the list replaces that entry,
                        // which moves it to the end; for example, [A, B, C] with B scanned again
                        // becomes [A, C, B']. A new id is appended.
                        ProductBean productBean = BaseApplication.mGson.fromJson(selectData, ProductBean.class);
                        boolean isExistence = false;
                        for (int i = 0; i < selectProductList.size(); i++) {
                            ProductBean bean = selectProductList.get(i);
                            if (bean.getProductId().equals(productBean.getProductId())) {
                                selectProductList.remove(bean);
                                selectProductList.add(productBean);
                                isExistence = true;
                                break;
                            }
                        }
                        if (!isExistence) {
                            selectProductList.add(productBean);
                        }

                        createReturnProductAdapter.notifyDataSetChanged();
                    }
                    updateBtn();
                    amountInTotal();
                    isUpdateCreateOrder = true;
                    cacheInfo();
                }
            }
        }
    }

    /**
     * Only updates the product-type count label; no money total is computed here.
     */
    public void amountInTotal() {
        tv_product_num.setText("共 " + selectProductList.size() + " 类商品");
    }

    @Override
    public void getList(List<IndentListBean.DataBean> dataBeans) {

    }

    @Override
    public void getDetail(IndentOrderDetailBean indentOrderDetailBean) {

    }

    /**
     * Shows a success dialog and posts SendOrderActivonEvent at once. A Timer fires after 3000 ms
     * to dismiss the dialog and reset the form.
     */
    @Override
    public void put_createSuccess() {
        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertFinishDialog.show();
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                // The TimerTask runs on the Timer's own thread, so the view and field resets are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        tv_client_name.setText("");
                        shopId = "";

                        tv_type.setText("");
                        et_money.setText("");
                        et_remark.setText("");

                        selectProductList.clear();
                        createReturnProductAdapter.notifyDataSetChanged();
                        type = "";

                        tv_product_num.setText("共 " + selectProductList.size() + " 类商品");
                        updateBtn();
                        isUpdateCreateOrder = false;
                        // Clearing the draft after the fields keeps a submitted order from being
                        // offered again: clearing the remark above rewrites the draft.
                        SpUtils.remove(CreateIndentOrderActivity.this, getCacheKey());
                        scrollView.fullScroll(View.FOCUS_UP);
                    }
                });
                // Cancelling after the single run ends the Timer's thread.
                t.cancel();
            }
        }, 1000 * 3);
        // Posted right after scheduling, so listeners hear of the new order about three seconds
        // before the form is cleared.
        EventBus.getDefault().post(new SendOrderActivonEvent());
    }

    @Override
    public void cancelSuccess() {

    }

    @Override
    public void confirmSuccess() {

    }

    @Override
    public void finishSuccess() {

    }

    @Override
    public void get_counterman_info(List<SalemanBean> dataBeans) {

    }

    @Override
    public void getGoodOrderDetail(IndentGoodsOrderDetailBean indentGoodsOrderDetailBean) {

    }

    /**
     * 检查缓存
     */
    private void checkCache() {
        try {
            // With no draft stored, the default empty string decodes to empty text and the method
            // returns without a prompt.
            String temp = new String(Base64.decode(SpUtils.getString(getCacheKey(), ""), Base64.DEFAULT));
            if (TextUtils.isEmpty(temp)) {
                return;
            }
            // The raw HashMap class gives Gson no element types; every stored value is written by
            // cacheInfo as a string.
            Map<String, String> cacheInfo = BaseApplication.mGson.fromJson(temp, new HashMap<String, String>().getClass());
            if (cacheInfo != null) {
                TowCommomDialog dialog = new TowCommomDialog(mContext, "是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            initCacheData(cacheInfo);
                            dialog.dismiss();
                        } else {
                            SpUtils.remove(mContext, getCacheKey());
                        }

                    }
                });
                dialog.setPositiveButtonColor("#3388FF");
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each key is optional and restored only if present. A stored type other than "1" is shown as
     * 商品数量, and the adapter gets the type before the products are loaded.
     */
    private void initCacheData(Map<String, String> cacheInfo) {

        if (cacheInfo.containsKey("shopId")) {
            // shopName is read without a separate check, because cacheInfo writes it together with
            // shopId.
            shopId = cacheInfo.get("shopId").toString();
            tv_client_name.setText(cacheInfo.get("shopName"));
        }

        if (cacheInfo.containsKey("money")) {
            et_money.setText(cacheInfo.get("money"));
        }

        if (cacheInfo.containsKey("type")) {
            type = cacheInfo.get("type");
            if ("1".equals(type)) {
                tv_type.setText("商品金额");
            } else {
                tv_type.setText("商品数量");
            }
            createReturnProductAdapter.setType(type);
        }

        if (cacheInfo.containsKey("remark")) {
            et_remark.setText(cacheInfo.get("remark"));
        }


        if (cacheInfo.containsKey("selectProductList")) {
            String cacheSelectProductList = cacheInfo.get("selectProductList");
            // An empty stored list leaves the current selection untouched; cacheInfo never writes
            // an empty list anyway.
            if (!TextUtils.isEmpty(cacheSelectProductList)) {
                Type listType = new TypeToken<List<ProductBean>>() {
                }.getType();
                List<ProductBean> goodsCartBeans = BaseApplication.mGson.fromJson(cacheSelectProductList, listType);
                selectProductList.clear();
                selectProductList.addAll(goodsCartBeans);
                createReturnProductAdapter.notifyDataSetChanged();

                tv_product_num.setText("共 " + selectProductList.size() + " 类商品");
            }
            amountInTotal();
        }
        updateBtn();
    }

    /**
     * Writes only non-empty fields: customer id and name together, amount, type, trimmed remark
     * and the product list. For example, a remark of " abc " alone stores {"remark":"abc"}. When
     * every field is empty, nothing is written and any earlier draft stays in place. The save-time
     * label is updated whether or not anything is written.
     */
    private void cacheInfo() {
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));
        Map<String, String> cacheInfo = new HashMap<>();
        boolean save = false;
        if (!TextUtils.isEmpty(shopId)) {
            cacheInfo.put("shopId", shopId);
            cacheInfo.put("shopName", tv_client_name.getText().toString());
            save = true;
        }

        if (!TextUtils.isEmpty(et_money.getText().toString())) {
            cacheInfo.put("money", et_money.getText().toString());
            save = true;
        }

        if (!TextUtils.isEmpty(type)) {
            cacheInfo.put("type", type);
            save = true;
        }

        if (!TextUtils.isEmpty(et_remark.getText().toString().trim())) {
            cacheInfo.put("remark", et_remark.getText().toString().trim());
            save = true;
        }

        if (selectProductList != null && selectProductList.size() > 0) {
            cacheInfo.put("selectProductList", BaseApplication.mGson.toJson(selectProductList));
            save = true;
        }
        if (save) {
            String json = BaseApplication.mGson.toJson(cacheInfo);
            // UTF-8 JSON encoded as Base64, the same format checkCache decodes.
            SpUtils.setString(getCacheKey(), Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }
    }

    /**
     * Saves the form one last time on destroy; after a successful submit, the cleared form has
     * nothing to write, so the removed draft stays removed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cacheInfo();
    }
}
