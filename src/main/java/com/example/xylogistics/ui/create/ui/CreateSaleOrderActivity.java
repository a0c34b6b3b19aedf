/*
 * Sale-order form, also shared as static helpers with the retail and review-edit screens. initData
 * builds the delivery and warehouse choices from the stored supplierKind, copies an old order when
 * "jsonData" is given, and then fetches salesmen. Customer and goods pickers return through
 * onActivityResult, and row edits go through bindEdit. Each change runs productsChanged, which
 * sets the unsaved-edit flag that the back button checks. Save and submit validate and then build
 * a request that goes first to the presenter's same_sale_order. The callback dialog's sure then
 * calls put_new_sale, and its success callback clears the form after 3 s.
 */
package com.example.xylogistics.ui.create.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.BottomSendOrderSelectPayDialog;
import com.example.xylogistics.dialog.FinishCommomDialog;
import com.example.xylogistics.dialog.ModifyPriceDialog;
import com.example.xylogistics.dialog.SameSaleOrderTipDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.create.adapter.CreateSaleProductAdapter;
import com.example.xylogistics.ui.create.bean.EditCheckBean;
import com.example.xylogistics.ui.create.bean.RequestCreateSaleOrderBean;
import com.example.xylogistics.ui.create.bean.RequestProductDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.bean.SameSaleOrderBean;
import com.example.xylogistics.ui.create.contract.NewCreateSaleOrderContract;
import com.example.xylogistics.ui.create.presenter.NewCreateSaleOrderPresenter;
import com.example.xylogistics.ui.scan.ui.ScanCodeActivity;
import com.example.xylogistics.ui.use.bean.ReloadReturnOrderDetailBean;
import com.example.xylogistics.ui.use.bean.SaleOrderActivonEvent;
import com.example.xylogistics.ui.use.ui.SalesOrderDetailActivity;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.SpUtils;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 新建销售单. With a "jsonData" extra (the reloaded data of an old order) the form starts as a copy
 * of that order. CreateCheckSaleOrderActivity reuses this form to edit an order under review.
 */
public class CreateSaleOrderActivity extends BaseTActivity<NewCreateSaleOrderPresenter> implements NewCreateSaleOrderContract.View, View.OnClickListener {

    /**
     * Request codes that onActivityResult uses to route the customer, product-picker and scan
     * results.
     */
    protected static final int REQUEST_ADD_STORE = 0;
    protected static final int REQUEST_ADD_PRODUCT = 1;
    protected static final int REQUEST_SCAN_CODE = 2;
    // Delivery type codes are the list position + 1, warehouse (floorKind) codes likewise.
    public static final List<String> SEND_TYPES = Arrays.asList("共享配送", "客户自提", "商行配送");
    /**
     * A floorKind code is the index in this full list plus one, even when warehouseList offers
     * fewer choices.
     */
    public static final List<String> WAREHOUSES = Arrays.asList("共享仓", "商行仓");

