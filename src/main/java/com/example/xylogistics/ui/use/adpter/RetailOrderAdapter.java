/*
 * Binds retail order rows through the BaseQuickAdapter from the BRVAH library, not through the
 * app's own BaseAdapter. Each row shows the order name, a colour-coded state, product kind, pay
 * state, discount, total and creation date.
 */
package com.example.xylogistics.ui.use.adpter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.use.bean.RetailListBean;

import java.util.List;

public class RetailOrderAdapter extends BaseQuickAdapter<RetailListBean.DataBean, BaseViewHolder> {
    /**
     * The layout id and the data list go straight to BaseQuickAdapter, which owns the list and
     * builds the holders.
     */
    public RetailOrderAdapter(int layoutId, List<RetailListBean.DataBean> data) {
        super(layoutId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, RetailListBean.DataBean bean) {

        holder.setText(R.id.tv_store_name, bean.getOrderName());
        // State 1 shows pending submit, 2 completed and 3 cancelled, each with its own colour. The
        // default branch sets nothing, so an unknown state leaves the status view as it last was.
        switch (bean.getStateId()) {

            case 1:
                holder.setText(R.id.tv_status, "待提交");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#B43828"));
                break;
            case 2:
                holder.setText(R.id.tv_status, "已完成");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#455A64"));
                break;
            case 3:
                holder.setText(R.id.tv_status, "已取消");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#757575"));
                break;
            default:
                break;
        }

        // The remaining fields are written as the bean returns them, without prefixes or
        // formatting.
        holder.setText(R.id.tv_productKind, bean.getProductKind());
        holder.setText(R.id.tv_payId, bean.getPayState());
        holder.setText(R.id.tv_discount, bean.getDiscount());
        holder.setText(R.id.tv_amountTotal, bean.getAmountTotal());
        holder.setText(R.id.tv_createDate, bean.getCreateDate());


    }
}
