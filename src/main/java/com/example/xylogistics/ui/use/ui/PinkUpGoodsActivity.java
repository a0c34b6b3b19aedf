/*
 * Fills GoodsFormActivity's hooks for picking up goods. It reads the order's extras and builds one
 * PinkUpOrderProductAdapter per list. It opens AddPinkUpSpuActivity for picking, and it checks the
 * remainder before the presenter submits.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.ui.create.ui.CreateSaleOrderActivity.amount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.dialog.BottomAddNewPickUpProductDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.use.adpter.PinkUpOrderProductAdapter;
import com.example.xylogistics.ui.use.contract.PinkUpContract;
import com.example.xylogistics.ui.use.presenter.PinkUpPresenter;
import com.example.xylogistics.util.MathUtils;

import java.util.List;

/**
 * 提货: takes goods out of an indent order (订货单) as a sale order. Opened from IndentGoodsDetailActivity
 * with orderId, shopId, shopName, remainTotal and orderType (1 = by amount, so the goods may not cost
 * more than remainTotal). Goods (tag "1") and gifts (tag "2") are picked in AddPinkUpSpuActivity.
 * The form itself is GoodsFormActivity's.
 */
public class PinkUpGoodsActivity extends GoodsFormActivity<PinkUpPresenter> implements PinkUpContract.View {

    private View ll_remainTotal;
    private TextView tv_remainTotal;
    /**
     * Kept as a String from the extras and parsed only when submit compares it with the goods
     * total.
     */
    private String remainTotal;
    /**
     * Stays 1 when the intent carries no orderType.
     */
    private int orderType = 1;
    private TowCommomDialog commitDialog;

    public PinkUpGoodsActivity() {
        super("提货", "提交成功", R.layout.activity_pink_up_goods);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        ll_remainTotal = view.findViewById(R.id.ll_remainTotal);
        tv_remainTotal = view.findViewById(R.id.tv_remainTotal);
        // Goods and gifts get the same adapter type and row layout. list tells them apart only by
        // which list it was given.
        productAdapter = list(view.findViewById(R.id.recycleView), productList);
        giveAdapter = list(view.findViewById(R.id.recycleView_give), giveList);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("orderId");
            shopId = extras.getString("shopId");
            tv_client_name.setText(extras.getString("shopName"));
            // Defaults to "0" when the key is absent. Under orderType 1, that makes submit reject
            // any goods amount above 0.
            remainTotal = extras.getString("remainTotal", "0");
            orderType = extras.getInt("orderType", 1);
        }
        tv_remainTotal.setText(remainTotal);
        // The remainder row is shown only for orderType 1, the only case in which submit checks
        // it.
        ll_remainTotal.setVisibility(orderType == 1 ? View.VISIBLE : View.GONE);
        // Draws the empty counts and the gift tip before anything is picked.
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
                // The tag follows the list the adapter was built on: "2" for giveList, "1"
                // otherwise.
                edit(data, pos, data == giveList ? "2" : "1");
            }

            @Override
            public void deleteProduct(int pos) {
                // Rows are removed by position, and then the counts and total are recomputed.
                data.remove(pos);
                productsChanged();
            }

            @Override
            public void addProduct(int pos) {
            }
        });
        return adapter;
    }

    @Override
    BottomAddNewPickUpProductDialog editDialog(ProductBean item, String tag) {
        // Unlike the send screen, this dialog gets the order's real orderType and remainTotal.
        return new BottomAddNewPickUpProductDialog(mContext, item, orderType, remainTotal, tag);
    }

    /** The tag is the request code: "1" goods, "2" gifts. */
    @Override
    Intent pickIntent(int requestCode) {
        // Besides the tag, the picker gets the order and its limit. goods() adds the shop, the
        // warehouse and the current lists.
        return new Intent(mContext, AddPinkUpSpuActivity.class).putExtra("tag", requestCode + "").putExtra("orderId", orderId)
                .putExtra("orderType", orderType).putExtra("remainTotal", remainTotal);
    }

    @Override
    void submit() {
        if (productList.isEmpty() && giveList.isEmpty()) {
            toast("请选择商品");
            return;
        }
        // Only the goods amount counts against the limit, not gifts. With remainTotal "100" and
        // goods worth 120, submit stops here.
        if (orderType == 1 && amount(productList) > MathUtils.stringToDouble(remainTotal)) {
            toast("商品金额不能超过剩余可下订金额");
            return;
        }
        // A second tap while the confirm dialog is showing does nothing.
        if (commitDialog != null && commitDialog.isShowing()) return;
        commitDialog = new TowCommomDialog(mContext, "您确定要提交信息吗？", (dialog, confirm) -> {
            if (!confirm) return;
            dialog.dismiss();
            // order() is built only after confirmation, so it holds the form as it stands at that
            // moment.
            mPresenter.putSaleOrder(order());
        });
        commitDialog.show();
    }
}
