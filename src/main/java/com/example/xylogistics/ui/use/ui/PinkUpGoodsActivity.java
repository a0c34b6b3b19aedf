package com.example.xylogistics.ui.use.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.dialog.BottomAddNewPickUpProductDialog;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.ModifyPriceDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.create.bean.RequestProductDetailBean;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.use.adpter.PinkUpOrderProductAdapter;
import com.example.xylogistics.ui.use.bean.RequestSubmitSendOrderBean;
import com.example.xylogistics.ui.use.bean.SendOrderActivonEvent;
import com.example.xylogistics.ui.use.contract.PinkUpContract;
import com.example.xylogistics.ui.use.presenter.PinkUpPresenter;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.SpUtils;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 提货: takes goods out of an indent order (订货单) as a sale order. Opened from IndentGoodsDetailActivity
 * with orderId, shopId, shopName, remainTotal and orderType (1 = by amount, so the goods may not cost
 * more than remainTotal). Goods (tag "1") and gifts (tag "2") are picked in AddPinkUpSpuActivity;
 * a successful submit posts SendOrderActivonEvent so the order detail reloads, and closes.
 * The static helpers are shared with SubmitSendOrderActivity.
 */
public class PinkUpGoodsActivity extends BaseTActivity<PinkUpPresenter> implements PinkUpContract.View, View.OnClickListener {

    private static final int REQUEST_PRODUCT = 1, REQUEST_GIVE = 2;
    // Delivery type and warehouse (floorKind) codes are the list position + 1.
    static final List<String> SEND_TYPES = Arrays.asList("共享配送", "客户自提", "商行配送");
    static final List<String> WAREHOUSES = Arrays.asList("共享仓", "商行仓");

