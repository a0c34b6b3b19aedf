/*
 * Subclasses pass title, success text and layout to the constructor, and supply the picking
 * intent, the per-row edit dialog and submit. initView binds the common views, initData sets the
 * first delivery type and warehouse as defaults, and initEvent routes every clickable view to
 * onClick. Every change to productList or giveList ends in productsChanged, whether it comes from
 * a picker result, the edit dialog or a delete. submit implementations build the request with
 * order(), and the presenter answers through get_counterman_info and putSaleOrder.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.ui.create.ui.CreateSaleOrderActivity.*;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BasePresenter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.dialog.BottomAddNewPickUpProductDialog;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.ModifyPriceDialog;
import com.example.xylogistics.dialog.WheelViewDialog;
import com.example.xylogistics.ui.create.bean.SalemanBean;
import com.example.xylogistics.ui.use.bean.RequestSubmitSendOrderBean;
import com.example.xylogistics.ui.use.bean.SendOrderActivonEvent;
import com.example.xylogistics.util.MathUtils;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The form PinkUpGoodsActivity (提货) and SubmitSendOrderActivity (发货) share: salesman, delivery
 * type, warehouse, goods (REQUEST_PRODUCT) and gifts (REQUEST_GIVE) picked on another screen, an
 * edited total and a remark, sent as a RequestSubmitSendOrderBean. A successful send posts
 * SendOrderActivonEvent so the order detail reloads, and closes.
 */
abstract class GoodsFormActivity<P extends BasePresenter> extends BaseTActivity<P> implements View.OnClickListener {

    /**
     * Request codes for startActivityForResult. onActivityResult fills giveList for REQUEST_GIVE
     * and productList for any other code.
     */
    static final int REQUEST_PRODUCT = 1, REQUEST_GIVE = 2;

    /**
     * title goes to the toolbar in initData, done is the toast shown by putSaleOrder, and layoutId
     * is what getLayoutId returns. The subclass constructor fixes all three.
     */
    private final String title, done;
    private final int layoutId;
    protected Context mContext;
    private View ll_sale_man, ll_send_type, ll_warehouse, editPrice;
    protected TextView tv_client_name, tv_sale_name, tv_send_type, tv_warehouse, tv_add, tv_give, tv_give_info_tip,
            tv_give_product_kind, tv_product_kind, tv_product_price, tv_product_price_edit, tv_submit;
    protected EditText et_remark;
    protected BaseAdapter<ProductBean> productAdapter, giveAdapter;
    /**
     * These are final because the adapters are built on these exact list objects. New data is
     * copied in with clear and addAll so the adapters keep seeing the live lists.
     */
    protected final List<ProductBean> productList = new ArrayList<>(), giveList = new ArrayList<>();
    /**
     * fillTypes fills both lists in initData, which then reads element 0 of each, so each must
     * hold at least one label or get(0) throws.
     */
    protected final List<String> sendList = new ArrayList<>(), warehouseList = new ArrayList<>();
    /**
     * Empty until get_counterman_info runs. After that, index 0 is always "请选择".
     */
    private final List<String> salemanNames = new ArrayList<>();
    private List<SalemanBean> salemanList;
    /**
     * countermanId starts as "" so an order with no salesman sends an empty id. editAmountTotal
     * stays null until a price is confirmed in ModifyPriceDialog.
     */
    protected String orderId, shopId, countermanId = "", deliveryType, floorKind, editAmountTotal;
    /**
     * Kept so that edit can refuse to open a second dialog while one is showing.
     */
    private BottomAddNewPickUpProductDialog editDialog;

    GoodsFormActivity(String title, String done, int layoutId) {
        this.title = title;
        this.done = done;
        this.layoutId = layoutId;
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    /** The goods (REQUEST_PRODUCT) or gifts (REQUEST_GIVE) picking screen. */
    abstract Intent pickIntent(int requestCode);

    abstract BottomAddNewPickUpProductDialog editDialog(ProductBean item, String tag);

    abstract void submit();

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
        tv_product_price_edit = view.findViewById(R.id.tv_product_price_edit);
        et_remark = view.findViewById(R.id.et_remark);
        tv_submit = view.findViewById(R.id.tv_submit);
        // The total is edited through tv_edit_price where the layout has one, else by tapping the total itself.
        editPrice = view.findViewById(R.id.tv_edit_price);
        if (editPrice == null) editPrice = tv_product_price_edit;
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText(title);
        fillTypes(this, sendList, warehouseList);
        // The first entries stay as defaults until the user picks others, or until
        // SubmitSendOrderActivity's fill applies the order's own values.
        deliveryType = setType(tv_send_type, SEND_TYPES, sendList.get(0));
        floorKind = setType(tv_warehouse, WAREHOUSES, warehouseList.get(0));
    }

    @Override
    protected void initEvent() {
        // Every view here must exist, since a null entry throws on setOnClickListener. The
        // editPrice fallback in initView covers the one layout difference.
        for (View v : new View[]{ll_sale_man, ll_send_type, ll_warehouse, tv_add, tv_give, editPrice, tv_submit}) {
            v.setOnClickListener(this);
        }
    }

