/*
 * Builds a retail order. Goods come from AddRetailSpuActivity or the scanner and are kept in
 * selectProductList, which CreateSaleProductAdapter displays. Row edits, totals, scan merging and
 * order lines reuse the static helpers of CreateSaleOrderActivity. Save and submit both validate
 * the goods, ask for confirmation and send a RequestCreateRetailOrderBean through the presenter's
 * putRetailOrder. The success callback clears the form for the next order. This screen never
 * requests product lists or categories, so those contract callbacks are empty.
 */
package com.example.xylogistics.ui.create.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.BottomFourAndThreeItemChooseDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.adapter.CreateSaleProductAdapter;
import com.example.xylogistics.ui.create.bean.CategoryListBean;
import com.example.xylogistics.ui.create.bean.RequestCreateRetailOrderBean;
import com.example.xylogistics.ui.create.contract.NewCreateRetailOrderContract;
import com.example.xylogistics.ui.create.presenter.NewCreateRetailOrderPresenter;
import com.example.xylogistics.ui.scan.ui.ScanCodeActivity;
import com.example.xylogistics.ui.use.bean.RetailOrderDetailBean;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 新建零售单: goods picked from the retail product list or by scanning, a pay type, a discount and
 * a note. Save sends flag "0", submit flag "1".
 */
public class CreateRetailOrderActivity extends BaseTActivity<NewCreateRetailOrderPresenter> implements NewCreateRetailOrderContract.View, View.OnClickListener {

    /**
     * Request codes that onActivityResult uses to tell a product-picker result from a scan result.
     */
    private static final int REQUEST_ADD_PRODUCT = 1;
    private static final int REQUEST_SCAN_CODE = 2;
    // Pay type codes are the list position + 1.
    private static final List<String> PAY_TYPES = Arrays.asList("现金", "微信", "支付宝");

