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
import com.example.xylogistics.dialog.BottomSendOrderSelectPayDialog;
import com.example.xylogistics.dialog.ModifyPriceDialog;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.create.ui.AddSpuActivity;
import com.example.xylogistics.ui.use.adpter.SendGiveProductAdapter;
import com.example.xylogistics.ui.use.adpter.SendOrderProductAdapter;
import com.example.xylogistics.ui.use.bean.RequestSubmitSendOrderBean;
import com.example.xylogistics.ui.use.bean.SendCargoBean;
import com.example.xylogistics.ui.use.bean.SendCargoDetailBean;
import com.example.xylogistics.ui.use.bean.SendOrderActivonEvent;
import com.example.xylogistics.ui.use.bean.SendOrderDetailBean;
import com.example.xylogistics.ui.use.contract.SendCargoContract;
import com.example.xylogistics.ui.use.presenter.SendCargoPresenter;
import com.example.xylogistics.util.MathUtils;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import static com.example.xylogistics.ui.use.ui.PinkUpGoodsActivity.*;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货: ships a shop order. SendCargoDetailActivity opens it with "jsonData" (the SendOrderDetailBean
 * the apply request returned), "shopName" and "orderId". The goods to send, gifts (AddGiveSpuActivity),
 * salesman, delivery type, warehouse, an edited total and a remark are sent with the payment method
 * chosen in BottomSendOrderSelectPayDialog. On success SendOrderActivonEvent reloads the detail; when
 * the server refuses, the presenter fetches the order again and reApplyOrder refills the form.
 */
public class SubmitSendOrderActivity extends BaseTActivity<SendCargoPresenter> implements SendCargoContract.View, View.OnClickListener {

    private static final int REQUEST_PRODUCT = 1, REQUEST_GIVE = 2;