    /** Opens the unit dialog for one row; a row left without any count is dropped. */
    protected void edit(List<ProductBean> data, int pos, String tag) {
        // A second tap while the dialog is open is ignored instead of stacking dialogs.
        if (editDialog != null && editDialog.isShowing()) return;
        ProductBean item = data.get(pos);
        editDialog = editDialog(item, tag);
        editDialog.setOnItemClickListener(new BottomAddNewPickUpProductDialog.OnProductClickListener() {
            @Override
            public void onSureSelect(ProductBean bean) {
                // The row is found again by its object rather than by pos, because the list may
                // have shifted while the dialog was open.
                int i = data.indexOf(item);
                // When the row is kept, the bean returned by the dialog takes the original's slot,
                // so row order is preserved.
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

    protected void productsChanged() {
        productAdapter.notifyDataSetChanged();
        giveAdapter.notifyDataSetChanged();
        // With 3 goods and no gifts, the labels read "共 3 类商品" and "共 0 类赠品", and the gift tip
        // becomes visible.
        tv_product_kind.setText("共 " + productList.size() + " 类商品");
        tv_give_product_kind.setText("共 " + giveList.size() + " 类赠品");
        tv_give_info_tip.setVisibility(giveList.isEmpty() ? View.VISIBLE : View.GONE);
        // The total is computed from productList alone, so gifts never add to the price shown.
        tv_product_price.setText(MathUtils.priceDataFormat(amount(productList)));
    }

    @Override
    public void onClick(View v) {
        // editPrice is matched by reference before the switch because it may be either
        // tv_edit_price or tv_product_price_edit.
        if (v == editPrice) {
            new ModifyPriceDialog(mContext, R.style.dialog, (d, confirm, price) -> {
                if (confirm) {
                    editAmountTotal = price;
                    // The confirmed price always lands in tv_product_price_edit, even when the
                    // tapped view was tv_edit_price.
                    tv_product_price_edit.setText(price);
                }
                // The dialog closes whether or not the price was confirmed. A cancel leaves
                // editAmountTotal unchanged.
                d.dismiss();
            }).show();
            return;
        }
        switch (v.getId()) {
            case R.id.ll_sale_man:
                pickSaleman();
                break;
            case R.id.ll_send_type:
                new BottomFourAndThreeItemChooseDialog(mContext, sendList, s -> deliveryType = setType(tv_send_type, SEND_TYPES, s)).show();
                break;
            case R.id.ll_warehouse:
                new BottomFourAndThreeItemChooseDialog(mContext, warehouseList, s -> {
                    floorKind = setType(tv_warehouse, WAREHOUSES, s);
                    // A warehouse change redraws the lists because SubmitSendOrderActivity's
                    // productsChanged hands floorKind to its goods adapter.
                    productsChanged();
                }).show();
                break;
            case R.id.tv_add:
                startActivityForResult(goods(pickIntent(REQUEST_PRODUCT)), REQUEST_PRODUCT);
                break;
            case R.id.tv_give:
                startActivityForResult(goods(pickIntent(REQUEST_GIVE)), REQUEST_GIVE);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /** Salesman wheel; "请选择" clears the choice. */
    private void pickSaleman() {
        WheelViewDialog dialog = new WheelViewDialog(mContext, salemanNames);
        dialog.setOnWheelViewClickListener(select -> {
            String id = "";
            // The loop does not stop at the first hit, so if two salesmen share a name, the last
            // one's id wins. A name with no match, such as "请选择", leaves id empty.
            if (salemanList != null) for (SalemanBean s : salemanList) if (select.equals(s.getName())) id = s.getId();
            // The label is cleared whenever no id was found, so this choice never shows a name
            // without an id.
            tv_sale_name.setText(id.isEmpty() ? "" : select);
            countermanId = id;
        });
        dialog.show();
    }

    /** What every picking screen is told: the customer, the warehouse and the goods and gifts already chosen. */
    private Intent goods(Intent intent) {
        // Both lists go as JSON strings, so the picker gets its own copies of the selections, not
        // the live lists.
        return intent.putExtra("shopId", shopId).putExtra("floorKind", floorKind)
                .putExtra("selectProductListData", BaseApplication.mGson.toJson(productList))
                .putExtra("giveProductListData", BaseApplication.mGson.toJson(giveList));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, missing data or a missing extra leaves both lists untouched.
        String json = resultCode == RESULT_OK && data != null ? data.getStringExtra("selectProductList") : null;
        if (json == null) return;
        List<ProductBean> list = BaseApplication.mGson.fromJson(json, new TypeToken<List<ProductBean>>() {}.getType());
        List<ProductBean> target = requestCode == REQUEST_GIVE ? giveList : productList;
        // The picker's list replaces the whole selection rather than being merged, so rows dropped
        // there disappear here.
        target.clear();
        target.addAll(list);
        productsChanged();
    }

    /** The order as the form stands: goods and gifts, sent (flag "1"). */
    protected RequestSubmitSendOrderBean order() {
        // This is a new list, so adding the gifts does not grow productList itself. Goods come
        // first, then gifts.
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
        return bean;
    }

    public void get_counterman_info(List<SalemanBean> data) {
        // The list is kept for the id lookup in pickSaleman, and the names are rebuilt from
        // scratch, so a repeated call does not duplicate them.
        salemanList = data;
        salemanNames.clear();
        salemanNames.add("请选择");
        if (data != null) for (SalemanBean s : data) salemanNames.add(s.getName());
    }

    public void putSaleOrder() {
        toast(done);
        EventBus.getDefault().post(new SendOrderActivonEvent());
        finish();
    }
}