    private Context mContext;
    private View ll_remainTotal, ll_sale_man, ll_send_type, ll_warehouse;
    private TextView tv_client_name, tv_remainTotal, tv_sale_name, tv_send_type, tv_warehouse, tv_add, tv_give,
            tv_give_info_tip, tv_give_product_kind, tv_product_kind, tv_product_price, tv_product_price_edit, tv_submit;
    private EditText et_remark;
    private RecyclerView recycleView, recycleView_give;
    private PinkUpOrderProductAdapter productAdapter, giveAdapter;
    private final List<ProductBean> productList = new ArrayList<>(), giveList = new ArrayList<>();
    private final List<String> sendList = new ArrayList<>(), warehouseList = new ArrayList<>(), salemanNames = new ArrayList<>();
    private List<SalemanBean> salemanList;
    private String orderId, shopId, remainTotal, countermanId = "", deliveryType, floorKind, editAmountTotal;
    private int orderType = 1;
    private TowCommomDialog commitDialog;
    private BottomAddNewPickUpProductDialog editDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pink_up_goods;
    }

    @Override
    protected void initView(View view) {
        tv_client_name = view.findViewById(R.id.tv_client_name);
        ll_remainTotal = view.findViewById(R.id.ll_remainTotal);
        tv_remainTotal = view.findViewById(R.id.tv_remainTotal);
        ll_sale_man = view.findViewById(R.id.ll_sale_man);
        tv_sale_name = view.findViewById(R.id.tv_sale_name);
        ll_send_type = view.findViewById(R.id.ll_send_type);
        tv_send_type = view.findViewById(R.id.tv_send_type);
        ll_warehouse = view.findViewById(R.id.ll_warehouse);
        tv_warehouse = view.findViewById(R.id.tv_warehouse);
        tv_add = view.findViewById(R.id.tv_add);
        tv_product_kind = view.findViewById(R.id.tv_product_kind);
        recycleView = view.findViewById(R.id.recycleView);
        tv_give = view.findViewById(R.id.tv_give);
        tv_give_info_tip = view.findViewById(R.id.tv_give_info_tip);
        tv_give_product_kind = view.findViewById(R.id.tv_give_product_kind);
        recycleView_give = view.findViewById(R.id.recycleView_give);
        tv_product_price = view.findViewById(R.id.tv_product_price);
        tv_product_price_edit = view.findViewById(R.id.tv_product_price_edit);
        et_remark = view.findViewById(R.id.et_remark);
        tv_submit = view.findViewById(R.id.tv_submit);
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("提货");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("orderId");
            shopId = extras.getString("shopId");
            tv_client_name.setText(extras.getString("shopName"));
            remainTotal = extras.getString("remainTotal", "0");
            orderType = extras.getInt("orderType", 1);
        }
        tv_remainTotal.setText(remainTotal);
        ll_remainTotal.setVisibility(orderType == 1 ? View.VISIBLE : View.GONE);
        fillTypes(this, sendList, warehouseList);
        deliveryType = setType(tv_send_type, SEND_TYPES, sendList.get(0));
        floorKind = setType(tv_warehouse, WAREHOUSES, warehouseList.get(0));
        productAdapter = list(recycleView, productList);
        giveAdapter = list(recycleView_give, giveList);
        productsChanged();
        mPresenter.get_counterman_info();
    }

    private PinkUpOrderProductAdapter list(RecyclerView rv, List<ProductBean> data) {
        PinkUpOrderProductAdapter adapter = new PinkUpOrderProductAdapter(this, data, R.layout.item_pink_up_order_product);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        adapter.setEditClickListener(new PinkUpOrderProductAdapter.OnItemEditClickListener() {
            @Override
            public void editProduct(int pos) {
                edit(data, pos, data == giveList ? "2" : "1");
            }

            @Override
            public void deleteProduct(int pos) {
                data.remove(pos);
                productsChanged();
            }

            @Override
            public void addProduct(int pos) {
            }
        });
        return adapter;
    }

    /** Opens the unit dialog for one row; a row left without any count is dropped. */
    private void edit(List<ProductBean> data, int pos, String tag) {
        if (editDialog != null && editDialog.isShowing()) return;
        ProductBean item = data.get(pos);
        editDialog = new BottomAddNewPickUpProductDialog(mContext, item, orderType, remainTotal, tag);
        editDialog.setOnItemClickListener(new BottomAddNewPickUpProductDialog.OnProductClickListener() {
            @Override
            public void onSureSelect(ProductBean bean) {
                int i = data.indexOf(item);
                if (sumTotals(bean).isEmpty()) data.remove(i);
                else data.set(i, bean);
                productsChanged();
            }

            @Override
            public void onProductTipMessage(String text) {
                Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void notifyDataChange() {
                productsChanged();
            }
        });
        editDialog.show();
    }

    private void productsChanged() {
        productAdapter.notifyDataSetChanged();
        giveAdapter.notifyDataSetChanged();
        tv_product_kind.setText("共 " + productList.size() + " 类商品");
        tv_give_product_kind.setText("共 " + giveList.size() + " 类赠品");
        tv_give_info_tip.setVisibility(giveList.isEmpty() ? View.VISIBLE : View.GONE);
        tv_product_price.setText(MathUtils.priceDataFormat(amount(productList)));
    }

    @Override
    protected void initEvent() {
        for (View v : new View[]{ll_sale_man, ll_send_type, ll_warehouse, tv_add, tv_give, tv_product_price_edit, tv_submit}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sale_man:
                pickSaleman(mContext, salemanNames, (name, id) -> countermanId = id, salemanList, tv_sale_name);
                break;
            case R.id.ll_send_type:
                new BottomFourAndThreeItemChooseDialog(mContext, sendList, s -> deliveryType = setType(tv_send_type, SEND_TYPES, s)).show();
                break;
            case R.id.ll_warehouse:
                new BottomFourAndThreeItemChooseDialog(mContext, warehouseList, s -> floorKind = setType(tv_warehouse, WAREHOUSES, s)).show();
                break;
            case R.id.tv_add:
                pick("1", REQUEST_PRODUCT);
                break;
            case R.id.tv_give:
                pick("2", REQUEST_GIVE);
                break;
            case R.id.tv_product_price_edit:
                new ModifyPriceDialog(mContext, R.style.dialog, (d, confirm, price) -> {
                    if (confirm) {
                        editAmountTotal = price;
                        tv_product_price_edit.setText(price);
                    }
                    d.dismiss();
                }).show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void pick(String tag, int requestCode) {
        Intent intent = new Intent(mContext, AddPinkUpSpuActivity.class)
                .putExtra("tag", tag).putExtra("orderId", orderId).putExtra("shopId", shopId)
                .putExtra("floorKind", floorKind).putExtra("orderType", orderType).putExtra("remainTotal", remainTotal)
                .putExtra("selectProductListData", BaseApplication.mGson.toJson(productList))
                .putExtra("giveProductListData", BaseApplication.mGson.toJson(giveList));
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String json = resultCode == RESULT_OK && data != null ? data.getStringExtra("selectProductList") : null;
        if (json == null) return;
        List<ProductBean> list = BaseApplication.mGson.fromJson(json, new TypeToken<List<ProductBean>>() {}.getType());
        List<ProductBean> target = requestCode == REQUEST_GIVE ? giveList : productList;
        target.clear();
        target.addAll(list);
        productsChanged();
    }

    private void submit() {
        if (productList.isEmpty() && giveList.isEmpty()) {
            toast("请选择商品");
            return;
        }
        double amount = amount(productList);
        if (orderType == 1 && amount > MathUtils.stringToDouble(remainTotal)) {
            toast("商品金额不能超过剩余可下订金额");
            return;
        }
        if (commitDialog != null && commitDialog.isShowing()) return;
        commitDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", (dialog, confirm) -> {
            if (!confirm) return;
            dialog.dismiss();
            List<ProductBean> all = new ArrayList<>(productList);
            all.addAll(giveList);
            RequestSubmitSendOrderBean bean = new RequestSubmitSendOrderBean();
            bean.setOrderId(orderId);
            bean.setShopId(shopId);
            bean.setCountermanId(countermanId);
            bean.setType(deliveryType);
            bean.setFloorKind(floorKind);
            bean.setFlag("1");
            bean.setEditAmountTotal(editAmountTotal);
            bean.setRemarkInfo(et_remark.getText().toString());
            bean.setLineList(lineList(all));
            mPresenter.putSaleOrder(bean);
        });
        commitDialog.show();
    }

    @Override
    public void get_counterman_info(List<SalemanBean> data) {
        salemanList = data;
        salemanNames.clear();
        salemanNames.add("请选择");
        if (data != null) for (SalemanBean s : data) salemanNames.add(s.getName());
    }

    @Override
    public void putSaleOrder() {
        toast("提交成功");
        EventBus.getDefault().post(new SendOrderActivonEvent());
        finish();
    }

    interface OnSaleman {
        void picked(String name, String id);
    }

    /** Salesman wheel; "请选择" clears the choice. */
    static void pickSaleman(Context context, List<String> names, OnSaleman listener, List<SalemanBean> list, TextView view) {
        WheelViewDialog dialog = new WheelViewDialog(context, names);
        dialog.setOnWheelViewClickListener(select -> {
            String id = "";
            if (list != null) for (SalemanBean s : list) if (select.equals(s.getName())) id = s.getId();
            view.setText(id.isEmpty() ? "" : select);
            listener.picked(select, id);
        });
        dialog.show();
    }

    /** Shows the chosen name and returns its code (position in all + 1). */
    static String setType(TextView view, List<String> all, String name) {
        view.setText(name);
        return all.indexOf(name) + 1 + "";
    }

    /** The delivery types and warehouses the user's supplierKind allows. */
    static void fillTypes(Context context, List<String> sendList, List<String> warehouseList) {
        String kind = SpUtils.getString(context, "supplierKind", "");
        boolean own = "2".equals(kind) || "3".equals(kind) || "4".equals(kind);
        if (!"4".equals(kind)) {
            sendList.add(SEND_TYPES.get(0));
            warehouseList.add(WAREHOUSES.get(0));
        }
        sendList.add(SEND_TYPES.get(1));
        if (own) sendList.add(SEND_TYPES.get(2));
        if ("2".equals(kind) || "4".equals(kind)) warehouseList.add(WAREHOUSES.get(1));
    }

    /**
     * Rebuilds result_units_total from the sold, display, gift and exchange counts of each unit
     * (2 + 1 + 0 + 3 of one unitsId gives 6); units summing to 0 are left out.
     */
    static List<ProductUnitBean> sumTotals(ProductBean bean) {
        List<ProductUnitBean> totals = new ArrayList<>();
        for (ProductUnitBean unit : bean.getResultUnits()) {
            unit.setOriginalSelectNum(unit.getSelectNun());
            int count = unit.getSelectNun();
            for (List<ProductUnitBean> l : Arrays.asList(bean.getResult_units_cl(), bean.getResult_units_zs(), bean.getResult_units_dh())) {
                if (l == null) continue;
                for (ProductUnitBean u : l) {
                    if (unit.getUnitsId().equals(u.getUnitsId())) {
                        u.setOriginalSelectNum(u.getSelectNun());
                        count += u.getSelectNun();
                    }
                }
            }
            if (count > 0) {
                ProductUnitBean total = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(unit), ProductUnitBean.class);
                total.setSelectNun(count);
                totals.add(total);
            }
        }
        bean.setResult_units_total(totals);
        return totals;
    }

    /** Only sold units are priced: count times unit price. */
    static double amount(List<ProductBean> products) {
        double amount = 0;
        for (ProductBean p : products) {
            for (ProductUnitBean u : p.getResultUnits()) amount += MathUtils.multiply(u.getSelectNun(), u.getUnitsMoney());
        }
        return amount;
    }

    /**
     * The order lines as JSON: one line per unit with a count; isFree "0" sold, "1" gift, "3"
     * display, "4" exchange; arrIndex is the product's position.
     */
    static String lineList(List<ProductBean> products) {
        List<RequestProductDetailBean> lines = new ArrayList<>();
        String[] flags = {"0", "1", "3", "4"};
        for (int i = 0; i < products.size(); i++) {
            ProductBean p = products.get(i);
            List<List<ProductUnitBean>> lists = Arrays.asList(p.getResultUnits(), p.getResult_units_zs(), p.getResult_units_cl(), p.getResult_units_dh());
            for (int k = 0; k < flags.length; k++) {
                if (lists.get(k) == null) continue;
                for (ProductUnitBean u : lists.get(k)) {
                    if (u.getSelectNun() <= 0) continue;
                    RequestProductDetailBean line = new RequestProductDetailBean();
                    line.setProductId(p.getProductId());
                    line.setIsFree(flags[k]);
                    line.setNote(TextUtils.isEmpty(p.getNote()) ? "" : p.getNote());
                    line.setArrIndex(i + "");
                    line.setProductNum(u.getSelectNun() + "");
                    line.setUnits(u.getUnits());
                    line.setUnitsId(u.getUnitsId());
                    line.setUnitsMoney(u.getUnitsMoney() + "");
                    line.setUnitsSum(u.getUnitsSum() + "");
                    lines.add(line);
                }
            }
        }
        return BaseApplication.mGson.toJson(lines);
    }
}