    protected Context mContext;
    protected NestedScrollView scrollView;
    protected LinearLayout ll_client_info, ll_sale_man, ll_send_type, ll_warehouse;
    protected TextView tv_client_name, tv_sale_name, tv_send_type, tv_warehouse, tv_scan, tv_select_product,
            tv_product_kind, tv_product_price, tv_edit_price, tv_product_price_edit, tv_save, tv_submit;
    protected EditText et_remark;
    protected RecyclerView recycleView;
    protected CreateSaleProductAdapter adapter;
    /**
     * Held by reference by the adapter and the bindEdit listener, so it is only changed in place.
     */
    protected final List<ProductBean> selectProductList = new ArrayList<>();
    /**
     * The choices allowed for this user, filled by fillTypes. sendList is protected so subclasses
     * can read it.
     */
    protected final List<String> sendList = new ArrayList<>();
    private final List<String> warehouseList = new ArrayList<>();
    private final List<String> mSelectSalemanList = new ArrayList<>();
    /**
     * Stays null until get_counterman_info arrives. The salesman picker checks for null before
     * matching names.
     */
    private List<SalemanBean> salemanList;
    /**
     * An empty shopId means no customer has been chosen. A null editAmountTotal means the computed
     * total is used. shopCredit and shopImprest only feed the payment dialog.
     */
    protected String shopId = "", countermanId = "", shopCredit, shopImprest, editAmountTotal;
    /**
     * Defaults before initData picks the first allowed choice and before reloadOrder applies an
     * old order's type.
     */
    protected String deliveryType = "1", floorKind = "1", priceType = "3";
    /**
     * Set by productsChanged and by the pickers. When true, the back button asks before leaving.
     */
    protected boolean isUpdateCreateOrder = false;
    /**
     * The single confirmation dialog shared by back, save and the subclass's confirmations, so
     * only one shows at a time.
     */
    protected TowCommomDialog commitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_sale_order;
    }

    @Override
    protected void initView(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        ll_client_info = view.findViewById(R.id.ll_client_info);
        tv_client_name = view.findViewById(R.id.tv_client_name);
        ll_sale_man = view.findViewById(R.id.ll_sale_man);
        tv_sale_name = view.findViewById(R.id.tv_sale_name);
        ll_send_type = view.findViewById(R.id.ll_send_type);
        tv_send_type = view.findViewById(R.id.tv_send_type);
        ll_warehouse = view.findViewById(R.id.ll_warehouse);
        tv_warehouse = view.findViewById(R.id.tv_warehouse);
        et_remark = view.findViewById(R.id.et_remark);
        tv_scan = view.findViewById(R.id.tv_scan);
        tv_select_product = view.findViewById(R.id.tv_select_product);
        tv_product_kind = view.findViewById(R.id.tv_product_kind);
        tv_product_price = view.findViewById(R.id.tv_product_price);
        tv_edit_price = view.findViewById(R.id.tv_edit_price);
        tv_product_price_edit = view.findViewById(R.id.tv_product_price_edit);
        recycleView = view.findViewById(R.id.recycleView);
        tv_save = view.findViewById(R.id.tv_save);
        tv_submit = view.findViewById(R.id.tv_submit);
        View saveTime = view.findViewById(R.id.tv_save_time);
        // Some layouts have no save-time view, hence the null check.
        if (saveTime != null) saveTime.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("新建销售单");
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CreateSaleProductAdapter(this, selectProductList, R.layout.item_create_sale_order_product);
        recycleView.setAdapter(adapter);
        // fillTypes must run first because the first allowed delivery type and warehouse become
        // the defaults. Both lists always have at least one entry.
        fillTypes(this, sendList, warehouseList);
        setSendType(sendList.get(0));
        // Layouts without tv_warehouse keep the existing floorKind.
        if (tv_warehouse != null) floorKind = setType(tv_warehouse, WAREHOUSES, warehouseList.get(0));
        // Runs after the defaults so an old order's delivery type can replace them.
        reloadOrder();
        // Fetched after reloadOrder so that countermanId is already known when the names arrive
        // and the salesman's name can be shown.
        mPresenter.get_counterman_info();
    }

    protected void setSendType(String name) {
        deliveryType = setType(tv_send_type, SEND_TYPES, name);
    }

    /** Shows the chosen name and returns its code (position in all + 1). */
    public static String setType(TextView view, List<String> all, String name) {
        view.setText(name);
        return all.indexOf(name) + 1 + "";
    }

    /** The delivery types and warehouses the user's supplierKind allows. */
    public static void fillTypes(Context context, List<String> sendList, List<String> warehouseList) {
        // supplierKind "4" only delivers and stores itself; "2" and "3" may also use the shared ones.
        String kind = SpUtils.getString(context, "supplierKind", "");
        // Traced outcomes: kind "4" gives send [客户自提, 商行配送] and warehouse [商行仓]; kind "3" gives
        // send [共享配送, 客户自提, 商行配送] and warehouse [共享仓]; any other kind gives send [共享配送, 客户自提] and
        // warehouse [共享仓].
        if (!"4".equals(kind)) {
            sendList.add(SEND_TYPES.get(0));
            warehouseList.add(WAREHOUSES.get(0));
        }
        // Always added, so sendList is never empty.
        sendList.add(SEND_TYPES.get(1));
        if ("2".equals(kind) || "3".equals(kind) || "4".equals(kind)) sendList.add(SEND_TYPES.get(2));
        if ("2".equals(kind) || "4".equals(kind)) warehouseList.add(WAREHOUSES.get(1));
    }

    /**
     * Fills the form from "jsonData": customer, salesman, remark and the goods with their sold,
     * display, gift and exchange counts.
     */
    protected void reloadOrder() {
        Bundle extras = getIntent().getExtras();
        String jsonData = extras == null ? null : extras.getString("jsonData");
        // With no extras or an empty "jsonData", the form stays blank.
        if (TextUtils.isEmpty(jsonData)) return;
        ReloadReturnOrderDetailBean bean = BaseApplication.mGson.fromJson(jsonData, ReloadReturnOrderDetailBean.class);
        if (bean == null || bean.getData() == null) return;
        shopId = bean.getData().getShopId();
        shopCredit = bean.getData().getShopCredit();
        shopImprest = bean.getData().getShopImprest();
        tv_client_name.setText(bean.getData().getShopName());
        countermanId = bean.getData().getCountermanId();
        tv_sale_name.setText(bean.getData().getCountermanName());
        et_remark.setText(bean.getData().getRemarksInfo() == null ? "" : bean.getData().getRemarksInfo());
        String type = bean.getData().getDeliveryType();
        // Only codes "1" to "3" are applied. For example, "2" maps to index 1, 客户自提. The code is
        // not checked against sendList, so a type the supplierKind does not offer can still be
        // shown. Other values keep the default.
        if ("1".equals(type) || "2".equals(type) || "3".equals(type)) setSendType(SEND_TYPES.get(Integer.parseInt(type) - 1));
        if (bean.getProduct() != null) {
            for (ProductBean p : bean.getProduct()) {
                // Products without units are skipped because copyOrdered walks getResultUnits.
                if (p.getResultUnits() == null) continue;
                ProductBean copy = copyOrdered(p);
                // Builds result_units_total, which checkProducts requires before save or submit.
                sumTotals(copy);
                selectProductList.add(copy);
            }
        }
        // productsChanged is not used here, so loading an old order does not count as an unsaved
        // edit.
        adapter.notifyDataSetChanged();
        amountInTotal();
        updateBtn();
    }

    /** A copy of an ordered product whose units carry its sold, display, gift and exchange counts. */
    public static ProductBean copyOrdered(ProductBean p) {
        // The Gson round trip makes a separate ProductBean, so later edits to the copy leave the
        // parsed order untouched.
        ProductBean copy = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(p), ProductBean.class);
        // All four lists follow the order of resultUnits, so the same position holds the same unit
        // in each.
        List<ProductUnitBean> units = new ArrayList<>(), cl = new ArrayList<>(), zs = new ArrayList<>(), dh = new ArrayList<>();
        for (ProductUnitBean u : p.getResultUnits()) {
            // resultUnits holds the sold count, cl the display count (ProductQtyShow), zs the gift
            // count (ProductQtyFree) and dh the exchange count (ProductQtyExchange).
            units.add(copyUnit(u, u.getProductQty()));
            cl.add(copyUnit(u, u.getProductQtyShow()));
            zs.add(copyUnit(u, u.getProductQtyFree()));
            dh.add(copyUnit(u, u.getProductQtyExchange()));
        }
        copy.setResultUnits(units);
        copy.setResult_units_cl(cl);
        copy.setResult_units_zs(zs);
        copy.setResult_units_dh(dh);
        return copy;
    }

    /**
     * Copies the unit through Gson and sets both the selected and the original count to num. It
     * also stores the original unit price.
     */
    private static ProductUnitBean copyUnit(ProductUnitBean u, int num) {
        ProductUnitBean c = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(u), ProductUnitBean.class);
        c.setSelectNun(num);
        c.setOriginalSelectNum(num);
        c.setOriginalUnitsMoney(u.getUnitsMoney());
        return c;
    }

    /**
     * Rebuilds result_units_total: per unit, the sold count plus the display, gift and exchange
     * counts of the same unitsId (2 + 1 + 0 + 3 gives 6). Units summing to 0 are left out.
     */
    public static List<ProductUnitBean> sumTotals(ProductBean bean) {
        List<ProductUnitBean> totals = new ArrayList<>();
        for (ProductUnitBean unit : bean.getResultUnits()) {
            // Every call stamps the current counts as originals, on the sold unit and on each
            // matched extra unit.
            unit.setOriginalSelectNum(unit.getSelectNun());
            int count = unit.getSelectNun();
            for (List<ProductUnitBean> list : Arrays.asList(bean.getResult_units_cl(), bean.getResult_units_zs(), bean.getResult_units_dh())) {
                if (list == null) continue;
                for (ProductUnitBean u : list) {
                    // Matching is by unitsId, and only the first match in each list counts.
                    if (unit.getUnitsId().equals(u.getUnitsId())) {
                        u.setOriginalSelectNum(u.getSelectNun());
                        count += u.getSelectNun();
                        break;
                    }
                }
            }
            // Units whose counts sum to zero are dropped. A product with every count at zero
            // therefore gets an empty total and fails checkProducts.
            if (count > 0) {
                ProductUnitBean total = new ProductUnitBean();
                total.setSelectNun(count);
                total.setUnits(unit.getUnits());
                total.setUnitsId(unit.getUnitsId());
                // The total line takes price, size, volume and weight from the sold unit.
                total.setUnitsMoney(unit.getUnitsMoney());
                total.setUnitsSum(unit.getUnitsSum());
                total.setUnitsVolume(unit.getUnitsVolume());
                total.setUnitsWeight(unit.getUnitsWeight());
                totals.add(total);
            }
        }
        bean.setResult_units_total(totals);
        return totals;
    }

    /** A scanned product already in the list replaces the old entry at the end of the list. */
    static void addScanned(List<ProductBean> list, ProductBean r) {
        // For example, given [A, B, C] and a rescanned B, the result is [A, C, B'] with the
        // scanned data replacing the old entry.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getProductId().equals(r.getProductId())) {
                list.remove(i);
                break;
            }
        }
        list.add(r);
    }

    /**
     * The order lines as JSON: one line per unit with a count, isFree "0" sold, "1" gift, "3"
     * display, "4" exchange; arrIndex is the product's position.
     */
    public static String lineList(List<ProductBean> products) {
        List<RequestProductDetailBean> lines = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            ProductBean p = products.get(i);
            // flags[k] pairs with lists[k]: sold with resultUnits, "1" with zs (gift), "3" with cl
            // (display) and "4" with dh (exchange). For example, product 0 with 2 sold boxes and 1
            // gift box gives two lines with arrIndex "0" and isFree "0" and "1".
            String[] flags = {"0", "1", "3", "4"};
            List<List<ProductUnitBean>> lists = Arrays.asList(p.getResultUnits(), p.getResult_units_zs(), p.getResult_units_cl(), p.getResult_units_dh());
            for (int k = 0; k < flags.length; k++) {
                if (lists.get(k) == null) continue;
                for (ProductUnitBean u : lists.get(k)) {
                    // Units with zero or negative counts produce no line.
                    if (u.getSelectNun() <= 0) continue;
                    RequestProductDetailBean line = new RequestProductDetailBean();
                    line.setProductId(p.getProductId() + "");
                    line.setIsFree(flags[k]);
                    // A missing note is sent as an empty string.
                    line.setNote(TextUtils.isEmpty(p.getNote()) ? "" : p.getNote());
                    line.setArrIndex(i + "");
                    line.setProductNum(u.getSelectNun() + "");
                    line.setUnits(u.getUnits());
                    line.setUnitsId(u.getUnitsId() + "");
                    line.setUnitsMoney(u.getUnitsMoney() + "");
                    line.setUnitsSum(u.getUnitsSum() + "");
                    lines.add(line);
                }
            }
        }
        return BaseApplication.mGson.toJson(lines);
    }

    /** Only sold units are priced: count times unit price. */
    public static double amount(List<ProductBean> products) {
        double amount = 0.0;
        for (ProductBean p : products) {
            for (ProductUnitBean u : p.getResultUnits()) {
                amount += MathUtils.multiply(u.getSelectNun(), u.getUnitsMoney());
            }
        }
        return amount;
    }

    protected void amountInTotal() {
        tv_product_price.setText(MathUtils.priceDataFormat(amount(selectProductList)));
        tv_product_kind.setText("共 " + selectProductList.size() + " 类商品");
    }

    /**
     * The submit button looks active only when a customer is chosen and at least one product is
     * listed.
     */
    protected void updateBtn() {
        tv_submit.setBackgroundResource(!TextUtils.isEmpty(shopId) && selectProductList.size() > 0
                ? R.drawable.bg_round_blue_3 : R.drawable.bg_round_blue_3_1677ff);
    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(v -> {
            // With no unsaved edits, back closes at once. Otherwise back asks first, unless a
            // dialog is already showing.
            if (!isUpdateCreateOrder) {
                finish();
                return;
            }
            if (commitDialog != null && commitDialog.isShowing()) return;
            commitDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", (dialog, confirm) -> {
                if (confirm) {
                    dialog.dismiss();
                    finish();
                }
            });
            commitDialog.show();
        });
        // Views missing from a layout, such as the warehouse row, are skipped.
        for (View v : new View[]{ll_client_info, ll_sale_man, ll_send_type, ll_warehouse, tv_scan, tv_select_product, tv_edit_price, tv_save, tv_submit}) {
            if (v != null) v.setOnClickListener(this);
        }
        bindEdit(mContext, adapter, selectProductList, this::productsChanged);
    }

    /**
     * Row taps on the goods list: delete asks first; edit opens the amount dialog and rebuilds the
     * product's totals on confirm. changed runs after either.
     */
    static void bindEdit(Context context, CreateSaleProductAdapter adapter, List<ProductBean> products, Runnable changed) {
        // Positions come from the adapter and index straight into products, so products must be
        // the list the adapter shows.
        adapter.setEditClickListener(new CreateSaleProductAdapter.OnItemEditClickListener() {
            @Override
            public void deleteProduct(int position) {
                new FinishCommomDialog(context, R.style.dialog, "是否删除该商品?", (dialog, confirm) -> {
                    if (confirm) {
                        products.remove(position);
                        changed.run();
                    }
                    // The dialog is dismissed whether the user deleted or cancelled.
                    dialog.dismiss();
                }).setTitle("提示").setPositiveButton("删除").show();
            }

            @Override
            public void addProduct(int position) {
            }

            @Override
            public void editProduct(int position) {
                // The dialog gets the listed product itself. On confirm, the bean it returns has
                // its totals rebuilt before changed runs.
                BottomAddNewProductDialog dialog = new BottomAddNewProductDialog(context, products.get(position));
                dialog.setOnItemClickListener(new BottomAddNewProductDialog.OnProductClickListener() {
                    @Override
                    public void onSureSelect(ProductBean bean) {
                        sumTotals(bean);
                        changed.run();
                    }

                    @Override
                    public void onProductTipMessage(String tip) {
                        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void notifyDataChange() {
                        adapter.notifyDataSetChanged();
                    }
                });
                // Uses the same isBack value "2" that productIntent and the create request send.
                dialog.setIsBack("2");
                dialog.show();
            }
        });
    }

    protected void productsChanged() {
        // Every list change marks the form as edited, so back asks before discarding it.
        isUpdateCreateOrder = true;
        adapter.notifyDataSetChanged();
        amountInTotal();
        updateBtn();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_client_info:
                // Disabled until onActivityResult re-enables it, which blocks opening the customer
                // picker twice.
                ll_client_info.setClickable(false);
                startActivityForResult(new Intent(mContext, AddStoreActivity.class).putExtra("flag", "0"), REQUEST_ADD_STORE);
                break;
            case R.id.ll_sale_man:
                WheelViewDialog dialog = new WheelViewDialog(mContext, mSelectSalemanList);
                dialog.setOnWheelViewClickListener(select -> {
                    // The id is cleared first, then set from the first salesman whose name
                    // matches. Choosing "请选择" finds no match, which leaves both the name and the
                    // id empty.
                    countermanId = "";
                    tv_sale_name.setText("请选择".equals(select) ? "" : select);
                    if (salemanList != null) {
                        for (SalemanBean s : salemanList) {
                            if (select.equals(s.getName())) {
                                countermanId = s.getId();
                                break;
                            }
                        }
                    }
                    isUpdateCreateOrder = true;
                });
                dialog.show();
                break;
            case R.id.ll_send_type:
                new BottomFourAndThreeItemChooseDialog(mContext, sendList, value -> {
                    setSendType(value);
                    isUpdateCreateOrder = true;
                }).show();
                break;
            case R.id.ll_warehouse:
                new BottomFourAndThreeItemChooseDialog(mContext, warehouseList, value -> {
                    floorKind = setType(tv_warehouse, WAREHOUSES, value);
                    isUpdateCreateOrder = true;
                }).show();
                break;
            case R.id.tv_scan:
                // A customer is required first because productIntent sends shopId to the scanner
                // and the picker.
                if (TextUtils.isEmpty(shopId)) {
                    toast("请选择客户");
                    return;
                }
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                    tv_scan.setClickable(false);
                    startActivityForResult(productIntent(ScanCodeActivity.class).putExtra("isCalculateStock", true).putExtra("tag", "1"), REQUEST_SCAN_CODE);
                    return null;
                });
                break;
            case R.id.tv_select_product:
                if (TextUtils.isEmpty(shopId)) {
                    toast("请选择客户");
                    return;
                }
                tv_select_product.setClickable(false);
                startActivityForResult(productIntent(AddSpuActivity.class).putExtra("type", "1"), REQUEST_ADD_PRODUCT);
                break;
            case R.id.tv_edit_price:
                new ModifyPriceDialog(mContext, R.style.dialog, (d, confirm, price) -> {
                    if (confirm) {
                        // The typed total is kept as text. It replaces the computed total in the
                        // payment dialog and in the request.
                        editAmountTotal = price;
                        tv_product_price_edit.setText(price);
                        isUpdateCreateOrder = true;
                    }
                    d.dismiss();
                }).show();
                break;
            case R.id.tv_save:
                checkOrder("0");
                break;
            case R.id.tv_submit:
                checkOrder("1");
                break;
        }
    }

    protected Intent productIntent(Class<?> cls) {
        // Sends the customer, floorKind, priceType and the current selection as JSON so the picker
        // can start from them.
        return new Intent(mContext, cls).putExtra("shopId", shopId).putExtra("flag", "0").putExtra("isBack", "2")
                .putExtra("floorKind", floorKind).putExtra("priceType", priceType)
                .putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
    }

    /** Customer and goods are required, and every product needs at least one count. */
    protected boolean checkProducts() {
        if (TextUtils.isEmpty(shopId)) {
            toast("请选择客户");
            return false;
        }
        if (selectProductList.size() == 0) {
            toast("请选择商品");
            return false;
        }
        for (ProductBean p : selectProductList) {
            if (p.getResult_units_total() == null || p.getResult_units_total().isEmpty()) {
                toast("请选择商品数量");
                return false;
            }
        }
        return true;
    }

    /** flag "0" saves, "1" submits; a submit first asks how the order is paid. */
    private void checkOrder(String flag) {
        if (!checkProducts()) return;
        if ("1".equals(flag)) {
            // The payment dialog shows the changed total if one was entered, otherwise the
            // formatted computed amount. For example, 3 × 12.5 shows as priceDataFormat(37.5).
            String sale = TextUtils.isEmpty(editAmountTotal) ? MathUtils.priceDataFormat(amount(selectProductList)) : editAmountTotal;
            // Submit skips the confirmation dialog; choosing a payment method sends the request
            // directly.
            new BottomSendOrderSelectPayDialog(mContext, pay -> requestCreateOrder(flag, pay)).setData(shopCredit, shopImprest, sale).show();
            return;
        }
        if (commitDialog != null && commitDialog.isShowing()) return;
        commitDialog = new TowCommomDialog(mContext, "您确定要保存信息吗？", (dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
                // Save always sends payment method "1".
                requestCreateOrder(flag, "1");
            }
        });
        commitDialog.show();
    }

    private void requestCreateOrder(String flag, String paymentMethod) {
        // editAmountTotal may still be null here. The request goes first to same_sale_order, and
        // put_new_sale is called only from that callback's dialog.
        RequestCreateSaleOrderBean bean = new RequestCreateSaleOrderBean();
        bean.setShopId(shopId);
        bean.setCountermanId(countermanId);
        bean.setType(deliveryType);
        bean.setFloorKind(floorKind);
        bean.setFlag(flag);
        bean.setIsBack("2");
        bean.setPriceType(priceType);
        bean.setPaymentMethod(paymentMethod);
        bean.setEditAmountTotal(editAmountTotal);
        bean.setRemarkInfo(et_remark.getText().toString());
        bean.setLineList(lineList(selectProductList));
        mPresenter.same_sale_order(bean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All launch buttons are re-enabled on any result, including a cancelled one.
        ll_client_info.setClickable(true);
        tv_select_product.setClickable(true);
        tv_scan.setClickable(true);
        Bundle bundle = data == null ? null : data.getExtras();
        if (resultCode != RESULT_OK || bundle == null) return;
        if (requestCode == REQUEST_ADD_STORE) {
            // Picking a customer replaces shopId, name, credit and imprest but keeps the chosen
            // goods.
            shopId = bundle.getString("shopId");
            tv_client_name.setText(bundle.getString("shopName"));
            shopCredit = bundle.getString("shopCredit");
            shopImprest = bundle.getString("shopImprest");
        } else if (requestCode == REQUEST_ADD_PRODUCT) {
            String json = bundle.getString("selectProductList");
            // A missing list returns early, so productsChanged does not run.
            if (json == null) return;
            List<ProductBean> list = BaseApplication.mGson.fromJson(json, new TypeToken<List<ProductBean>>() {}.getType());
            selectProductList.clear();
            selectProductList.addAll(list);
        } else if (requestCode == REQUEST_SCAN_CODE) {
            String json = bundle.getString("result");
            if (json == null) return;
            addScanned(selectProductList, BaseApplication.mGson.fromJson(json, ProductBean.class));
        }
        // Also runs after a customer pick, which marks the form as edited and updates the submit
        // button.
        productsChanged();
    }

    @Override
    public void get_counterman_info(List<SalemanBean> bean) {
        // With a null list, the salesman wheel stays empty.
        if (bean == null) return;
        salemanList = bean;
        // "请选择" is always the first wheel entry, and the picker's listener treats it as no
        // salesman.
        mSelectSalemanList.add("请选择");
        for (SalemanBean s : bean) {
            mSelectSalemanList.add(s.getName());
            // Shows the name of the reloaded order's salesman once the list arrives.
            if (s.getId() != null && s.getId().equals(countermanId)) tv_sale_name.setText(s.getName());
        }
    }

    @Override
    public void reload_product_list_data(List<ProductBean> bean) {
    }

    /** Orders of the same customer with the same goods exist: the user may open one or go on. */
    @Override
    public void same_sale_order(List<SameSaleOrderBean> bean, RequestCreateSaleOrderBean requestBean) {
        // Going on calls put_new_sale with the request from the callback and shows the loading
        // dialog. Tapping a listed order opens its detail screen instead.
        new SameSaleOrderTipDialog(mContext, bean, requestBean, new SameSaleOrderTipDialog.OnDialogClickListener() {
            @Override
            public void sure(RequestCreateSaleOrderBean b) {
                showLoadingDialog();
                mPresenter.put_new_sale(b);
            }

            @Override
            public void onclickItem(String id) {
                startActivity(new Intent(mContext, SalesOrderDetailActivity.class).putExtra("id", id));
            }
        }).show();
    }

    /** Shows success, tells the order lists, and clears the form after 3 s for the next order. */
    @Override
    public void put_new_sale() {
        // The event is posted at once so order lists can refresh while the dialog shows.
        isUpdateCreateOrder = false;
        EventBus.getDefault().post(new SaleOrderActivonEvent());
        AlertFinishDialog alertDialog = new AlertFinishDialog(mContext);
        alertDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertDialog.show();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                alertDialog.dismiss();
                // TimerTask runs on the Timer's own thread, so the view changes are posted to the
                // UI thread. Delivery type, warehouse and the salesman list are kept.
                runOnUiThread(() -> {
                    shopId = "";
                    countermanId = "";
                    editAmountTotal = null;
                    tv_client_name.setText("");
                    tv_sale_name.setText("");
                    tv_product_price_edit.setText("");
                    et_remark.setText("");
                    selectProductList.clear();
                    productsChanged();
                    // productsChanged sets the edited flag, so it is cleared again afterwards.
                    isUpdateCreateOrder = false;
                    scrollView.fullScroll(NestedScrollView.FOCUS_UP);
                });
                // Cancelling ends the Timer's thread after its single run.
                timer.cancel();
            }
        }, 3000);
    }

    @Override
    public void cancel_sale_order() {
    }

    @Override
    public void editCheckSale(List<EditCheckBean> bean) {
    }
}
