/*
 * Fills GoodsFormActivity's hooks for shipping. fill prefills the form from the order JSON. Goods
 * use SendOrderProductAdapter, which is kept told the current warehouse, and gifts use
 * SendGiveProductAdapter. submit asks for a payment method first and builds the request only once
 * one is chosen. reApplyOrder reuses fill, so a refused order refreshes the goods the same way.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.ui.create.ui.CreateSaleOrderActivity.*;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.dialog.BottomAddNewPickUpProductDialog;
import com.example.xylogistics.dialog.BottomSendOrderSelectPayDialog;
import com.example.xylogistics.ui.create.ui.AddSpuActivity;
import com.example.xylogistics.ui.use.adpter.SendGiveProductAdapter;
import com.example.xylogistics.ui.use.adpter.SendOrderProductAdapter;
import com.example.xylogistics.ui.use.bean.RequestSubmitSendOrderBean;
import com.example.xylogistics.ui.use.bean.SendCargoBean;
import com.example.xylogistics.ui.use.bean.SendCargoDetailBean;
import com.example.xylogistics.ui.use.bean.SendOrderDetailBean;
import com.example.xylogistics.ui.use.contract.SendCargoContract;
import com.example.xylogistics.ui.use.presenter.SendCargoPresenter;
import com.example.xylogistics.util.MathUtils;

import java.util.List;

/**
 * 发货: ships a shop order. SendCargoDetailActivity opens it with "jsonData" (the SendOrderDetailBean
 * the apply request returned), "shopName" and "orderId". The goods to send, gifts (AddGiveSpuActivity),
 * salesman, delivery type, warehouse, an edited total and a remark are sent with the payment method
 * chosen in BottomSendOrderSelectPayDialog. When the server refuses, the presenter fetches the order
 * again and reApplyOrder refills the form. The form itself is GoodsFormActivity's.
 */
public class SubmitSendOrderActivity extends GoodsFormActivity<SendCargoPresenter> implements SendCargoContract.View {

    /**
     * Taken from the order in fill and handed to the payment dialog. Both stay null when the
     * intent had no order JSON.
     */
    private String shopCredit, shopImprest;

    public SubmitSendOrderActivity() {
        super("发货", "发货成功", R.layout.activity_submit_send_order);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        RecyclerView recycleView = view.findViewById(R.id.recycleView), recycleView_give = view.findViewById(R.id.recycleView_give);
        // The two lists use different adapter types, and productsChanged and initEvent cast them
        // back to these types.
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
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("orderId");
            tv_client_name.setText(extras.getString("shopName"));
            String json = extras.getString("jsonData");
            // shopId comes only from this JSON, not from an extra, so without jsonData it stays
            // null.
            if (!TextUtils.isEmpty(json)) fill(BaseApplication.mGson.fromJson(json, SendOrderDetailBean.class));
        }
        mPresenter.get_counterman_info();
    }

    /** Fills the form from the order: its goods with their sold, display, gift and exchange counts. */
    private void fill(SendOrderDetailBean bean) {
        if (bean == null) return;
        // A missing data block leaves the shop, salesman and type fields as they were, but the
        // goods list below is still rebuilt.
        SendOrderDetailBean.DataBean data = bean.getData();
        if (data != null) {
            shopId = data.getShopId();
            shopCredit = data.getShopCredit();
            shopImprest = data.getShopImprest();
            // A null salesman id becomes "", matching the default in GoodsFormActivity.
            countermanId = data.getCountermanId() == null ? "" : data.getCountermanId();
            tv_sale_name.setText(data.getCountermanName());
            et_remark.setText(data.getRemarksInfo() == null ? "" : data.getRemarksInfo());
            String d = data.getDeliveryType(), f = data.getFloorKind();
            // Codes "1" to "3" map to SEND_TYPES index 0 to 2; for example, "2" gives '2' - '1' =
            // 1. Any other code, or a label missing from sendList, keeps the default.
            if (d != null && d.matches("[123]") && sendList.contains(SEND_TYPES.get(d.charAt(0) - '1')))
                deliveryType = setType(tv_send_type, SEND_TYPES, SEND_TYPES.get(d.charAt(0) - '1'));
            // floorKind uses the same mapping, where only "1" and "2" are accepted.
            if (f != null && f.matches("[12]") && warehouseList.contains(WAREHOUSES.get(f.charAt(0) - '1')))
                floorKind = setType(tv_warehouse, WAREHOUSES, WAREHOUSES.get(f.charAt(0) - '1'));
        }
        // Goods are replaced on every fill, but giveList is left alone, so gifts chosen before a
        // refill survive it.
        productList.clear();
        if (bean.getProduct() != null) {
            for (ProductBean p : bean.getProduct()) {
                // Each row passes through copyOrdered and then sumTotals. sumTotals' result is not
                // used here; the bean returned by copyOrdered is what gets listed.
                ProductBean copy = copyOrdered(p);
                sumTotals(copy);
                productList.add(copy);
            }
        }
        productsChanged();
    }

    @Override
    protected void productsChanged() {
        ((SendOrderProductAdapter) productAdapter).setFloorKind(floorKind);
        super.productsChanged();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        ((SendOrderProductAdapter) productAdapter).setEditClickListener(new SendOrderProductAdapter.OnItemEditClickListener() {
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
        ((SendGiveProductAdapter) giveAdapter).setEditClickListener(new SendGiveProductAdapter.OnItemEditClickListener() {
            @Override
            public void editProduct(int pos) {
                edit(giveList, pos, "2");
            }

            @Override
            public void deleteProduct(int pos) {
                // Gift rows, unlike goods rows, can be removed directly.
                giveList.remove(pos);
                productsChanged();
            }

            @Override
            public void addProduct(int pos) {
            }
        });
    }

    @Override
    BottomAddNewPickUpProductDialog editDialog(ProductBean item, String tag) {
        // orderType is fixed at 2 and remainTotal at "0", instead of the order's own values that
        // pick-up passes.
        BottomAddNewPickUpProductDialog dialog = new BottomAddNewPickUpProductDialog(mContext, item, 2, "0", tag);
        dialog.setIsSendOrder(true);
        return dialog;
    }

    @Override
    Intent pickIntent(int requestCode) {
        // Gifts open AddGiveSpuActivity and goods open AddSpuActivity. Both get the same fixed
        // flag, isBack and type extras.
        return new Intent(mContext, requestCode == REQUEST_GIVE ? AddGiveSpuActivity.class : AddSpuActivity.class)
                .putExtra("flag", "0").putExtra("isBack", "2").putExtra("type", "1");
    }

    @Override
    void submit() {
        // Only an empty selection is refused here; there is no remainder check as in pick-up.
        if (productList.isEmpty() && giveList.isEmpty()) {
            toast("请选择商品");
            return;
        }
        // The edited total wins when set. With no edit and goods worth 35.5, the dialog gets
        // priceDataFormat(35.5).
        String sale = TextUtils.isEmpty(editAmountTotal) ? MathUtils.priceDataFormat(amount(productList)) : editAmountTotal;
        new BottomSendOrderSelectPayDialog(mContext, pay -> {
            // The request is built when a method is chosen, not when the dialog opens.
            RequestSubmitSendOrderBean bean = order();
            bean.setPaymentMethod(pay);
            mPresenter.putSaleOrder(bean);
        }).setData(shopCredit, shopImprest, sale).show();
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