    private Context mContext;
    private NestedScrollView scrollView;
    private View ll_pay_type;
    private TextView tv_pay_type, tv_scan, tv_select_product, tv_product_kind, tv_product_price, tv_save, tv_submit;
    private EditText et_discount, et_remark;
    private RecyclerView recycleView;
    private CreateSaleProductAdapter adapter;
    /**
     * The same list instance is held by the adapter and by the bindEdit listener, so it is only
     * ever changed in place with clear and addAll and is never reassigned.
     */
    private final List<ProductBean> selectProductList = new ArrayList<>();
    /**
     * payType "1" matches PAY_TYPES.get(0), which is shown first. priceType never changes here and
     * goes both to the pickers and into the order.
     */
    private String payType = "1", priceType = "3";
    private TowCommomDialog commitDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_retail_order;
    }

    @Override
    protected void initView(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        ll_pay_type = view.findViewById(R.id.ll_pay_type);
        tv_pay_type = view.findViewById(R.id.tv_pay_type);
        et_discount = view.findViewById(R.id.et_discount);
        et_remark = view.findViewById(R.id.et_remark);
        tv_scan = view.findViewById(R.id.tv_scan);
        tv_select_product = view.findViewById(R.id.tv_select_product);
        tv_product_kind = view.findViewById(R.id.tv_product_kind);
        tv_product_price = view.findViewById(R.id.tv_product_price);
        recycleView = view.findViewById(R.id.recycleView);
        tv_save = view.findViewById(R.id.tv_save);
        tv_submit = view.findViewById(R.id.tv_submit);
        // The save-time view in this layout is always hidden.
        view.findViewById(R.id.tv_save_time).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mContext = this;
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("新建零售单");
        tv_pay_type.setText(PAY_TYPES.get(0));
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CreateSaleProductAdapter(this, selectProductList, R.layout.item_create_sale_order_product);
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        // One click handler serves all five controls. onClick tells them apart by view id.
        for (View v : new View[]{ll_pay_type, tv_scan, tv_select_product, tv_save, tv_submit}) {
            v.setOnClickListener(this);
        }
        // Row delete and row edit run productsChanged afterwards. Unlike the sale form, this
        // screen keeps no unsaved-edit flag.
        CreateSaleOrderActivity.bindEdit(mContext, adapter, selectProductList, this::productsChanged);
    }

    /**
     * Refreshes the rows, then the total of sold units only, then the count of products ("共 2 类商品"
     * for two products). The submit button background then reflects whether any goods exist.
     */
    private void productsChanged() {
        adapter.notifyDataSetChanged();
        tv_product_price.setText(MathUtils.priceDataFormat(CreateSaleOrderActivity.amount(selectProductList)));
        tv_product_kind.setText("共 " + selectProductList.size() + " 类商品");
        tv_submit.setBackgroundResource(selectProductList.size() > 0 ? R.drawable.bg_round_blue_3 : R.drawable.bg_round_blue_3_1677ff);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pay_type:
                new BottomFourAndThreeItemChooseDialog(mContext, PAY_TYPES, value -> {
                    // The code is the position plus one. For example, choosing "微信" (index 1)
                    // gives "2".
                    payType = PAY_TYPES.indexOf(value) + 1 + "";
                    tv_pay_type.setText(value);
                }).show();
                break;
            case R.id.tv_scan:
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                    // The scan button stays disabled until onActivityResult re-enables it, which
                    // blocks a second launch. isCalculateStock is false here but true in the sale
                    // form.
                    tv_scan.setClickable(false);
                    startActivityForResult(productIntent(ScanCodeActivity.class).putExtra("isCalculateStock", false), REQUEST_SCAN_CODE);
                    return null;
                });
                break;
            case R.id.tv_select_product:
                // Disabled for the same reason as scanning, until a result comes back.
                tv_select_product.setClickable(false);
                startActivityForResult(productIntent(AddRetailSpuActivity.class).putExtra("type", "5"), REQUEST_ADD_PRODUCT);
                break;
            case R.id.tv_save:
                checkOrder("0", "您确定要保存信息吗？");
                break;
            case R.id.tv_submit:
                checkOrder("1", "您确定要提交信息吗？");
                break;
        }
    }

    /**
     * The current selection is passed as JSON so the picker can start from it. Unlike the sale
     * form, no shopId or floorKind is sent.
     */
    private Intent productIntent(Class<?> cls) {
        return new Intent(mContext, cls).putExtra("flag", "0").putExtra("isBack", "2").putExtra("priceType", priceType)
                .putExtra("selectProductListData", BaseApplication.mGson.toJson(selectProductList));
    }

    /**
     * Validation order: an empty list is rejected first, then any product without
     * result_units_total, such as one whose counts are all zero.
     */
    private void checkOrder(String flag, String msg) {
        if (selectProductList.size() == 0) {
            toast("请选择商品");
            return;
        }
        for (ProductBean p : selectProductList) {
            if (p.getResult_units_total() == null || p.getResult_units_total().isEmpty()) {
                toast("请选择商品数量");
                return;
            }
        }
        // Skips the tap while a confirmation dialog is already showing.
        if (commitDialog != null && commitDialog.isShowing()) return;
        commitDialog = new TowCommomDialog(mContext, msg, (dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
                RequestCreateRetailOrderBean bean = new RequestCreateRetailOrderBean();
                bean.setPriceType(priceType);
                bean.setPayType(payType);
                // The discount is sent exactly as typed and may be empty.
                bean.setDiscount(et_discount.getText().toString());
                bean.setFlag(flag);
                bean.setNote(et_remark.getText().toString());
                // lineList turns each counted unit into one order line, tagged as sold, gift,
                // display or exchange.
                bean.setLineList(CreateSaleOrderActivity.lineList(selectProductList));
                mPresenter.putRetailOrder(bean);
            }
        });
        commitDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both buttons are re-enabled on every result, including a cancelled one, because either
        // may have launched the activity.
        tv_select_product.setClickable(true);
        tv_scan.setClickable(true);
        Bundle bundle = data == null ? null : data.getExtras();
        if (resultCode != RESULT_OK || bundle == null) return;
        // The picker returns the full new selection, which replaces the old list rather than
        // adding to it.
        if (requestCode == REQUEST_ADD_PRODUCT && bundle.getString("selectProductList") != null) {
            List<ProductBean> list = BaseApplication.mGson.fromJson(bundle.getString("selectProductList"), new TypeToken<List<ProductBean>>() {}.getType());
            selectProductList.clear();
            selectProductList.addAll(list);
        } else if (requestCode == REQUEST_SCAN_CODE && bundle.getString("result") != null) {
            // A scanned product replaces any entry with the same productId and moves to the end of
            // the list.
            CreateSaleOrderActivity.addScanned(selectProductList, BaseApplication.mGson.fromJson(bundle.getString("result"), ProductBean.class));
        }
        // Reached only for an OK result that has extras, even when neither branch matched.
        productsChanged();
    }

    @Override
    public void putRetailOrder() {
        EventBus.getDefault().post(new RetailOrderDetailBean());
        AlertFinishDialog alertDialog = new AlertFinishDialog(mContext);
        alertDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertDialog.show();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                alertDialog.dismiss();
                timer.cancel();
            }
        }, 3000);
        et_discount.setText("");
        et_remark.setText("");
        selectProductList.clear();
        productsChanged();
        scrollView.fullScroll(NestedScrollView.FOCUS_UP);
    }

    /**
     * This screen never asks for product lists or categories, so the four callbacks below do
     * nothing.
     */
    @Override
    public void get_product_list_info(List<ProductBean> list) {
    }

    @Override
    public void get_product_list_info_error() {
    }

    @Override
    public void get_product_category(List<CategoryListBean.ResultBean> list) {
    }

    @Override
    public void get_product_category_error() {
    }
}
