/*
 * Edits a sale order that is still under review by reusing the sale-order form of its parent
 * class. The order id and floorKind are read before the parent's initData runs, and that parent
 * step fills the form from "jsonData". Customer and salesman taps are swallowed. Submit checks the
 * goods, asks for confirmation and sends an edit request, while cancel sends a cancel request. The
 * presenter answers through editCheckSale or cancel_sale_order, and both end in done(), which
 * notifies listeners and closes the screen with RESULT_OK.
 */
package com.example.xylogistics.ui.create.ui;

import android.os.Bundle;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.bean.EditCheckBean;
import com.example.xylogistics.ui.create.bean.RequestEditCheckSaleOrderBean;
import com.example.xylogistics.ui.use.bean.SaleOrderActivonEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 修改待审核的销售单 (state -5), started by SalesOrderDetailActivity with "jsonData" (the reloaded
 * order), "id" and "floorKind". Goods, delivery type, remark and the changed total can be edited;
 * customer and salesman stay. The order can also be cancelled here.
 */
public class CreateCheckSaleOrderActivity extends CreateSaleOrderActivity {

    /**
     * Sent with both the edit request and the cancel request, so it must be set before either
     * button is used.
     */
    private String orderId;
    private View tv_cancel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_check_sale_order;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        tv_cancel = view.findViewById(R.id.tv_cancel);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("id");
            // Falls back to the parent's current value ("1") when the extra is missing.
            floorKind = extras.getString("floorKind", floorKind);
        }
        // Must run after the extras are read. The parent sets the title to 新建销售单, so the title is
        // overwritten afterwards.
        super.initData();
        tv_title.setText("修改销售单");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both cases do nothing, so the parent's customer picker and salesman wheel never open
            // and those two fields keep the reloaded values.
            case R.id.ll_client_info:
            case R.id.ll_sale_man:
                break;
            case R.id.tv_cancel:
                confirm("您确定要取消订单吗？", () -> mPresenter.cancel_sale_order(orderId, "0", ""));
                break;
            case R.id.tv_submit:
                // Unlike the parent's submit, no payment dialog appears here. Only checkProducts
                // and a confirmation come before the edit request.
                if (checkProducts()) confirm("您确定要提交信息吗？", this::requestEditOrder);
                break;
            default:
                // Every other id, such as the goods pickers, scanning and price edit, falls
                // through to the parent's handling.
                super.onClick(v);
        }
    }

    /**
     * Shares the parent's commitDialog, so a second tap while a dialog is showing does nothing.
     * The action runs only on confirm.
     */
    private void confirm(String msg, Runnable action) {
        if (commitDialog != null && commitDialog.isShowing()) return;
        commitDialog = new TowCommomDialog(mContext, msg, (dialog, confirm) -> {
            if (confirm) {
                dialog.dismiss();
                action.run();
            }
        });
        commitDialog.show();
    }

    private void requestEditOrder() {
        RequestEditCheckSaleOrderBean bean = new RequestEditCheckSaleOrderBean();
        bean.setOrderId(orderId);
        // A null editAmountTotal, meaning no changed total was entered, is sent as an empty
        // string.
        bean.setEditAmountTotal(editAmountTotal == null ? "" : editAmountTotal);
        bean.setProductList(lineList(selectProductList));
        bean.setDeliveryType(deliveryType);
        bean.setRemarksInfo(et_remark.getText().toString());
        mPresenter.editCheckSale(bean);
    }

    /**
     * The server answers with the lines it cannot accept; those products show the tip. With none,
     * the edit is done.
     */
    @Override
    public void editCheckSale(List<EditCheckBean> list) {
        // Tips are cleared on every product first, so a product rejected on an earlier try loses
        // its tip once it passes. A null list counts as no rejections. For example, with goods A
        // and B and a reply naming only B, B shows its tip, A has none, the toast appears and the
        // screen stays open.
        boolean rejected = false;
        for (ProductBean p : selectProductList) {
            p.setTips(null);
            if (list == null) continue;
            for (EditCheckBean e : list) {
                if (p.getProductId().equals(e.getProductId())) {
                    p.setTips(e.getTips());
                    rejected = true;
                }
            }
        }
        adapter.notifyDataSetChanged();
        if (rejected) {
            toast("部分商品无法修改，请调整后再提交");
            return;
        }
        done("修改成功");
    }

    @Override
    public void cancel_sale_order() {
        done("取消成功");
    }

    /**
     * Clears the unsaved-edit flag, posts SaleOrderActivonEvent for order-list listeners, and
     * hands RESULT_OK back to the caller before closing.
     */
    private void done(String msg) {
        toast(msg);
        isUpdateCreateOrder = false;
        EventBus.getDefault().post(new SaleOrderActivonEvent());
        setResult(RESULT_OK);
        finish();
    }
}
