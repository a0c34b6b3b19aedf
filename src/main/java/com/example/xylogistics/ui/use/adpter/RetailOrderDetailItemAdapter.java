/*
 * Binds the sale lines nested under one retail order product. Each line shows a sale type label,
 * unit price, quantity and line total. RetailOrderDetailAdapter creates it for each product row
 * with that product's data list.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.RetailOrderDetailBean;

import java.util.List;

public class RetailOrderDetailItemAdapter extends BaseAdapter<RetailOrderDetailBean.ProductDataBean.DataBean>{
    public RetailOrderDetailItemAdapter(Context mContext, List<RetailOrderDetailBean.ProductDataBean.DataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    @Override
    protected void convert(Context context, BaseViewHolder holder, RetailOrderDetailBean.ProductDataBean.DataBean bean, int pos) {
        // Sale type "1" means sale, "2" gift and "3" exchange. Any other value, including null,
        // leaves tv_status with whatever text it had before.
        if ("1".equals(bean.getSaleType())) {
            holder.setText(R.id.tv_status, "销售");
        } else if ("2".equals(bean.getSaleType())) {
            holder.setText(R.id.tv_status, "赠送");
        } else if ("3".equals(bean.getSaleType())) {
            holder.setText(R.id.tv_status, "兑换");
        }
        // Appending "" turns the numeric price, quantity and subtotal into Strings for setText.
        holder.setText(R.id.tv_price, bean.getProductPrice()+"");
        holder.setText(R.id.tv_num, bean.getProductQty() + "");
        holder.setText(R.id.tv_total_price, bean.getSubTotal() + "");
    }
}