    private Context mContext;
    private View ll_sale_man, ll_send_type, ll_warehouse;
    private TextView tv_client_name, tv_sale_name, tv_send_type, tv_warehouse, tv_add, tv_give, tv_give_info_tip,
            tv_give_product_kind, tv_product_kind, tv_product_price, tv_edit_price, tv_product_price_edit, tv_submit;
    private EditText et_remark;
    private SendOrderProductAdapter productAdapter;
    private SendGiveProductAdapter giveAdapter;
    private final List<ProductBean> productList = new ArrayList<>(), giveList = new ArrayList<>();
    private final List<String> sendList = new ArrayList<>(), warehouseList = new ArrayList<>(), salemanNames = new ArrayList<>();
    private List<SalemanBean> salemanList;
    private String orderId, shopId, countermanId = "", deliveryType, floorKind, editAmountTotal, shopCredit, shopImprest;
    private BottomAddNewPickUpProductDialog editDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_send_order;
    }

    @Override
    protected void initView(View view) {
        tv_client_name = view.findViewById(R.id.tv_client_name);
        ll_sale_man = view.findViewById(R.id.ll_sale_man);
        tv_sale_name = view.findViewById(R.id.tv_sale_name);
        ll_send_type = view.findViewById(R.id.ll_send_type);
        tv_send_type = view.findViewById(R.id.tv_send_type);
        ll_warehouse = view.findViewById(R.id.ll_warehouse);
        tv_warehouse = view.findViewById(R.id.tv_warehouse);
        tv_add = view.findViewById(R.id.tv_add);
        tv_product_kind = view.findViewById(R.id.tv_product_kind);
        tv_give = view.findViewById(R.id.tv_give);
        tv_give_info_tip = view.findViewById(R.id.tv_give_info_tip);
        tv_give_product_kind = view.findViewById(R.id.tv_give_product_kind);
        tv_product_price = view.findViewById(R.id.tv_product_price);
        tv_edit_price = view.findViewById(R.id.tv_edit_price);
        tv_product_price_edit = view.findViewById(R.id.tv_product_price_edit);
        et_remark = view.findViewById(R.id.et_remark);
        tv_submit = view.findViewById(R.id.tv_submit);
        RecyclerView recycleView = view.findViewById(R.id.recycleView), recycleView_give = view.findViewById(R.id.recycleView_give);
        productAdapter = new SendOrderProductAdapter(this, productList, R.layout.item_send_order_product);
        giveAdapter = new SendGiveProductAdapter(this, giveList, R.layout.item_send_give_product);
        for (RecyclerView rv : new RecyclerView[]{recycleView, recycleView_give}) {
            rv.setLayoutManager(new LinearLayoutManager(this));
            rv.setNestedScrollingEnabled(false);
        }
        recycleView.setAdapter(productAdapter);
        recycleView_give.setAdapter(giveAdapter);
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("发货");
        fillTypes(this, sendList, warehouseList);
        deliveryType = setType(tv_send_type, SEND_TYPES, sendList.get(0));
        floorKind = setType(tv_warehouse, WAREHOUSES, warehouseList.get(0));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("orderId");
            tv_client_name.setText(extras.getString("shopName"));
            String json = extras.getString("jsonData");
            if (!TextUtils.isEmpty(json)) fill(BaseApplication.mGson.fromJson(json, SendOrderDetailBean.class));
        }
        mPresenter.get_counterman_info();
    }

    /** Fills the form from the order: its goods with their sold, display, gift and exchange counts. */
    private void fill(SendOrderDetailBean bean) {
        if (bean == null) return;
        SendOrderDetailBean.DataBean data = bean.getData();
        if (data != null) {
            shopId = data.getShopId();
            shopCredit = data.getShopCredit();
            shopImprest = data.getShopImprest();
            countermanId = data.getCountermanId() == null ? "" : data.getCountermanId();
            tv_sale_name.setText(data.getCountermanName());
            et_remark.setText(data.getRemarksInfo() == null ? "" : data.getRemarksInfo());
            String d = data.getDeliveryType(), f = data.getFloorKind();
            if (d != null && d.matches("[123]") && sendList.contains(SEND_TYPES.get(d.charAt(0) - '1')))
                deliveryType = setType(tv_send_type, SEND_TYPES, SEND_TYPES.get(d.charAt(0) - '1'));
            if (f != null && f.matches("[12]") && warehouseList.contains(WAREHOUSES.get(f.charAt(0) - '1')))
                floorKind = setType(tv_warehouse, WAREHOUSES, WAREHOUSES.get(f.charAt(0) - '1'));
        }
        productList.clear();
        if (bean.getProduct() != null) {
            for (ProductBean p : bean.getProduct()) {
                ProductBean copy = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(p), ProductBean.class);
                List<ProductUnitBean> units = new ArrayList<>(), cl = new ArrayList<>(), zs = new ArrayList<>(), dh = new ArrayList<>();
                for (ProductUnitBean u : p.getResultUnits()) {
                    units.add(copyUnit(u, u.getProductQty()));
                    cl.add(copyUnit(u, u.getProductQtyShow()));
                    zs.add(copyUnit(u, u.getProductQtyFree()));
                    dh.add(copyUnit(u, u.getProductQtyExchange()));
                }
                copy.setResultUnits(units);
                copy.setResult_units_cl(cl);
                copy.setResult_units_zs(zs);
                copy.setResult_units_dh(dh);
                sumTotals(copy);
                productList.add(copy);
            }
        }
        productsChanged();
    }

    private static ProductUnitBean copyUnit(ProductUnitBean u, int num) {
        ProductUnitBean c = BaseApplication.mGson.fromJson(BaseApplication.mGson.toJson(u), ProductUnitBean.class);
        c.setSelectNun(num);
        c.setOriginalSelectNum(num);
        c.setOriginalUnitsMoney(u.getUnitsMoney());
        return c;
    }

    private void productsChanged() {
        productAdapter.setFloorKind(floorKind);
        productAdapter.notifyDataSetChanged();
        giveAdapter.notifyDataSetChanged();
        tv_product_kind.setText("共 " + productList.size() + " 类商品");
        tv_give_product_kind.setText("共 " + giveList.size() + " 类赠品");
        tv_give_info_tip.setVisibility(giveList.isEmpty() ? View.VISIBLE : View.GONE);
        tv_product_price.setText(MathUtils.priceDataFormat(amount(productList)));
    }

    @Override
    protected void initEvent() {
        for (View v : new View[]{ll_sale_man, ll_send_type, ll_warehouse, tv_add, tv_give, tv_edit_price, tv_submit}) {
            v.setOnClickListener(this);
        }
        productAdapter.setEditClickListener(new SendOrderProductAdapter.OnItemEditClickListener() {
            @Override
            public void editProduct(int pos) {
                edit(productList, pos, "1");
            }

            @Override
            public void deleteProduct(int pos) {
            }

            @Override
            public void addProduct(int pos) {
            }
        });
        giveAdapter.setEditClickListener(new SendGiveProductAdapter.OnItemEditClickListener() {
            @Override
            public void editProduct(int pos) {
                edit(giveList, pos, "2");
            }

            @Override
            public void deleteProduct(int pos) {
                giveList.remove(pos);
                productsChanged();
            }

            @Override
            public void addProduct(int pos) {
            }
        });
    }

    /** Opens the unit dialog for one row; a row left without any count is dropped. */
    private void edit(List<ProductBean> data, int pos, String tag) {
        if (editDialog != null && editDialog.isShowing()) return;
        ProductBean item = data.get(pos);
        editDialog = new BottomAddNewPickUpProductDialog(mContext, item, 2, "0", tag);
        editDialog.setIsSendOrder(true);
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_sale_man:
                pickSaleman(mContext, salemanNames, (name, id) -> countermanId = id, salemanList, tv_sale_name);
                break;
            case R.id.ll_send_type:
                new BottomFourAndThreeItemChooseDialog(mContext, sendList,
                        s -> deliveryType = setType(tv_send_type, SEND_TYPES, s)).show();
                break;
            case R.id.ll_warehouse:
                new BottomFourAndThreeItemChooseDialog(mContext, warehouseList, s -> {
                    floorKind = setType(tv_warehouse, WAREHOUSES, s);
                    productsChanged();
                }).show();
                break;
            case R.id.tv_add:
                pick(AddSpuActivity.class, REQUEST_PRODUCT);
                break;
            case R.id.tv_give:
                pick(AddGiveSpuActivity.class, REQUEST_GIVE);
                break;
            case R.id.tv_edit_price:
                new ModifyPriceDialog(mContext, R.style.dialog, (d, confirm, price) -> {
                    if (confirm) {
                        editAmountTotal = price;
                        tv_product_price_edit.setText(price);
                    }
                    d.dismiss();
                }).show();
                break;
            case R.id.tv_submit:
                if (productList.isEmpty() && giveList.isEmpty()) {
                    toast("请选择商品");
                    return;
                }
                String sale = TextUtils.isEmpty(editAmountTotal) ? MathUtils.priceDataFormat(amount(productList)) : editAmountTotal;
                new BottomSendOrderSelectPayDialog(mContext, this::submit).setData(shopCredit, shopImprest, sale).show();
                break;
        }
    }

    private void pick(Class<?> cls, int requestCode) {
        Intent intent = new Intent(mContext, cls).putExtra("shopId", shopId).putExtra("flag", "0").putExtra("isBack", "2")
                .putExtra("floorKind", floorKind).putExtra("type", "1")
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

    private void submit(String paymentMethod) {
        List<ProductBean> all = new ArrayList<>(productList);
        all.addAll(giveList);
        RequestSubmitSendOrderBean bean = new RequestSubmitSendOrderBean();
        bean.setOrderId(orderId);
        bean.setShopId(shopId);
        bean.setCountermanId(countermanId);
        bean.setPaymentMethod(paymentMethod);
        bean.setType(deliveryType);
        bean.setFloorKind(floorKind);
        bean.setFlag("1");
        bean.setEditAmountTotal(editAmountTotal);
        bean.setRemarkInfo(et_remark.getText().toString());
        bean.setLineList(lineList(all));
        mPresenter.putSaleOrder(bean);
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
        toast("发货成功");
        EventBus.getDefault().post(new SendOrderActivonEvent());
        finish();
    }

    @Override
    public void reApplyOrder(SendOrderDetailBean data) {
        fill(data);
    }

    /** The list and detail callbacks of the shared contract are not used by this screen. */
    @Override
    public void applyOrder(SendOrderDetailBean data) {
    }

    @Override
    public void getShopOrderList(String page, String pages, List<SendCargoBean> data) {
    }

    @Override
    public void getShopOrderListError() {
    }

    @Override
    public void getShopOrderDetail(SendCargoDetailBean data) {
    }
}
