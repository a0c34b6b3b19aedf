/*
 * Fills one price line inside an expanded sale-order product row; SaleOrderDetailAdapter creates
 * this adapter for each product's getData() list. It sets type, unit price, quantity and subtotal,
 * turning the numbers into text with a "" prefix, and holds no state.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.SaleOrderDetailBean;

import java.util.List;

public class SaleOrderDetailItemAdapter extends BaseAdapter<SaleOrderDetailBean.ProductDataBean.DataBean> {


    public SaleOrderDetailItemAdapter(Context context, List<SaleOrderDetailBean.ProductDataBean.DataBean> mList, int layoutId) {
        super(context, mList, layoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, SaleOrderDetailBean.ProductDataBean.DataBean bean, int position) {


        holder.setText(R.id.tv_status, bean.getType());
        holder.setText(R.id.tv_price, "" + bean.getPrice());
        holder.setText(R.id.tv_num, "" + bean.getQty());
        holder.setText(R.id.tv_total_price, "" + bean.getSubtotal());


    }
}
